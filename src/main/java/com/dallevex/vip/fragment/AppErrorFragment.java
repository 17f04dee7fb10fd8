/*
 * Shows an error page: on view setup it reads a stored error message through SettingsLoader and
 * puts it in the sx view, or puts in a fallback text from stringDecrypt when the stored message is
 * empty. stringDecrypt reads two characters per output byte, then undoes a chain in which each
 * byte depends on the byte decoded before it.
 */
package com.dallevex.vip.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentErrorBinding;
import com.dallevex.vip.utils.StringUtils;

import config.DataKeys;

public class AppErrorFragment extends BaseFragment<FragmentErrorBinding> {

    /**
     * Each pair of input characters gives one byte, the first as the high four bits and the second
     * as the low four, so an odd trailing character is ignored; any exception during decoding is
     * printed and yields an empty string.
     */
    public static String stringDecrypt(String p_Content, int p_Key) {
        try {
            int v_Len = p_Content.length() / 2;
            char[] v_Chars = p_Content.toCharArray();
            byte[] v_Byte = new byte[v_Len];
            for (int i = 0; i < v_Len; i++) {
                int p = i * 2;
                int tempInt = ("".indexOf(v_Chars[p]) << 4 | "".indexOf(v_Chars[p + 1]));
                v_Byte[i] = (byte) tempInt;
            }
            // The chaining key is p_Key XOR 9; for the 115 used in this class that is 0x73 ^ 0x09
            // = 0x7A, or 122.
            byte v_Key = (byte) (p_Key ^ 9);
            byte v_Prev = (byte) (v_Byte[0] ^ 0x6c);
            v_Byte[0] = v_Prev;
            // Byte i becomes decoded[i-1] ^ raw[i] ^ key, so bytes must be decoded left to right.
            for (int i = 1; i < v_Len; i++) {
                // each byte is chained with the previous decoded byte
                v_Prev = (byte) (v_Prev ^ v_Byte[i] ^ v_Key);
                v_Byte[i] = v_Prev;
            }
            return new String(v_Byte, "");
        } catch (Exception err) {
            err.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 115);
    }
    
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentErrorBinding binding, FragmentActivity context) {
        try {
            String errorMsg = SettingsLoader.getString(DataKeys.ERROR_MESSAGE);
            binding.sx.setText(StringUtils.isNotEmpty(errorMsg) ? errorMsg : stringDecrypt("", 115));
            
        } catch (final NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void lazyLoad() {

    }
}
