/*
 * Adapter that fills each image row of a gallery from a map entry. The image URL stored under a
 * decoded key is loaded with Glide and faded in. The class carries its own decoder for that key.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AtlasParseAdapter extends BaseAdapter<HashMap<String, Object>> {
    public AtlasParseAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> hashMap) {
        // A single view type lets every row be recycled for any position.
        return 0;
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
            // The key byte is seed ^ 20, so the seed 71 used here gives 83.
            byte b = (byte) (seed ^ 20);
            int i2 = (bytes[0] ^ 86);
            bytes[0] = (byte) i2;
            for (int i3 = 1; i3 < length; i3 = i3 + 1) {
                int i4 = (i2 ^ bytes[i3]) ^ b;
                bytes[i3] = (byte) i4;
                i2 = i4;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // The caller gets an empty string when decoding throws.
            return "";
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemImageBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position, int viewType, ArrayList<HashMap<String, Object>> arrayList) {
        // A missing key becomes the text "null" passed to Glide. SIZE_ORIGINAL keeps the full
        // image resolution before centerCrop, and IMMEDIATE puts these loads ahead of
        // lower-priority requests.
        ImageFadeIn.withFadeIn(Glide.with(this.context).load(String.valueOf(hashMap.get(stringDecrypt("", 71)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(((ItemImageBinding) viewBinding).image);
    }
}
