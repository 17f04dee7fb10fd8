/*
 * A VersionHeaderParser callback created with ExpressActivity$5 and a URL. On success it posts a
 * VideoSetupTask to the UI thread, and failures are ignored. It also supplies decode, a static
 * string decoder used by sibling listeners.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dallevex.vip.utils.VersionHeaderParser;

public final class ExpressResultCallback extends VersionHeaderParser {
    public final ExpressActivity$5 outer;
    public final String url;

    public ExpressResultCallback(ExpressActivity$5 e, String s) {
        this.outer = e;
        this.url = s;
    }

    /**
     * Reads two hex characters per byte and drops an odd trailing character. The first byte is
     * XORed with a constant, and each later byte with its already-decoded predecessor and another
     * constant. The bytes are then read as UTF-8. Empty input makes bArr[0] throw, and any
     * exception yields the empty string.
     */
    public static String decode(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) (("0123456789abcdef".indexOf(charArray[i2 + 1]) | (("0123456789abcdef".indexOf(charArray[i2]) << 4) | 0) )& 255);
            }
            byte b = bArr[0];
            bArr[0] = (byte) (((byte) (b ^ 87)) & 255);
            for (int i3 = 1; i3 < length; i3++) {
                byte b2 = bArr[i3];
                bArr[i3] = (byte) ((bArr[i3 - 1] ^ b2 ^ '%') & 255);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onSuccess(Object obj) {
        String[] strArr = (String[]) obj;
        ((Activity) this.outer.this$0.context).runOnUiThread(new VideoSetupTask(this,strArr, url,0));
    }
}
