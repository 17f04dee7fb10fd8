package com.dallevex.vip.music.activity;

import android.support.v4.media.MediaBrowserCompat;

/**
 * The player's link to {@link com.dallevex.vip.music.notification.MediaService}.
 */
public final class MusicActivity$2 extends MediaBrowserCompat.ConnectionCallback {
    public final MusicActivity this$0;

    public MusicActivity$2(MusicActivity musicActivity) {
        this.this$0 = musicActivity;
    }

    public static String decodeString(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bArr[i] = (byte) ("".indexOf(charArray[pos]) << 4 | "".indexOf(charArray[pos + 1]));
            }
            byte key = (byte) 27;
            bArr[0] = (byte) (bArr[0] ^ 75);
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
    public final void onConnected() {
        this$0.onConnected();
    }
}
