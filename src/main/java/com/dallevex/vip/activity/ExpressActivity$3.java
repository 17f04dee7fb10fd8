package com.dallevex.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type of a parse API entry's headers.
 */
public final class ExpressActivity$3 extends TypeToken<HashMap<String, String>> {
}
