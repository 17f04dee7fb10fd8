package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemSgameBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows search results as an image plus a caption per map through the BaseAdapter contract, with
 * view type 0 and ItemSgameBinding for every row. Each bind starts a Glide load of the map's image
 * value into binding.image and sets the caption from the same map.
 */
public class GameSearchAdapter extends BaseAdapter<HashMap<String, Object>> {
	public GameSearchAdapter(ArrayList<HashMap<String, Object>> data) {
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
            // For key 72, the only key used here, keyByte is 0x48 ^ 0x4D = 0x05.
            byte keyByte = (byte) (key ^ 0x4d);
            byte prevByte = (byte) (cipherBytes[0] ^ 0x15);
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
		return ItemSgameBinding.class;
	}

	@Override
	public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int type, ArrayList<HashMap<String, Object>> data) {
		ItemSgameBinding binding = (ItemSgameBinding) holder;
		// Integer.MIN_VALUE in override is Glide's Target.SIZE_ORIGINAL, so the crop works on the
		// full-size decode. IMMEDIATE priority puts these loads ahead of lower-priority Glide
		// requests.
		ImageFadeIn.withFadeIn((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
				.load(String.valueOf(item.get(stringDecrypt("", 72)))).centerCrop())
				.override(Integer.MIN_VALUE, Integer.MIN_VALUE))
				.priority(Priority.IMMEDIATE)).into(binding.image);
		// String.valueOf shows "null" when the key is absent instead of throwing.
		binding.text.setText(String.valueOf(item.get(stringDecrypt("", 72))));
	}
}
