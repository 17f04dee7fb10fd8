/*
 * Lists sniffed videos in ItemVideoSniffBinding rows: a name, a fixed content line and a formatted
 * file size are set at once, while a preview frame is pulled on a background thread. That thread
 * hands the frame back through runOnUiThread wrapped in a SwitchRunnable with the row binding. The
 * static dispatchShowBitmap gives outside code a way into showBitmap, which puts a bitmap on the
 * row's image. Map keys and text come from stringDecrypt.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemVideoSniffBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoSniffAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // Each position is its own view type, so a row's view is only reused for that position.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemVideoSniffBinding view = (ItemVideoSniffBinding) binding;
        // Frame extraction runs off the main thread, and the result returns through runOnUiThread
        // because views may only be changed there; the context must be an Activity, or the cast
        // throws ClassCastException inside the background task.
        Executors.newCachedThreadPool().execute(() -> {
            Bitmap bitmap = UiUtils.getVideoFrame(String.valueOf(map.get(stringDecrypt("", 56))));
            ((Activity) context).runOnUiThread(new SwitchRunnable(0, view, bitmap));
        });
        view.name.setText(String.valueOf(map.get(stringDecrypt("", 56))));
        // The content line is a fixed decrypted string, not a map value, so it is the same on
        // every row.
        view.content.setText(stringDecrypt("", 56));
        // The size value has one decrypted substring replaced by another, is parsed as a double
        // and rounded to a long before formatting, so "1536.4" becomes 1536; non-numeric text
        // throws NumberFormatException.
        view.size.setText(UiUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(map.get(stringDecrypt("", 56))).replace(stringDecrypt("", 56), stringDecrypt("", 56))))));
    }

    /**
     * Must run on the UI thread, since it changes the image view directly.
     */
    private static void showBitmap(ItemVideoSniffBinding view, Bitmap bitmap) {
        view.image.setImageBitmap(bitmap);
    }

    // Static entry point that forwards to showBitmap.
    public static void dispatchShowBitmap(ItemVideoSniffBinding view, Bitmap bitmap) {
        showBitmap(view, bitmap);
    }

    public static String stringDecrypt(String hexStr, int size) {
        try {
            int _size = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] bytes = new byte[_size];

            // Convert hex to bytes
            for (int i = 0; i < _size; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])));
            }

            // Example: size 56 gives the key 56 ^ 65 = 121; the first byte is XORed with 82 alone.
            byte pre4crp = (byte) (size ^ 65);
            byte pre8crp = (byte) (bytes[0] ^ 82);
            bytes[0] = (byte) pre8crp;

            for (int i = 1; i < _size; i++) {
                pre8crp = (byte) (pre8crp ^ bytes[i] ^ pre4crp);
                bytes[i] = (byte) pre8crp;
            }

            return new String(bytes, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }
}
