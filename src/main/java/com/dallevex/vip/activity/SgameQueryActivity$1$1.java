package com.dallevex.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** Gson type of the hero list. */
public final class SgameQueryActivity$1$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
