/*
 * Shows a full-screen ruler whose scale, passed as pixels per unit, can be adjusted with a slider.
 * The stored scale is read from shared preferences at start-up, with 2.54 as the default, and
 * applied to both the ruler and the slider. Slider moves update the ruler live, and the value is
 * written back to preferences only when the user releases the slider.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityRulerBinding;

@Inverse("")
public class RulerActivity extends BaseActivity<ActivityRulerBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 74);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Hides both system bars so the ruler can use the full screen height.
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        binding.rulerView.setUnitType(1);
        // The same stored float, with default 2.54, sets both the ruler scale and the slider
        // position, so the two start in agreement.
        binding.rulerView.setPixelsPerUnit(getSharedPreferences(stringDecrypt("", 74), Activity.MODE_PRIVATE).getFloat(stringDecrypt("", 74), (float) 2.54));
        binding.seekbar.setValue((float) getSharedPreferences(stringDecrypt("", 74), Activity.MODE_PRIVATE).getFloat(stringDecrypt("", 74), (float) 2.54));
        // Updates the ruler on every slider change without saving, so a value is kept only after
        // the touch ends.
        binding.seekbar.addOnChangeListener((slider, value, fromUser) -> {
            binding.rulerView.setPixelsPerUnit(value);
        });
        binding.seekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {

            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Saves the final slider value with apply(), which writes in the background; the
                // file and key names come from decryptPrefsString, not from the stringDecrypt
                // names used when loading.
                getSharedPreferences(decryptPrefsString(""), Activity.MODE_PRIVATE).edit().putFloat(decryptPrefsString(""), (float) slider.getValue()).apply();
            }
        });
    }

    // Decodes the preference strings used when saving the slider value, with their own fixed keys
    private static String decryptPrefsString(String encryptedData) {
        try {
            int k0 = encryptedData.length() / 2;
            char[] hexData = encryptedData.toCharArray();
            byte[] encbuf = new byte[k0];
            for (int index0 = 0; index0 < k0; index0++) {
                int index = index0 * 2;
                encbuf[index0] = (byte) (("".indexOf(hexData[index]) << 4) | "".indexOf(hexData[index + 1]));
            }
            // Fixed chain key 52 and first-byte mask 0x66; every other step matches stringDecrypt.
            byte k1 = (byte) 52;
            byte pw = (byte) (encbuf[0] ^ 0x66);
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
            // With strKey 74 the chain key is 74 ^ 0x6b = 33 (0x21), and the first byte is XORed
            // with 0x6c.
            byte k1 = (byte) (strKey ^ 0x6b);
            byte pw = (byte) (encbuf[0] ^ 0x6c);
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
}
