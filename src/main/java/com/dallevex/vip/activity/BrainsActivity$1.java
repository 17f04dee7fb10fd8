/*
 * Response handler for a brain-teaser request. It closes the loading dialog on either outcome and,
 * on success, posts the response text to BrainsTextRunnable on the activity's UI thread.
 */
package com.dallevex.vip.activity;

import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

/**
 * Response handler of a brain-teaser request: hands the page text to {@link BrainsTextRunnable} on the UI thread.
 */
public final class BrainsActivity$1 extends DecodingResponseConverter {
    public final BrainsActivity this$0;

    public BrainsActivity$1(BrainsActivity activity) {
        super(0);
        this.this$0 = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        UiUtils.dismissLoadingDialog();
        // The cast assumes the converter delivers a String. The text goes through runOnUiThread so
        // that views are only touched on the main thread.
        this$0.runOnUiThread(new BrainsTextRunnable(this, (String) object));
    }

    @Override
    public final void onFailure(Exception error) {
        UiUtils.dismissLoadingDialog();
    }

    // Decodes the markers the response text is cut at.
    public static String decode(String s) {
        try {
            // Integer halving drops a trailing odd character; for example, 7 characters give 3
            // bytes.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Chained unmasking: each output byte is the previous output XOR the input byte XOR a
            // fixed key, so one wrong input byte corrupts every byte after it.
            byte key = (byte) 44;
            byte current = (byte) (bytes[0] ^ 0x42);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
