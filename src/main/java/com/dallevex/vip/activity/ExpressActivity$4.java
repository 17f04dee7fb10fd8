package com.dallevex.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type of a parse API entry's params.
 */
public final class ExpressActivity$4 extends TypeToken<HashMap<String, String>> {
}
