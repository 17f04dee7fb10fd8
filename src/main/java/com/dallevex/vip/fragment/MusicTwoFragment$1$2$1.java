/*
 * Gson type token for parsing an answer into a string-keyed map.
 */
package com.dallevex.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicTwoFragment$1$2$1 extends TypeToken<HashMap<String, Object>> {
}
