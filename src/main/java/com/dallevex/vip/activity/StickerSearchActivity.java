/*
 * Searches stickers by the query typed into the input field and shows the results in a
 * pull-to-refresh list. A keyboard search or a pull-to-refresh sets offset to 0 and sends an HTTP
 * request built from that offset and the encoded query. Load-more raises offset by 100, parses the
 * reply as a JSON array of maps and appends it to stickers. The public static methods pass calls
 * from the listener objects created in initActivity to the private handlers, so those handlers run
 * only after initActivity has wired them.
 */
package com.dallevex.vip.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ActionClickListener;
import com.dallevex.vip.adapter.StickerAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityStickerSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse({"", ""})
public class StickerSearchActivity extends BaseActivity<ActivityStickerSearchBinding> {

	private String string;
	private HashMap<String, Object> map = new HashMap<>();
	// All results shown so far; load-more appends to it, so an item's adapter position equals its
	// index here.
	ArrayList<HashMap<String, Object>> stickers = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> newStickers = new ArrayList<>();
	// Index of the first result to request; a new search or refresh resets it to 0, and each
	// further page raises it by 100.
	private int offset = 0;

	private void onNavigationClick(View view) {
		onBackPressed();
	}

	public static void onNavigationClick(StickerSearchActivity activity, View view) {
		activity.onNavigationClick(view);
	}


