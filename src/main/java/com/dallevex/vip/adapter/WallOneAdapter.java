/*
 * Binds each map in the list to an ItemWallOneBinding by loading an image into its image view with
 * Glide. The URL is the map value under a key from stringDecrypt, followed by a suffix that is
 * also decoded. Both strings are decoded again each time a row is bound.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemWallOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class WallOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    // Decodes the hex pairs, then undoes the chained XOR keyed by the given value.
    public static String stringDecrypt(String encrypted, int multiplier) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored; input under
            // two characters leaves the array empty, and bytes[0] below throws, which the catch
            // turns into an empty result.
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            byte B1, B2;
            for (int i = 0; i < len; i++) {
                // Each character's index in the alphabet string gives one nibble: the first is
                // shifted into the high four bits and the second fills the low four.
                B1 = (byte) ("".indexOf(chars[i * 2]) << 4);
                B2 = (byte) "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (B1 | B2);
            }
            // With multiplier 59, k = 0x3b ^ 0x5e = 0x65; the first byte is only XORed with 0x7d.
            byte k = (byte) (multiplier ^ 0x5e), b = (byte) (bytes[0] ^ 0x7d);
            bytes[0] = b;
            for (int i = 1; i < bytes.length; i++) {
                // Each byte is XORed with the previous decoded byte and k, so one wrong byte
                // spoils all that follow; a decoded 0x00 followed by an encoded 0x10 gives 0x00 ^
                // 0x10 ^ 0x65 = 0x75.
                b = (byte) (b ^ bytes[i] ^ k);
                bytes[i] = b;
            }
            // An unknown charset name throws here and is caught like the other failures.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // Returns the position itself, so each row reports its own type; onCreateView ignores the
        // type.
        return position;
    }

    public WallOneAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> model, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemWallOneBinding itemWallOneBinding = (ItemWallOneBinding) viewBinding;
        // The concatenation turns a missing map entry into the text null before Glide gets it;
        // fitCenter with SIZE_ORIGINAL scales the full-size image to fit the view.
        ImageFadeIn.withFadeIn(Glide.with(context)
                .load(model.get(stringDecrypt("", 59)) + stringDecrypt("", 59))
                .fitCenter()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
                .into(itemWallOneBinding.image);
    }
}
