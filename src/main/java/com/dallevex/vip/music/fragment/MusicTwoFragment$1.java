/*
 * Handles the playlist reply requested by MusicTwoFragment.getPlayList. It closes the loading
 * dialog, goes two levels into the JSON reply to reach a list of playlist maps, and shows that
 * list in a three-column grid through a MusicPlayListAdapter. The adapter's item listener receives
 * this callback. On failure only the dialog is closed, and a parse or missing-key error is printed
 * without changing the view.
 */
package com.dallevex.vip.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.PlaylistItemClickDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.music.adapter.MusicPlayListAdapter;
import com.dallevex.vip.utils.UiUtils;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class MusicTwoFragment$1 extends DecodingResponseConverter {
public final MusicTwoFragment outer;

public MusicTwoFragment$1(MusicTwoFragment $outer) {
super(1);
outer = $outer;
}
/**
 * Each character pair becomes one byte through its positions in a lookup string. The first byte is
 * XORed with a constant, and each later byte is XORed with the previous decoded byte and a second
 * constant.
 */
public static String stringDecrypt(String string) {
String key = "";
byte[] byt_char = null;
try {
int len = string.length() / 2;
char[] array = string.toCharArray();
byt_char = new byte[len];

for (int low = 0; low < len; low++) byt_char[low] = (byte) (("" .indexOf(array[low * 2]) << 4) | (("" .indexOf(array[low * 2 + 1]))));

byte pre_xor = (byte) 77;
byte old_xor = (byte) (byt_char[0] ^ 0x34);
byt_char[0] = old_xor;
for (int low = 1; low < len; low+=1)
{
byte temp_xor = (byte) (old_xor ^ byt_char[low] ^ pre_xor);
byt_char[low] = old_xor = temp_xor;
}

key = new String(byt_char, "");
}catch (Exception e){
e.printStackTrace();
}
return key;
}

@Override
public final void onSuccess(Object objectStream) {
String resultStream = (String) objectStream;
UiUtils.dismissLoadingDialog();
try {
Type homeType = new TypeToken<HashMap<String, Object>>(){}.getType();
HashMap<String, Object> resultHome = new Gson().fromJson(resultStream, homeType);

Type mapType = new TypeToken<HashMap<String, Object>>(){}.getType();
String mapJson =  new Gson().toJson(resultHome.get(stringDecrypt("")));
// The inner value is written back to JSON and parsed again, because Gson leaves nested objects as
// untyped maps.
HashMap<String, Object> resultMap = new Gson().fromJson(mapJson, mapType);

Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType();
String listJson =  new Gson().toJson(resultMap.get(stringDecrypt("")));
ArrayList<HashMap<String, Object>> listItems = new Gson().fromJson(listJson, listType);

MusicTwoFragment fragment = outer;
TransitionManager.beginDelayedTransition(fragment.binding.rv, new AutoTransition());

// A null entry is placed at index 0, ahead of the playlists, so every real item moves one position
// down. The adapter and FirstRowSpanLookup both see this shifted list.
listItems.add(0, null);
BaseAdapter adapter = new MusicPlayListAdapter(listItems);
adapter.setOnItemClickListener(new PlaylistItemClickDispatcher(this, 5));
GridLayoutManager layoutManager = new GridLayoutManager(fragment.context, 3);
layoutManager.setSpanSizeLookup(new FirstRowSpanLookup());
// Span indices are cached, which stays correct only while the span of each position does not
// change.
layoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
fragment.binding.rv.setLayoutManager(layoutManager);
fragment.binding.rv.setAdapter(adapter);
} catch (JsonSyntaxException | NullPointerException e) {
e.printStackTrace();
}
}

@Override
public final void onFailure(Exception error) {
UiUtils.dismissLoadingDialog();
}
}
