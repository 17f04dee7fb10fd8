/*
 * Handles the response of the request whose URL joins the parser endpoint with the link from the
 * input, sent by AtlasParseActivity.getImages. Like the other parser callback, it closes the
 * loading dialog, turns the marked section of the response into one map per image link in the
 * activity's shared list, then shows the list in a two-column staggered grid and reveals the
 * download button, or shows a toast and hides the button when parsing fails.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dallevex.vip.adapter.AtlasParseAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

public final class AtlasParseActivity$5 extends DecodingResponseConverter {

	public final AtlasParseActivity outer;
	public AtlasParseActivity$5(final AtlasParseActivity outer) {
		super(1);
		this.outer = outer;

	}
		
	@Override
	@SuppressLint("SimpleDateFormat")
	public void onSuccess(Object o) {
		String _content = (String) o;
		final AtlasParseActivity activity = this.outer;
		UiUtils.dismissLoadingDialog();
		try {
			// Without the marker the response holds no image section, so only a toast is shown.
			if (_content.contains(stringDecrypt(""))) {
				Context context = activity.context;
				String[] allurl = UiUtils.substringBetween(_content, stringDecrypt(""), "").split(stringDecrypt(""));
				HashMap<String, Object> map;
				for (String allurl1 : allurl) {
					map = new HashMap<>();
					map.put(stringDecrypt(""), com.hjq.permissions.LinkUtils.firstLink(stringDecrypt("") + allurl1.replace(stringDecrypt(""), "")));
					// Appends to the list that getImages cleared before sending, so entries from
					// earlier parses are gone.
					AtlasParseActivity.listmap(activity).add(map);
				}
				TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());

				AtlasParseAdapter atlasAdapter = new AtlasParseAdapter(AtlasParseActivity.listmap(activity));
				atlasAdapter.setOnItemClickListener(new AdapterClickDispatcher(this, 0));

				activity.binding.rv.setItemViewCacheSize(AtlasParseActivity.listmap(activity).size());
				StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
				// GAP_HANDLING_NONE keeps items in adapter order instead of moving them to fill
				// column gaps.
				layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
				activity.binding.rv.setLayoutManager(layoutManager);         
				activity.binding.rv.setItemAnimator(new DefaultItemAnimator());
				activity.binding.rv.setAdapter(atlasAdapter);
				activity.binding.down.setVisibility(View.VISIBLE);
				activity.binding.down.setOnClickListener(new DownClickDispatcher(this, 0));
			}else {
				Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
				activity.binding.down.setVisibility(View.GONE);
			}
		}catch(Exception e){
			e.printStackTrace();
			Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
			activity.binding.down.setVisibility(View.GONE);
		}
	}

	@Override
	public void onError(Exception _exception) {
		// Errors only close the dialog; the result list stays cleared and no message is shown.
		UiUtils.dismissLoadingDialog();
	}
		
	/*
	 * decryptString
	 */
	public static String stringDecrypt(final String encrypted) {
		try {
			// Decodes character pairs into bytes via the lookup string, then undoes a chained XOR;
			// failures are logged and yield an empty string.
			final int length = encrypted.length() / 2;
			final char[] chars = encrypted.toCharArray();
			final byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				final int index = i * 2;
				final int high = "".indexOf(chars[index]) << 4;
				bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
			}
			final byte key = (byte) 74;
			// With key 74 (0x4a), raw bytes 0x10, 0x20 decode to 0x10^0x46 = 0x56, then
			// 0x56^0x20^0x4a = 0x3c.
			byte last = (byte) (bytes[0] ^ 0x46);
			bytes[0] = last;
			for (int i = 1; i < length; i++) {
				last = (byte) (last ^ bytes[i] ^ key);
				bytes[i] = last;
			}
			return new String(bytes, "");
		}
		catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
}
