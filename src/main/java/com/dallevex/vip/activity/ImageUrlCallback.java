/*
 * OkHttp callback for BuyerWelfareActivity's image request. It closes the loading dialog on both
 * failure and response. On a response it reads the body as JSON and combines three fields through
 * StringUtils.nvl to get the image URL. If anything in that step throws, including a null result,
 * it falls back to the request's own URL. Glide then loads that URL into binding.img on the UI
 * thread through an AnimatedImageTarget.
 */
package com.dallevex.vip.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.UiUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ImageUrlCallback implements Callback {

    public final BuyerWelfareActivity activity;

    public ImageUrlCallback(BuyerWelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        UiUtils.dismissLoadingDialog();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Closed first, so the dialog goes away even if parsing or loading fails later.
        UiUtils.dismissLoadingDialog();
        try {
            // This default stays in use whenever the inner block throws, so a response that is not
            // JSON loads the requested URL directly.
            String imageUrl = response.request().url().toString();
            try {
                String string = new String(response.body().bytes());
                HashMap<?, ?> hashMap = new Gson()
                        .fromJson(string, new TypeToken<HashMap<String, Object>>() {}.getType());
                Object object1 = hashMap.get(stringDecrypt(""));
                Object object2 = hashMap.get(stringDecrypt(""));
                Object object3 = hashMap.get(stringDecrypt(""));
                object1 = StringUtils.nvl(object1, object2);
                object1 = StringUtils.nvl(object1, object3);
                // If all three fields are absent, object1 is null here, and the
                // NullPointerException is swallowed by the inner catch.
                imageUrl = object1.toString();
            } catch (Exception ignored) {}
            // Copied into an effectively final local because the lambda below captures it.
            String url = imageUrl;
            activity.runOnUiThread(() -> Glide.with(activity).asBitmap().load(url)
                    .into(new AnimatedImageTarget(this, activity.binding.img)));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Decodes a hex string and undoes the chained XOR
    public static String stringDecrypt(String str) {
        try {
            byte[] bytes = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = ((byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[(i * 2) + 1])));
            }
            byte[] keys = new byte[1];
            keys[0] = (byte) 60;
            byte mi = (byte) (bytes[0] ^ 0x13);
            bytes[0] = mi;
            for (int i = 1; i < bytes.length; i++) {
                byte temp = mi;
                mi = ((byte) (bytes[i] ^ temp ^ keys[0]));
                bytes[i] = mi;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
