package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMusicOneBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Shows a title and a formatted date per map through the BaseAdapter contract, always with
 * ItemMusicOneBinding and with each position as its own view type. The date comes from a numeric
 * map value read as epoch milliseconds and formatted with a pattern from stringDecrypt.
 */
public class HlxSqAppAdapter extends BaseAdapter<HashMap<String, Object>> {
	public HlxSqAppAdapter(ArrayList<HashMap<String, Object>> data) {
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
            // For key 92, the only key used here, keyByte is 0x5C ^ 0x0E = 0x52.
            byte keyByte = (byte) (key ^ 0xe);
            byte prevByte = (byte) (cipherBytes[0] ^ 0x30);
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
		// A type per position keeps recycled holders tied to one position, since RecyclerView
		// pools them by type.
		return position;
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemMusicOneBinding.class;
	}

	@SuppressLint({"CheckResult"})
	@Override
	public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int type, ArrayList<HashMap<String, Object>> data) {
		ItemMusicOneBinding binding = (ItemMusicOneBinding) holder;
		binding.song.setText(String.valueOf(item.get(stringDecrypt("", 92))));
		// The value may be written in decimal form. For example, "1500.6" parses to 1500.6, rounds
		// to 1501, and becomes 1501 ms after the epoch. A missing key gives "null", which makes
		// parseDouble throw NumberFormatException out of onBindView.
		Date date = new Date(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 92))))));
		// A new formatter is built on every bind; it uses the device's default locale and time
		// zone.
		DateFormat formatter = new SimpleDateFormat(stringDecrypt("", 92));
		binding.singer.setText(formatter.format(date));
	}
}
