/*
 * Shows a list of entries fetched as JSON when no VPN is active. initActivity styles the bars and
 * titles, then sends one request built with a loading indicator. On success it parses the body
 * into a list of string-keyed maps, animates the change and sets a SgameQueryAdapter whose item
 * clicks go through a SearchItemListener. A parse failure is only logged and sets no adapter.
 * stringDecrypt uses the same chained XOR as the image page with its own constants.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.google.android.material.search.SearchItemListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.SgameQueryAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivitySgameQueryBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

@Inverse("王者一图识英雄")
public class SgameInfoActivity extends BaseActivity<ActivitySgameQueryBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private HashMap<String, Object> map = new HashMap<>();
    private String[] skin_name;

    @Override
    public String getPageName(){
		return  stringDecrypt("", 80);
	}

    /**
     * Static wrapper letting code outside the class close the page as the back arrow does.
     */
    public static void handleNavigationClick(SgameInfoActivity activity, android.view.View view) {
        activity.onBackPressed();
    }

    @Override
    public void initActivity(Bundle _savedInstanceState) {

		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);

		binding.ctl.setTitle(stringDecrypt("", 80));
		binding.ctl.setSubtitle(stringDecrypt("", 80));
		binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		UiUtils.applyWindowInsetsPadding(binding.rv, 10);
		// Keeps up to 999 off-screen item views, so scrolling back seldom rebinds items, at the
		// cost of memory.
		binding.rv.setItemViewCacheSize(999);
		// With a VPN connected, no request is made and the list gets no adapter.
		if (!UiUtils.isVpnConnected()) {
			var request = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
			request.url = stringDecrypt("", 80);
			request.build()
			.enqueue(new DecodingResponseConverter(1) {
				@Override
				public void onSuccess(Object result) {
					String respStr = (String) result;
					// The dialog is dismissed first in both callbacks, so it closes even when
					// parsing then fails.
					UiUtils.dismissLoadingDialog();
					try {
						Type listmap = new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType();
						// Gson turns JSON numbers inside these Object values into Double, so code
						// reading the maps must expect doubles.
						ArrayList<HashMap<String, Object>> ary = new Gson().fromJson(respStr, listmap);
						// Starting the transition before setAdapter lets the list animate the new
						// content.
						TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
						SgameQueryAdapter adapter = new SgameQueryAdapter(ary);
						adapter.setOnItemClickListener(new SearchItemListener(new SgameInfoActivity$1(SgameInfoActivity.this), 3));
						binding.rv.setAdapter(adapter);
					}catch (JsonSyntaxException | NullPointerException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onError(Exception exception) {
					UiUtils.dismissLoadingDialog();
				}
			});
		}
	}

	// Decodes the encoded string constants of this page.
	public static String stringDecrypt(String s, int key) {
		try {
			int length = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// With key 80 the mask is 0x50 ^ 0x56 = 0x06; the rest matches the image page's
			// decoder.
			byte mask = (byte) (key ^ 0x56);
			byte current = (byte) (bytes[0] ^ 0x41);
			bytes[0] = current;
			for (int index = 1; index < length; index++) {
				current = (byte) (current ^ bytes[index] ^ mask);
				bytes[index] = current;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	
}
