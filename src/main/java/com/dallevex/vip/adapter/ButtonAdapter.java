/*
 * Shows one text row per map through the BaseAdapter contract: getItemViewType picks a type,
 * onCreateView names the binding class for that type, and onBindView fills the binding. Every item
 * has type 0 and uses ItemButtonBinding. refreshData swaps in a new list and redraws all rows.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemButtonBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ButtonAdapter extends BaseAdapter<HashMap<String, Object>> {
	public ButtonAdapter(ArrayList<HashMap<String, Object>> data) {
		super(data);
	}

	public void refreshData(ArrayList<HashMap<String, Object>> data) {
		// Stores the caller's list reference itself, so later edits to that list appear on the
		// next notify or rebind.
		list = data;
		// Rebinds every visible row, with no item animations.
		notifyDataSetChanged();
	}

    /**
     * Same byte-pair and chaining scheme as the other adapters' stringDecrypt, with constants 0x63
     * and 0x61. For key 79, keyByte is 0x4F ^ 0x63 = 0x2C.
     */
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
            byte keyByte = (byte) (key ^ 0x63);
            byte prevByte = (byte) (cipherBytes[0] ^ 0x61);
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
		return ItemButtonBinding.class;
	}

	@Override
	public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int type, ArrayList<HashMap<String, Object>> data) {
		ItemButtonBinding binding = (ItemButtonBinding) holder;
		// String.valueOf turns a missing key into the text "null" rather than throwing;
		// UiUtils.substringBetween then cuts the shown text out of that value between two markers.
		binding.text.setText(UiUtils.substringBetween(String.valueOf(item.get(stringDecrypt("", 79))), "", stringDecrypt("", 79)));
	}
}
