/*
 * Shows a full-screen test page whose background changes colour on each tap. A position counter
 * from 0 to 3 records how far the cycle has gone: three taps set three background colours, and a
 * fourth tap closes the activity.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityScreenBinding;

@Inverse("")
public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {

    /**
     * Tap counter: 0 before the first tap, then 1, 2 and 3 after each colour change; it never goes
     * back down.
     */
    private int position = 0;

    // Each tap shows the next test colour; the tap after the last one closes the screen
    private void colorCycleClick(View view) {
        // The checks run from highest to lowest so each tap advances only one step; in the
        // opposite order one tap at 0 would pass through every branch up to closing.
        if (this.position == 3) {
            this.supportFinishAfterTransition();
        }
        if (this.position == 2) {
            // -1 is opaque white as an ARGB int; this is the third colour, after which position 3
            // makes the next tap close the screen.
            this.binding.getRoot().setBackgroundColor(-1);
            this.position++;
        }
        if (this.position == 1) {
            this.binding.getRoot().setBackgroundColor(-16776962);
            this.position++;
        }
        if (this.position == 0) {
            // First tap: position is 0, the three checks above fail, the background is set, and
            // position becomes 1 for the next tap.
            this.binding.getRoot().setBackgroundColor(-16711935);
            this.position++;
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 13);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        this.binding.getRoot().setOnClickListener(view -> this.colorCycleClick(view));
    }

    // Decodes a hex string and undoes a rolling XOR keyed by strKey
    public static String stringDecrypt(String encryptedData, int strKey) {
        try {
            int k0 = encryptedData.length() / 2;
            char[] hexData = encryptedData.toCharArray();
            byte[] encbuf = new byte[k0];
            for (int index0 = 0; index0 < k0; index0++) {
                int index = index0 * 2;
                encbuf[index0] = (byte) (("".indexOf(hexData[index]) << 4) | "".indexOf(hexData[index + 1]));
            }
            // With strKey 13 the chain key is 13 ^ 0x20 = 45 (0x2d), and the first byte is XORed
            // with 0x36.
            byte k1 = (byte) (strKey ^ 0x20);
            byte pw = (byte) (encbuf[0] ^ 0x36);
            encbuf[0] = pw;
            for (int index = 1; index < k0; index++) {
                pw = (byte) (pw ^ encbuf[index] ^ k1);
                encbuf[index] = pw;
            }
            return new String(encbuf, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points the shared listener classes call
    public static void invokeColorCycleClick(ScreenActivity activity, View view) {
        activity.colorCycleClick(view);
    }
}
