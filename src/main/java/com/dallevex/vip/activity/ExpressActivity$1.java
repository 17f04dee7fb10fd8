package com.dallevex.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type of The SHORT_VIDEO_API list from the config.
 */
public final class ExpressActivity$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
