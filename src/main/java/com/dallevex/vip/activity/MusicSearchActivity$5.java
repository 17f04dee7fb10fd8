/*
 * Handles a search reply by reading one list out of the JSON and showing it in the activity's
 * RecyclerView through a new MusicAdapter. Item and more-button clicks are wired to dispatchers
 * that receive this handler. The loading dialog is dismissed first whether the request succeeds or
 * fails.
 */
package com.dallevex.vip.activity;

import androidx.activity.result.ListItemAndMoreClickDispatcher;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.analytics.MusicItemClickDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallevex.vip.adapter.MusicAdapter;
import com.dallevex.vip.databinding.ActivityMusicSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicSearchActivity$5 extends DecodingResponseConverter {
    public final MusicSearchActivity this$0;

    public MusicSearchActivity$5(MusicSearchActivity musicSearchActivity) {
        super(1);
        this.this$0 = musicSearchActivity;
    }
    /**
     * Uses the same scheme as the other handlers' decoders but with its own constants: the first
     * byte is XORed with 57, and each later byte with the previously decoded byte and 58. An empty
     * or null input yields "".
     */
    public static String decodeString(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            String hexChars = "0123456789abcdef";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bArr[i] = (byte) (hexChars.indexOf(charArray[pos]) << 4 | hexChars.indexOf(charArray[pos + 1]));
            }
            byte key = (byte) 58;
            bArr[0] = (byte) (bArr[0] ^ 57);
            for (int i = 1; i < length; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr[i - 1] ^ key);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object original) {
        String str = (String) original;
        UiUtils.dismissLoadingDialog();
        try {
            HashMap hashMap = (HashMap) new Gson().fromJson(str, new MusicSearchActivity$6$1().getType());

            String decodedKey1 = decodeString("58392b253f203d");
            Object value = hashMap.get(decodedKey1);
            // The value is written back to JSON and parsed with a list type token so it becomes a
            // typed ArrayList; a missing key leaves arrayList null before it reaches MusicAdapter.
            ArrayList arrayList = (ArrayList) new Gson().fromJson(new Gson().toJson(value), new MusicSearchActivity$6$2().getType());

            // The transition must begin before setAdapter, so that the swap of list contents is
            // captured and animated.
            TransitionManager.beginDelayedTransition(((ActivityMusicSearchBinding) this.this$0.binding).rv, new AutoTransition());
            MusicAdapter musicAdapter = new MusicAdapter(arrayList);
            musicAdapter.setOnItemClickListener(new MusicItemClickDispatcher(2, this, musicAdapter));
            musicAdapter.setOnMoreClickListener(new ListItemAndMoreClickDispatcher(this, 2));
            ((ActivityMusicSearchBinding) this.this$0.binding).rv.setAdapter(musicAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Bad JSON or a null part stops the update, leaving the RecyclerView's previous
            // adapter in place.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        UiUtils.dismissLoadingDialog();
    }
}
