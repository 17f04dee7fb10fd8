/*
 * Shows the text passed by WordBoardActivity in full screen, with its text colour, size and
 * background taken from intent extras. The system bars are hidden before the view is filled. Every
 * extra key comes from this class's own stringDecrypt with key 30.
 */
package com.dallevex.vip.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityWordBoardShowBinding;

public class WordBoardShowActivity extends BaseActivity<ActivityWordBoardShowBinding> {
    /**
     * Uses the same pair-to-byte scheme as WordBoardActivity.stringDecrypt. Here the first byte is
     * XORed with 0x61 and the chain key is key ^ 0x79, so for key 30 each later byte is also XORed
     * with 0x67.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            int len = s.length() / 2;
            byte[]  result = new byte[len];
            char[] chars = s.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                result[i] = (byte) (("".indexOf(chars[pos])<<4)|"".indexOf(chars[pos+1]));
            }
            byte kval=(byte) (key ^ 0x79);
            result[0] = (byte) (result[0]^0x61);
            for (int i = 1; i < len; i++) {
                result[i] = (byte) (result[i] ^ result[i - 1]^kval);
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    @Override
    public String getPageName() {
        return stringDecrypt("", 30);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
        binding.txt.setText(getIntent().getStringExtra(stringDecrypt("", 30)));
        // If an extra is absent, the defaults apply: white text, size 120 and a black background.
        binding.txt.setTextColor(getIntent().getIntExtra(stringDecrypt("", 30), Color.WHITE));
        // TextView.setTextSize(float) takes scaled-pixel units, so the slider value is used as an
        // sp size.
        binding.txt.setTextSize(getIntent().getIntExtra(stringDecrypt("", 30), 120));
        binding.txt.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 30), Color.BLACK));
    }
}