	// Handles only the keyboard search action; other actions return false so the field keeps its
	// default behaviour.
	private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			// An empty query sends no request and shows an error on the layout instead; the text
			// watcher clears that error as soon as the user types.
			if (!TextUtils.isEmpty(String.valueOf(((ActivityStickerSearchBinding)binding).textInputEditText.getText()))) {
				UiUtils.showLoadingDialog(context);
				// A new search starts from the first page, so later load-more calls count from 0
				// again.
				offset = 0;
				http.RequestBuilder requestBuilder = new http.RequestBuilder();
						// The query goes through Uri.encode so spaces and reserved characters
						// survive in the URL; the offset is widened to long before it is turned
						// into text.
						requestBuilder.url = stringDecrypt("", 26).concat(String.valueOf((long)(offset)).concat(stringDecrypt("", 26).concat(Uri.encode(String.valueOf(((ActivityStickerSearchBinding)binding).textInputEditText.getText())))));
									requestBuilder.addParam(stringDecrypt("", 26), stringDecrypt("", 26));
									requestBuilder.build().enqueue(new StickerSearchActivity$1(this));
			}
			else {
				((ActivityStickerSearchBinding)binding).textInputLayout.setErrorEnabled(true);
				((ActivityStickerSearchBinding)binding).textInputLayout.setError(stringDecrypt("", 26));
			}
			// Returning true consumes the search action, whether or not a request was sent.
			return true;
		}
		return false;
	}

	public static boolean onEditorAction(StickerSearchActivity activity, TextView view, int actionId, KeyEvent event) {
		return activity.onEditorAction(view, actionId, event);
	}

	// Same request as a keyboard search, but it skips the empty-query check and shows no loading
	// dialog.
	private void refreshStickers(RefreshLayout callback) {
		offset = 0;
		http.RequestBuilder requestBuilder = new http.RequestBuilder();
				requestBuilder.url = stringDecrypt("", 26).concat(String.valueOf((long)(offset)).concat(stringDecrypt("", 26).concat(Uri.encode(String.valueOf(((ActivityStickerSearchBinding)binding).textInputEditText.getText())))));
							requestBuilder.addParam(stringDecrypt("", 26), stringDecrypt("", 26));
							requestBuilder.build().enqueue(new StickerSearchActivity$2(this));
	}

	// Uses reflection on NumberPicker's declared fields to find one by name and replace it with a
	// red ColorDrawable.
	private void setNumberPickerDividerColor(NumberPicker numPick) {
		Field[] pickerFields = NumberPicker.class.getDeclaredFields();
		for (Field pf : pickerFields) {
			if (pf.getName().equals(stringDecrypt("", 26))) {
				pf.setAccessible(true);
				try {
					pf.set(numPick, new ColorDrawable(Color.RED));
				}
				catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
					e.printStackTrace();
				}
				// Stops after the first field with a matching name, so only one field is ever
				// changed.
				break;
			}
		}
	}

	// Reads the text two characters at a time, each pair giving one byte from the positions of its
	// characters in a lookup string, then undoes a chained XOR before building the string.
	public static String stringDecrypt(String text, int seed) {
		try {
			byte[] result = new byte[text.length() / 2];
			final char[] chars = text.toCharArray();
			for (int i = 0; i < result.length; i++) {
				result[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
			}

			int len = result.length;
			// Each byte is chained with the previously decoded byte and the seed-derived key
			byte key = (byte) (seed ^ 0x50);
			// The first byte uses only a fixed constant, since it has no earlier byte to chain
			// with.
			byte last = (byte) (result[0] ^ 0x68);
			result[0] = last;
			for (int i = 1; i < len; i++) {
				// Each output byte depends on the one decoded before it, so one wrong byte also
				// spoils every byte after it.
				last = (byte) (last ^ result[i] ^ key);
				result[i] = last;
			}

			return new String(result, "");
		} catch (Exception e) {
			// Any decoding failure, such as input too short to yield a first byte, is printed and
			// yields an empty string.
			e.printStackTrace();
			return "";
		}
	}

	public static void loadMore(StickerSearchActivity activity, RefreshLayout callback) {
		activity.loadMore(callback);
	}

	private void loadMore(RefreshLayout callback) {
		// Moves to the next page of 100 results, e.g. from 0 to 100 after a first search.
		offset = offset + 100;
		http.RequestBuilder requestBuilder = new http.RequestBuilder();
				requestBuilder.url = stringDecrypt("", 26).concat(String.valueOf((long)(offset)).concat(stringDecrypt("", 26).concat(Uri.encode(String.valueOf(((ActivityStickerSearchBinding)binding).textInputEditText.getText())))));
							requestBuilder.addParam(stringDecrypt("", 26), stringDecrypt("", 26));
							requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
								@Override
								public void onSuccess(Object result) {
									String data = (String) result;
									((ActivityStickerSearchBinding)binding).srl.finishLoadMore(true);
									try	{
										newStickers = new Gson().fromJson(data, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
										TransitionManager.beginDelayedTransition(((ActivityStickerSearchBinding)binding).rv, new AutoTransition());
										stickers.addAll(newStickers);
										// With 100 results already shown and 100 new ones, the
										// list holds 200 and rows 100 to 199 are updated.
										Objects.requireNonNull(((ActivityStickerSearchBinding)binding).rv.getAdapter()).notifyItemRangeChanged((stickers.size() - newStickers.size()), newStickers.size());
									}
									catch (JsonSyntaxException | NullPointerException e) {
										e.printStackTrace();
									}
								}

								@Override
								public void onFailure(Exception error) {
									((ActivityStickerSearchBinding)binding).srl.finishLoadMore(false);
									// Restores the earlier offset, so the next load-more asks for
									// the same page again.
									offset = offset - 100;
								}

							});
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 26);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Status and navigation bar icons stay dark unless uiMode equals 33, which is
		// Configuration.UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES.
		ImmersionBar.with(this).transparentBar().titleBar(((ActivityStickerSearchBinding)binding).toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(((ActivityStickerSearchBinding)binding).toolbar);
		((ActivityStickerSearchBinding)binding).ctl.setTitle(stringDecrypt("", 26));
		((ActivityStickerSearchBinding)binding).ctl.setSubtitle(stringDecrypt("", 26));
		((ActivityStickerSearchBinding)binding).toolbar.setNavigationOnClickListener(new ActionClickListener(this,9));
		UiUtils.applyWindowInsetsPadding(((ActivityStickerSearchBinding)binding).rv, 10);
		((ActivityStickerSearchBinding)binding).rv.setItemViewCacheSize(9999);
		((ActivityStickerSearchBinding)binding).textInputEditText.addTextChangedListener(new TextWatcher(){
			@Override
					public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
						((ActivityStickerSearchBinding)binding).textInputLayout.setErrorEnabled(false);
					}
					@Override
		            public void afterTextChanged(Editable e) {
					}
					@Override
		            public void beforeTextChanged(CharSequence c, int a, int r, int t) {
					}
		});
		((ActivityStickerSearchBinding)binding).textInputEditText.setOnEditorActionListener(new EditorActionListener(this,0));
		((ActivityStickerSearchBinding)binding).srl.setOnRefreshListener(new com.google.android.exoplayer2.ResultClickRefreshAndInsetsDispatcher(this,5));
		((ActivityStickerSearchBinding)binding).srl.setOnLoadMoreListener(new com.google.android.exoplayer2.NavigationResultAndLoadMoreDispatcher(this,7));
	}

	// Public entry point so an outside listener can reach the private refresh handler.
	public static void refreshStickers(StickerSearchActivity activity, RefreshLayout callback) {
		activity.refreshStickers(callback);
	}
}
