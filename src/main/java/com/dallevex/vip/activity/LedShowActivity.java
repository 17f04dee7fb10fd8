/*
 * Shows the banner full screen with the system bars hidden, taking its text, colors, size and
 * speed from the launching Intent and using fixed defaults for any missing number.
 */
package com.dallevex.vip.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityLedShowBinding;

public class LedShowActivity extends BaseActivity<ActivityLedShowBinding> {

    // Decodes a hex-encoded string whose bytes are chained with XOR against the key.
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // Same scheme as LedActivity's decoder but with different constants: with key 103 the
            // mask is 0x67 ^ 0x6B = 0x0C, and the first byte is XORed with 0x44.
            byte mask = (byte) (key ^ 0x6b);
            byte current = (byte) (bytes[0] ^ 0x44);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 103);
    }

    @Override
    public void initActivity(Bundle extras) {
        // Hides the status and navigation bars and goes full screen before the banner is
        // configured.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        binding.mv.setContent(getIntent().getStringExtra(stringDecrypt("", 103)));
        binding.mv.setTextColor(getIntent().getIntExtra(stringDecrypt("", 103), Color.WHITE));
        // Size is used exactly as sent, not halved as in the editor preview, and is 120 when the
        // extra is absent.
        binding.mv.setTextSize(getIntent().getIntExtra(stringDecrypt("", 103), 120));
        // Speed defaults to 12 when the extra is absent.
        binding.mv.setTextSpeed(getIntent().getIntExtra(stringDecrypt("", 103), 12));
        binding.mv.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 103), Color.BLACK));
    }
}
