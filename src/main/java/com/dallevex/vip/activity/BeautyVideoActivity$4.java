/*
 * An OkHttp callback for a single video page: it carries the activity, the page position and that
 * page's view holder. On failure it only logs the error and dismisses the loading dialog. On
 * success it parses the JSON body, picks a playable URL and posts a VideoPlayRunnable to the UI
 * thread with the same position and holder.
 */
package com.dallevex.vip.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.BeautyVideoAdapter;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.UiUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class BeautyVideoActivity$4 implements Callback {

    public final BeautyVideoActivity activity;
    public final int position;
    public final BeautyVideoAdapter.VideoHolder holder;

    public BeautyVideoActivity$4(BeautyVideoActivity activity,
                          int position,
                          BeautyVideoAdapter.VideoHolder holder) {
        this.activity = activity;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Uses the same pair-to-byte chaining as the activities' versions, but with a fixed seed of
     * 100 and a first-byte key of 0x4f.
     */
    public static String stringDecrypt(String _in) {
        try {
            int len = _in.length()/2;
            char[] chars = _in.toCharArray();
            byte[] bytes = new byte[len];
            for (int i=0; i<len; ++i) {
                bytes[i] = (byte)("".indexOf(chars[i*2])<<4| "".indexOf(chars[i*2+1]));
            }
            byte seed = (byte)100;
            bytes[0] = (byte)(bytes[0] ^ 0x4f);
            for (int i=1; i<len; ++i) {
                bytes[i] = (byte)(bytes[i] ^ bytes[i-1] ^ seed);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // No runnable is posted on failure, so that page gets no playback from this request.
        UiUtils.dismissLoadingDialog();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The request's own URL is the result whenever the body cannot be parsed.
        String url = response.request().url().toString();
        UiUtils.dismissLoadingDialog();
        try {
            // The whole body is read at once and decoded with the platform default charset.
            String response_string = new String(response.body().bytes());

            HashMap<String, Object> map = new Gson().fromJson(response_string, new TypeToken<HashMap<String, Object>>(){}.getType());
            Object dataRawUrl = map.get(stringDecrypt(""));
            Object dataUrl = map.get(stringDecrypt(""));
            if (dataRawUrl != null) {
                try {
                    // The nested value is turned back into JSON and parsed as a map to read its
                    // inner field. If it is not an object, the outer value is kept; if the inner
                    // key is missing, dataRawUrl becomes null.
                    HashMap<String, Object> rawDataMap = new Gson().fromJson(new Gson().toJson(dataRawUrl), new TypeToken<HashMap<String, Object>>(){}.getType());
                    dataRawUrl = rawDataMap.get(stringDecrypt(""));
                } catch (Exception e) {
                    // keep the outer value when the nested object can't be read
                }
            }
            url = String.valueOf(StringUtils.nvl(dataRawUrl, dataUrl));
        } catch (JsonSyntaxException | NullPointerException e1) {
            e1.printStackTrace();
        }
        final String url1 = url;
        // OkHttp runs callbacks on a background thread, so the player work is posted to the UI
        // thread.
        activity.runOnUiThread(new VideoPlayRunnable(this, position, url1, holder));
    }
}
