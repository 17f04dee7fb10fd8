/*
 * Handles the reply to the first search page requested by MusicListFragment.SearchSong. It closes
 * the loading dialog, reads a list of song maps from the top-level JSON object, and replaces the
 * fragment's list with it. The list is shown through a new MusicAdapter, whose click listeners
 * receive this callback. On failure only the dialog is closed.
 */
package com.dallevex.vip.music.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.MetadataClickInsetsLoadMoreDispatcher;
import com.google.android.exoplayer2.ItemClickPagingAndInsetsDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.music.adapter.MusicAdapter;
import com.dallevex.vip.utils.UiUtils;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class MusicListFragment$4 extends DecodingResponseConverter {
public final MusicListFragment outer;

public MusicListFragment$4(MusicListFragment $outer) {
super(1);
outer = $outer;
}
/**
 * Each character pair gives one byte through its positions in a lookup string. The first byte is
 * XORed with one constant, and each later byte is XORed with the previous result and a second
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

byte pre_xor = (byte) 9;
byte old_xor = (byte) (byt_char[0] ^ 0x5d);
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
MusicListFragment fragment = outer;
UiUtils.dismissLoadingDialog();
try {

Type listType = new TypeToken<HashMap<String, Object>>(){}.getType();
HashMap<String, Object> resultSong = new Gson().fromJson(resultStream, listType);
Type musicListType = new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType();
String json = new Gson().toJson(resultSong.get(stringDecrypt("")));
// This first page replaces the stored list. Pages fetched later by doSearchSong are appended to
// whatever list is stored here.
MusicListFragment.setListmap(fragment, new Gson().fromJson(json, musicListType));
TransitionManager.beginDelayedTransition(fragment.binding.rv, new AutoTransition());
MusicAdapter adapter = new MusicAdapter(MusicListFragment.getListmap(fragment));
adapter.setOnItemClickListener(new ItemClickPagingAndInsetsDispatcher(this, 7));
adapter.setOnMoreClickListener(new MetadataClickInsetsLoadMoreDispatcher(this, 6));
fragment.binding.rv.setAdapter(adapter);
} catch ( JsonSyntaxException | NullPointerException e) {
e.printStackTrace();
}
}

@Override
public final void onFailure(Exception error) {
UiUtils.dismissLoadingDialog();
}
}
