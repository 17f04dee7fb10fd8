/*
 * Handles a reply by reading one list from the JSON and putting it, without animation, into the
 * activity's RecyclerView through a new MusicAdapter. Item clicks go to MusicClickHandler and
 * more-button clicks to MusicSearchMoreClickListener. The loading dialog is dismissed before
 * parsing, on success and failure alike.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;

import androidx.navigation.ui.MusicSearchMoreClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallevex.vip.adapter.MusicAdapter;
import com.dallevex.vip.databinding.ActivityMusicSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicSearchActivity$6 extends DecodingResponseConverter {
    public final MusicSearchActivity this$0;

    public MusicSearchActivity$6(MusicSearchActivity musicSearchActivity) {
        super(1);
        this.this$0 = musicSearchActivity;
    }

    /**
     * Decodes a lowercase hex string: the first byte is XORed with 87, and each later byte with
     * the byte decoded before it and 48, then the bytes are read as UTF-8. An empty or null input
     * returns "".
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
            byte key = (byte) 48;
            bArr[0] = (byte) (bArr[0] ^ 87);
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
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object original) {
        String str = (String) original;
        UiUtils.dismissLoadingDialog();
        try {
            HashMap hashMap = (HashMap) new Gson().fromJson(str, new MusicSearchActivity$1$1().getType());

            String decodedKey1 = decodeString("3a28362a3a3f352a37");
            Object value = hashMap.get(decodedKey1);
            // The round trip through JSON converts the generic map value into a typed list; a
            // missing key makes it null.
            ArrayList arrayList = (ArrayList) new Gson().fromJson(new Gson().toJson(value), new MusicSearchActivity$1$2().getType());

            MusicAdapter musicAdapter = new MusicAdapter(arrayList);
            // MusicClickHandler receives both this handler and the adapter it serves.
            musicAdapter.setOnItemClickListener(new MusicClickHandler(this, musicAdapter));
            musicAdapter.setOnMoreClickListener(new MusicSearchMoreClickListener(this));
            ((ActivityMusicSearchBinding) this.this$0.binding).rv.setAdapter(musicAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Parse errors and null parts are only printed; the RecyclerView keeps whatever
            // adapter it had.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure only removes the loading dialog; the list is left as it was.
        UiUtils.dismissLoadingDialog();
    }
}
