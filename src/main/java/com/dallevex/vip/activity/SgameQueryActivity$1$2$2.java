package com.dallevex.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Gson type of the answer's data object. */
public final class SgameQueryActivity$1$2$2 extends TypeToken<HashMap<String, Object>> {
}
