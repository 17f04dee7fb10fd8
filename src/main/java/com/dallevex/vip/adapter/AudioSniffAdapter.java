/*
 * Adapter for a list of detected audio links stored as maps. Each row shows a file name guessed
 * from a URL value and a human-readable size parsed from a numeric value. Each position is given
 * its own view type.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemSniffAudioBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AudioSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    public AudioSniffAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    // Decodes a hex string and undoes the chained XOR applied to its bytes
    public static String stringDecrypt(String str, int seed) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                bytes[i] = (byte) ("".indexOf(charArray[index + 1]) | ("".indexOf(charArray[index]) << 4));
            }
            // The key byte is seed ^ 108, so the seed 17 used here gives 125.
            byte b = (byte) (seed ^ 108);
            int i2 = (bytes[0] ^ 72);
            bytes[0] = (byte) i2;
            for (int i3 = 1; i3 < length; i3 = i3 + 1) {
                int i4 = (i2 ^ bytes[i3]) ^ b;
                bytes[i3] = (byte) i4;
                i2 = i4;
            }
            // Failures are printed, and an empty string is returned instead.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> hashMap) {
        // Returning the position makes every row its own view type, so holders are never reused
        // across positions.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemSniffAudioBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position, int viewType, ArrayList<HashMap<String, Object>> arrayList) {
        ItemSniffAudioBinding itemAppListBinding = (ItemSniffAudioBinding) viewBinding;
        // guessFileName works from the URL alone, because no content disposition or MIME type is
        // passed.
        itemAppListBinding.name.setText(URLUtil.guessFileName(String.valueOf(hashMap.get(stringDecrypt("", 17))), null, null));
        // The stored value has a decoded substring replaced, is parsed as a double and is rounded
        // to a long before formatting. Non-numeric text throws NumberFormatException, which is not
        // caught here.
        itemAppListBinding.content.setText(UiUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(hashMap.get(stringDecrypt("", 17))).replace(stringDecrypt("", 17), stringDecrypt("", 17))))));
    }
}
