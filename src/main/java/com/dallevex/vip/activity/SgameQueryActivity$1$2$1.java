package com.dallevex.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Gson type of the power-ranking answer. */
public final class SgameQueryActivity$1$2$1 extends TypeToken<HashMap<String, Object>> {
}
