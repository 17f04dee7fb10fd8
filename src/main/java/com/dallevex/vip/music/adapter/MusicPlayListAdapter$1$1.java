package com.dallevex.vip.music.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicPlayListAdapter$1$1 extends TypeToken<HashMap<String, Object>> {
}
