/*
 * Shows parsed media results in three layouts chosen per row: image, video and audio.
 * getItemViewType picks the type by testing a row field for substrings in a fixed order,
 * onCreateView maps that type to a binding class, and onBindView fills in the name, label and
 * formatted size. Video rows tag their image view with the row map and start a background task.
 * fetchThumbnail reads a frame, drops it if the view was rebound in the meantime, and posts a
 * runnable to the UI thread. The static setThumbnail and loadThumbnail let those tasks reach the
 * private helpers.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.fragment.app.ParseResultAndThumbnailDispatcher;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dallevex.vip.activity.MultiTaskRunnable;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemSniffAudioBinding;
import com.dallevex.vip.databinding.ItemSniffImageBinding;
import com.dallevex.vip.databinding.ItemSniffVideoBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class ParseAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ParseAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        // Type 0 is image, 1 is video and 2 is audio; any other type falls back to the image
        // binding.
        if (viewType == 0) {
            return ItemSniffImageBinding.class;
        } else if (viewType == 1) {
            return ItemSniffVideoBinding.class;
        } else if (viewType == 2) {
            return ItemSniffAudioBinding.class;
        }
        return ItemSniffImageBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The checks run in order and the first match wins, so a value that matches several tests
        // gets the lowest type. If nothing matches, the type is 0.
        if (String.valueOf(item.get(stringDecrypt("", 79))).contains(stringDecrypt("", 79))) {
            return 0;
        }
        if (String.valueOf(item.get(stringDecrypt("", 79))).contains(stringDecrypt("", 79))) {
            return 1;
        }
        if (String.valueOf(item.get(stringDecrypt("", 79))).contains(stringDecrypt("", 79))) {
            return 2;
        }
        return 0;
    }


    // Decodes a hex-encoded string whose bytes are XOR-chained with a key.
    public static String stringDecrypt(final String s, final int k2) {
        try {
            byte b_k2 = (byte) (k2);
            final int halfLength = s.length() >> 1;
            final byte[] bytes = new byte[halfLength];
            final char[] chars = s.toCharArray();
            for (int i = 0; i < halfLength; i++)
                bytes[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1])));
            // The key byte is k2 XOR 5, so k2 = 79 gives 0x4A (74).
            b_k2 = (byte) (b_k2 ^ 5);
            bytes[0] = (byte) (bytes[0] ^ 88);
            for (int i2 = 1; i2 < halfLength; i2++)
                bytes[i2] = (byte) (bytes[i2] ^ bytes[i2 - 1] ^ b_k2);
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points used by the task runnables started in onBindView.
    public static void setThumbnail(ItemSniffVideoBinding binding, Bitmap bitmap) {
        showThumbnail(binding, bitmap);
    }

    public static void loadThumbnail(ParseAdapter adapter, HashMap map, ItemSniffVideoBinding binding) {
        adapter.fetchThumbnail(map, binding);
    }

    private static void showThumbnail(ItemSniffVideoBinding binding, Bitmap thumbnail) {
        binding.image.setImageBitmap(thumbnail);
    }

    /**
     * Requires the context to be an Activity because of runOnUiThread. The tag is compared by
     * reference, so only the exact map set in onBindView lets the frame through.
     */
    private void fetchThumbnail(HashMap<String, Object> item, ItemSniffVideoBinding binding) {
        // This runs on the background thread started in onBindView, which keeps the frame read off
        // the UI thread.
        Bitmap thumbnail = UiUtils.getVideoFrame(String.valueOf(item.get(stringDecrypt("", 79))));
        // the row may have been bound to another item while the frame was read
        if (binding.image.getTag() != item) return;
        ((Activity) context).runOnUiThread(new MultiTaskRunnable(2, binding, thumbnail));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> item, int position, int itemType, ArrayList<HashMap<String, Object>> items) {
        if (itemType == 0) {
            ItemSniffImageBinding binding = (ItemSniffImageBinding) _binding;

            ImageFadeIn.withFadeIn(Glide.with(context)
                    .as(Drawable.class)
                    .load(String.valueOf(item.get(stringDecrypt("", 79))))
                    .centerCrop()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(com.bumptech.glide.Priority.IMMEDIATE)).into(binding.image);

            binding.content.setText(stringDecrypt("", 79));
            binding.name.setText(String.valueOf(item.get(stringDecrypt("", 79))));

            // The size text is parsed as a double after one substring is replaced, then rounded,
            // so "1536.6" becomes 1537. A non-numeric value throws NumberFormatException out of
            // the bind.
            long fileSize = Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 79))).replace(stringDecrypt("", 79), stringDecrypt("", 79))));
            binding.size.setText(UiUtils.formatFileSize(fileSize));
        }
        if (itemType == 1) {
            ItemSniffVideoBinding binding = (ItemSniffVideoBinding) _binding;
            // The tag must be set before the task starts, because fetchThumbnail compares against
            // it to throw away stale frames.
            binding.image.setTag(item);

            ParseResultAndThumbnailDispatcher t = new ParseResultAndThumbnailDispatcher(this, item, binding, 2);
            // Every bind of a video row creates its own cached thread pool to run the task.
            Executors.newCachedThreadPool().execute(t);

            // The label comes from a fixed decoded string, not from the row map.
            binding.content.setText(stringDecrypt("", 79));
            binding.name.setText(String.valueOf(item.get(stringDecrypt("", 79))));

            long fileSize = Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 79))).replace(stringDecrypt("", 79), stringDecrypt("", 79))));
            binding.size.setText(UiUtils.formatFileSize(fileSize));
        }
        if (itemType == 2) {
            ItemSniffAudioBinding binding = (ItemSniffAudioBinding) _binding;

            binding.name.setText(String.valueOf(item.get(stringDecrypt("", 79))));
            binding.content.setText(stringDecrypt("", 79));

            // Audio rows get the same parse-and-round size handling as the image and video rows.
            long fileSize = Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 79))).replace(stringDecrypt("", 79), stringDecrypt("", 79))));
            binding.size.setText(UiUtils.formatFileSize(fileSize));
        }

    }
}
