/*
 * When started with a data URI, grants the app read access to it and starts another activity for
 * that URI, using a decoded action, category and MIME type. It then ends all its own activities
 * and kills its process. initActivity only triggers this when the intent carries data; otherwise
 * the activity stays open and does nothing.
 */
package com.dallevex.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityApk1Binding;

public class Apk1Activity extends BaseActivity<ActivityApk1Binding> {

    private void openFileNew(Context context, Uri uri) {
        try {
            // Mode 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
            context.grantUriPermission(context.getPackageName(), uri,
                    1);
            Intent intent = new Intent(stringDecrypt("", 76));
            intent.addCategory(stringDecrypt("", 76));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, and 1 passes the read grant on to the receiving
            // activity.
            intent.addFlags(268435456);
            intent.addFlags(1);
            intent.setDataAndType(uri,
                    stringDecrypt("", 76));
            context.startActivity(intent);
            // The process is killed only after startActivity returns; if starting throws, the
            // exception is logged and this activity stays alive.
            finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pair-to-byte and chained XOR scheme as the other screens, with key prefix ^ 63 (prefix
     * 76 gives 115) and a first-byte mask of 11. Any exception, including empty input, returns an
     * empty string.
     */
    public static String stringDecrypt(String str, int prefix) {
        try {
            int len = (str.length() / 2);
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int i2 = i * 2;
                bytes[i] = (byte) (("".indexOf(charArray[i2]) << 4) | "".indexOf(charArray[i2 + 1]));
            }
            byte b = (byte) (prefix ^ 63);
            bytes[0] = (byte) (bytes[0] ^ 11);
            for (int i3 = 1; i3 < len; i3++) {
                bytes[i3] = (byte) ((b ^ bytes[i3]) ^ bytes[i3 - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 76);
    }

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        if (getIntent().getData() != null) {
            openFileNew(this, getIntent().getData());
        }
    }
}
