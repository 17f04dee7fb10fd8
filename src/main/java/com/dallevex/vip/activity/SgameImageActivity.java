/*
 * Shows a page that, when no VPN is active, sends a request and passes the pending call an
 * SgameImageActivity$2 object, and lets a pull-to-refresh layout reload from a URL. initActivity
 * styles the bars, sets the titles and sends the first request. getImage binds the refresh
 * listener to one URL and starts a refresh at once, and each refresh runs onImageLoaded, which
 * sends a new request for that URL. Static wrappers let code outside the class reach the
 * package-private and private methods. Three decoders turn pairs of characters into bytes and
 * unchain them with the same XOR scheme, differing only in their constants.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.SgameImageAdapter;
import com.dallevex.vip.adapter.SgameQueryAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivitySgameImageBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    String[] skin_name;

    @Override
    public String getPageName(){
		return  stringDecrypt("", 96);
	}

    @Override
    public void initActivity(Bundle _savedInstanceState) {

		// Status and navigation icons are dark unless uiMode equals exactly 33, the night-yes plus
		// normal-type combination of the Android configuration flags.
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);

		binding.ctl.setTitle(stringDecrypt("", 96));
		binding.ctl.setSubtitle(stringDecrypt("", 96));
		binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		UiUtils.applyWindowInsetsPadding(binding.rv, 10);
		UiUtils.applyWindowInsetsPadding(binding.rv1, 10);
		// Requests go out only when no VPN is connected; with one up, nothing is fetched.
		if (!UiUtils.isVpnConnected()) {
			RequestBuilder request = new RequestBuilder();
			request.url = stringDecrypt("", 96);
			request.addHeader(stringDecrypt("", 96), WebSettings.getDefaultUserAgent(context));
			request.build()
			.enqueue(new SgameImageActivity$2(this));
		}
	}
	void getImage(String _result) {
		// The listener captures the URL, so every later pull-to-refresh fetches the same address,
		// and autoRefresh(0) fires it straight away with no delay.
		binding.srl.setOnRefreshListener(refreshLayout -> onImageLoaded(_result, refreshLayout));
		binding.srl.autoRefresh(0);
	}
	
	
	/**
	 * Static entry point for code outside the class, since getImage is package-private.
	 */
	public static void triggerImageRefresh(SgameImageActivity activity, String url) {
		activity.getImage(url);
	}

	/**
	 * Lets outside code reach the private onImageLoaded below.
	 */
	public static void onImageLoaded(SgameImageActivity activity, String _result, RefreshLayout _result2) {
		activity.onImageLoaded(_result, _result2);
	}

	private void onImageLoaded(String _result, RefreshLayout _result2) {
		// Same VPN guard as initActivity, so a refresh made while a VPN is up sends no request.
		if (!UiUtils.isVpnConnected()) {
			RequestBuilder request = new RequestBuilder();
			request.url = _result;
			request.addHeader(stringDecrypt("", 96), WebSettings.getDefaultUserAgent(context));
			request.build()
			.enqueue(new SgameImageActivity$1(this, _result));
		}
	}

	// Decodes the encoded string constants of this page.
	public static String stringDecrypt(String s, int key) {
		try {
			// Two characters encode one byte, so an odd trailing character is dropped.
			int length = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				// The first character gives the high four bits and the second the low four; a
				// second character missing from the lookup string yields -1, and ORing -1 makes
				// the byte 0xFF.
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// With key 96 the mask is 0x60 ^ 0x46 = 0x26.
			byte mask = (byte) (key ^ 0x46);
			byte current = (byte) (bytes[0] ^ 0x61);
			bytes[0] = current;
			for (int index = 1; index < length; index++) {
				// Each output byte is the previous output XOR the input XOR the mask, so changing
				// one input byte alters every byte after it.
				current = (byte) (current ^ bytes[index] ^ mask);
				bytes[index] = current;
			}
			// Any failure, such as an input too short to have a first byte or an unknown charset
			// name, is logged and yields an empty string.
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	// Decodes the encoded string constants used while loading the skin images.
	static String skinStringDecrypt(String s) {
		try {
			int length = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// The mask is fixed rather than taken from a key; only this constant and the
			// first-byte constant differ from stringDecrypt.
			byte mask = (byte) 123;
			byte current = (byte) (bytes[0] ^ 0x62);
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

	// Decodes the encoded string constants used while loading the hero list.
	static String queryStringDecrypt(String s) {
		try {
			int length = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// Same scheme again with its own fixed mask and first-byte constant.
			byte mask = (byte) 41;
			byte current = (byte) (bytes[0] ^ 0x4d);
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
	

    /**
     * Static wrapper so a click handler outside the class can close the page as the toolbar's back
     * arrow does.
     */
    public static void handleNavigationClick(SgameImageActivity activity, View view) {
        activity.onBackPressed();
    }
}
