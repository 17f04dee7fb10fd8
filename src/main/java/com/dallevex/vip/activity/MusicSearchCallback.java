/*
 * Handles a music search response. It closes the loading dialog on both failure and success. On
 * success it requests storage permission, passing the response text, item map, name array and
 * index to a DownloadSnackbarConsumer2. It also carries a static decoder for fixed hex strings.
 */
package com.dallevex.vip.activity;

import com.google.gson.JsonSyntaxException;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

public final class MusicSearchCallback extends DecodingResponseConverter {
    public final MusicSearchActivity$1 owner;
    public final int index;
    public final HashMap map;
    public final String[] names;

    public MusicSearchCallback(MusicSearchActivity$1 musicSearchActivity$1, HashMap hashMap, String[] strArr, int i) {
        super(1);
        this.owner = musicSearchActivity$1;
        this.map = hashMap;
        this.names = strArr;
        this.index = i;
    }

    /**
     * Reads the input as lowercase hex pairs into bytes and XORs the first byte with 94. Each
     * later byte is XORed with the already decoded byte before it and with 123, and the result is
     * read as UTF-8. Uppercase digits make indexOf return -1 and corrupt that byte, and an odd
     * length drops the last character. An empty input makes bytes[0] throw, which is caught and
     * yields "".
     */
    public static String decodeString(String encrypted) {
        try {
            byte[] bytes = new byte[encrypted.length() / 2];
            char[] charArray = encrypted.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                int i2 = i * 2;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(charArray[i2 + 1]) | ("0123456789abcdef".indexOf(charArray[i2]) << 4));
            }
            bytes[0] = (byte) (bytes[0] ^ 94);
            for (int i3 = 1; i3 < bytes.length; i3++) {
                byte b = bytes[i3];
                bytes[i3] = (byte) ((b ^ bytes[i3 - 1]) ^ 123);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        UiUtils.dismissLoadingDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        UiUtils.dismissLoadingDialog();
        try {
            MusicSearchActivity musicSearchActivity = this.owner.this$0;
            StoragePaths.requestStoragePermission(musicSearchActivity, new DownloadSnackbarConsumer2(this, str, this.map, this.names, this.index));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
