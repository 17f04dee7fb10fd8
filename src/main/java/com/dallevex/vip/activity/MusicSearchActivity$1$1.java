/*
 * Gson TypeToken subclass capturing HashMap<String, Object> as a runtime generic type.
 */
package com.dallevex.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicSearchActivity$1$1 extends TypeToken<HashMap<String, Object>> {
}
