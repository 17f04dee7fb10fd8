/*
 * Captures the generic type HashMap<String, String> so Gson can deserialize into it.
 */
package com.dallevex.vip.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
}
