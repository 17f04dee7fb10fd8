/*
 * Handles the response of the hot-search request. It parses the body with Gson into a map,
 * re-parses one entry of that map as a list of maps, and shows the list through HotSearchAdapter
 * with an AutoTransition. Tapping a row opens BrowserActivity with one field of that row passed as
 * an extra. A successful parse, malformed JSON and a failed request each end the pull-to-refresh,
 * as true or false, so the refresh indicator stops in every handled case.
 */
package com.dallevex.vip.fragment;

import android.content.Intent;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.adapter.HotSearchAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.FragmentHotSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class HotSearchFragment$1 extends DecodingResponseConverter {
  public final HotSearchFragment fragment;
  public final FragmentHotSearchBinding binding;

  public HotSearchFragment$1(HotSearchFragment fragment, FragmentHotSearchBinding binding) {
    super(1);
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final void onSuccess(Object response) {
    String body = (String) response;
    FragmentHotSearchBinding binding = this.binding;

    try {
      HashMap result = (HashMap)(new Gson()).fromJson(body, (new TypeToken<HashMap<String, Object>>() {
      }).getType());
      String listKey = stringDecrypt("");
      // The entry is written back to JSON and parsed again because the first generic parse yields
      // plain Objects. The round trip turns the entry into an ArrayList of HashMaps that the
      // adapter and click handler can cast.
      ArrayList list = (ArrayList)(new Gson()).fromJson((new Gson()).toJson(result.get(listKey)), (new TypeToken<ArrayList<HashMap<String, Object>>>() {
      }).getType());
      // The transition is started before setAdapter so that the swap to the new rows is animated.
      TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
      BaseAdapter adapter = new HotSearchAdapter(list);
      // The tapped row is cast to HashMap and its field passed through String.valueOf, so a
      // missing field is sent as the text "null".
      adapter.setOnItemClickListener((view, position, item) -> fragment.startActivity(new Intent(fragment.getContext(), BrowserActivity.class)
          .putExtra(BrowserActivity.stringDecrypt("", 113), String.valueOf(((HashMap) item).get(stringDecrypt(""))))));
      binding.rv.setAdapter(adapter);
      binding.srl.finishRefresh(true);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      binding.srl.finishRefresh(false);
    }

  }

  @Override
  public final void onFailure(Exception e) {
    // A request failure ends the refresh as unsuccessful without touching the current adapter.
    this.binding.srl.finishRefresh(false);
  }

  /**
   * This uses the same pair-to-byte and XOR-chain scheme as HomeTwoFragment.stringDecrypt, but
   * with a fixed key of 40 and a first-byte seed of 81 instead of a caller-supplied code.
   */
  public static String stringDecrypt(String encrypted) {
    String charset = "";

    byte key;
    try {
      int length = encrypted.length() / 2;
      char[] chars = encrypted.toCharArray();
      byte[] bytes = new byte[length];

      for(int i = 0; i < length; ++i) {
        key = (byte)(charset.indexOf(chars[i * 2]) << 4);
        key = (byte)(key | (byte)charset.indexOf(chars[i * 2 + 1]));
        bytes[i] = key;
      }

      key = (byte)40;
      byte previous = (byte)81;
      previous = (byte)(previous ^ bytes[0]);
      bytes[0] = previous;
      int bytesLength = bytes.length;

      for(int i = 1; i < bytesLength; ++i) {
        byte value = bytes[i];
        bytes[i] = (byte)(value ^ previous ^ key);
        previous = bytes[i];
      }

      return new String(bytes, charset);
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
