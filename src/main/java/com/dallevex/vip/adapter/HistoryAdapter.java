package com.dallevex.vip.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemHistoryBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.request.transition.Transition;

/**
 * Shows history rows (image, time label and name) through the BaseAdapter contract, with view type
 * 0 and ItemHistoryBinding for every row. The image is loaded as a Bitmap into a custom target.
 * When it arrives, a Palette built from it picks the background color of the time label, so the
 * label's color follows the picture.
 */
public class HistoryAdapter extends BaseAdapter<HashMap<String, Object>> {
	public HistoryAdapter(ArrayList<HashMap<String, Object>> data) {
		super(data);
	}

    public static String stringDecrypt(String ciphertext, int key) {
        try {
            int length = ciphertext.length() / 2;
            char[] cipherArray = ciphertext.toCharArray();
            byte[] cipherBytes = new byte[length];
            int i = 0;
            while (i < length) {
                cipherBytes[i] = (byte) ((new String("").indexOf(cipherArray[i * 2]) << 4) | new String("").indexOf(cipherArray[(i * 2) + 1]));
                i++;
            }
            // For key 119, the only key used here, keyByte is 0x77 ^ 0x72 = 0x05.
            byte keyByte = (byte) (key ^ 0x72);
            byte prevByte = (byte) (cipherBytes[0] ^ 0x8);
            cipherBytes[0] = prevByte;
            for (int j = 1; j < length; j++) {
                prevByte = (byte) ((prevByte ^ cipherBytes[j]) ^ keyByte);
                cipherBytes[j] = prevByte;
            }
            return new String(cipherBytes, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		return 0;
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemHistoryBinding.class;
	}

	@Override
	public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int type, ArrayList<HashMap<String, Object>> data) {
		ItemHistoryBinding binding = (ItemHistoryBinding) holder;
		RequestBuilder<Bitmap> builder = Glide.with(context)
				.asBitmap()
				.load(String.valueOf(item.get(stringDecrypt("", 119))));
		// A new target is built per bind and is given no size, so Glide loads at the source's own
		// size.
		builder.into(new CustomTarget() {
					@Override
					public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
						Bitmap bitmap = (Bitmap) resource;
						binding.image.setImageBitmap(bitmap);
						// generate with a listener runs the color analysis off the main thread and
						// calls back on it, so the label may keep its old color for a moment.
						Palette.from(bitmap).generate(palette -> {
							// Falls back in two steps: vibrant swatch first, then muted swatch,
							// then the grey resource color if the image has neither.
							binding.time.setBackgroundColor(palette.getVibrantColor(palette.getMutedColor(UiUtils.getHexColor(R.color.grey_binvv))));
						});
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
					}
				});
		// time and name are read with the same stringDecrypt arguments, so they show the same map
		// value; a missing key shows "null".
		binding.time.setText(String.valueOf(item.get(stringDecrypt("", 119))));
		binding.name.setText(String.valueOf(item.get(stringDecrypt("", 119))));
	}
}
