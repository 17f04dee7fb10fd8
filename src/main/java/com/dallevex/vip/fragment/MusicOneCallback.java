/*
 * Handles a network response for the music screen. The response text is parsed as JSON, two nested
 * objects are taken from it by keys that decodeKey produces, and the innermost string map goes to
 * MusicOneFragment.playMusicItem together with the fragment held here. A JSON syntax error, a
 * missing level that ends in a null pointer, or a failed request each dismisses the loading dialog
 * instead of starting playback.
 */
package com.dallevex.vip.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

public final class MusicOneCallback extends DecodingResponseConverter {
      public final MusicOneFragment fragment;

      public MusicOneCallback(MusicOneFragment fragment) {
            super(1);
            this.fragment = fragment;
      }

      // Decodes a hex string whose bytes are chained with XOR
      public static String decodeKey(String encoded) {
            try {
                  // Each pair of characters becomes one byte: the first character's position in
                  // the lookup alphabet supplies the high nibble, and the second character's
                  // position supplies the low nibble.
                  int length = encoded.length() / 2;
                  char[] chars = encoded.toCharArray();
                  byte[] bytes = new byte[length];
                  for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                  }
                  byte mask = (byte) 76;
                  // The first byte is XORed with a fixed seed. Each later byte is XORed with the
                  // byte decoded just before it and with the mask, so the bytes must be decoded
                  // strictly in order.
                  byte current = (byte) (bytes[0] ^ 0x13);
                  bytes[0] = current;
                  for (int index = 1; index < length; index++) {
                        current = (byte) (current ^ bytes[index] ^ mask);
                        bytes[index] = current;
                  }
                  return new String(bytes, "");
            } catch (Exception e) {
                  e.printStackTrace();
                  return "";
            }
      }

      @Override
      public void onSuccess(Object o) {
            String data = (String) o;
            try {
                  Gson gs = new Gson();
                  HashMap<String, Object>map = gs.fromJson(data, new TypeToken<HashMap<String, Object>>() {

                  }.getType());
                  gs = new Gson();
                  // Gson hands back the nested level as a plain Object, so it is serialized with
                  // toJson again and parsed into a typed map.
                  map = gs.fromJson(gs.toJson(map.get(decodeKey(""))), new TypeToken<HashMap<String, String>>() {

                  }.getType());
                  gs = new Gson();
                  map = gs.fromJson(gs.toJson(map.get(decodeKey(""))), new TypeToken<HashMap<String, String>>() {

                  }.getType());
                  // Playback is reached only if both nested lookups succeed.
                  MusicOneFragment.playMusicItem(fragment, map);
            } catch (JsonSyntaxException | NullPointerException e) {
                  e.printStackTrace();
                  UiUtils.dismissLoadingDialog();
            }
      }

      @Override
      public void onFailure(Exception e) {
            UiUtils.dismissLoadingDialog();
      }
}
