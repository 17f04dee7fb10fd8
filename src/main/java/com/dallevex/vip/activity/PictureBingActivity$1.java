/*
 * Handles the picture-list response for PictureBingActivity. onSuccess parses the JSON text into
 * the screen's map and listmap, builds a PictureBingAdapter on listmap and ends the refresh of srl
 * as done, while onError and a JSON parse failure end it as failed. Both fields hold the same
 * screen, and every result is written into that screen's fields and views.
 */
package com.dallevex.vip.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.PictureBingAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;

/** Answer of the Bing picture list: lists the pictures; a tapped one opens the preview. */
public final class PictureBingActivity$1 extends DecodingResponseConverter {
    public final PictureBingActivity this$0;
    public final PictureBingActivity outer;

    public PictureBingActivity$1(PictureBingActivity activity) {
        super(1);
        this.this$0 = activity;
        this.outer = activity;
    }

    // hidden string: not decoded (README)
    public static String decryptString(String s) { return ""; }

    //解码混淆后的字符串
    private String decodeString(String s) {
      try {
        int length = s.length() / 2;
        char[] chars = s.toCharArray();
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
          int pos = index * 2;
          int high = "".indexOf(chars[pos]) << 4;
          bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
        }
        byte key = (byte) 29;
        byte last = (byte) (bytes[0] ^ 0x25);
        bytes[0] = last;
        for (int index = 1; index < length; index++) {
          last = (byte) (last ^ bytes[index] ^ key);
          bytes[index] = last;
        }
        return new String(bytes, "");
      } catch (Exception e) {
        e.printStackTrace();
        return "";
      }
    }

    @Override
    public void onSuccess(Object o) {
      String response = (String) o;
      try {
        // The response is first read as a generic map. One entry of it is then written back to
        // JSON and read again, so that it becomes a typed list of HashMaps. The map is replaced
        // before the second parse, so if that parse fails the new map sits beside the old listmap.
        this$0.map = new Gson().fromJson(response,new TypeToken<HashMap<String, Object>>(){}.getType());
        this$0.listmap = new Gson().fromJson(new Gson().toJson(this$0.map.get(decodeString(""))),new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        // Animates the list's change when the new adapter is set below.
        TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
        BaseAdapter adapter = new PictureBingAdapter(this$0.listmap);
        adapter.setOnItemClickListener((view, position, item) -> {
          Intent intent = new Intent(this$0.context, PicturePreviewActivity.class);
          // The same key names both the extra and the field read from the tapped item, so the
          // preview gets that item's value under that name.
          intent.putExtra(PictureBingActivity.stringDecrypt("", 28), this$0.listmap.get(position).get(PictureBingActivity.stringDecrypt("", 28)).toString());
          this$0.context.startActivity(intent);
        });
        this$0.binding.rv.setLayoutManager(new LinearLayoutManager(this$0.context));
        this$0.binding.rv.setAdapter(adapter);
        this$0.binding.srl.finishRefresh(true);
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
        this$0.binding.srl.finishRefresh(false);
      }
    }

    @Override
    public void onError(Exception e) {
      this$0.binding.srl.finishRefresh(false);
    }
}
