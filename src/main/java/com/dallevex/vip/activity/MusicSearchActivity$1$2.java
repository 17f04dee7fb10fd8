/*
 * Gson TypeToken subclass capturing ArrayList<HashMap<String, Object>> for a list of objects.
 */
package com.dallevex.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicSearchActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
