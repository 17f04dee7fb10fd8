/*
 * Replaces text in the first input field: every literal occurrence of the second field's text is
 * swapped for the third field's text, and the result goes to a text view when the floating button
 * is pressed. Window insets set the button's margins so it stays above the system bar.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityTextReplaceBinding;
import com.dallevex.vip.utils.UiUtils;

@Inverse({""})
public class TextReplaceActivity extends BaseActivity<ActivityTextReplaceBinding> {

	private void onBackClick(View view) {
		onBackPressed();
	}

	// Sets a 20dp margin on each side of the button and adds the bottom system inset to the bottom
	// margin; at density 2 with a 48px inset that gives 40 + 48 = 88px.
	private WindowInsetsCompat applyFabInsets(View view, WindowInsetsCompat insets, com.google.android.material.internal.ViewUtils.RelativePadding type) {
		((CoordinatorLayout.LayoutParams)((ActivityTextReplaceBinding)binding).fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20),(int) ViewUtils.dpToPx(context, 20),(int) ViewUtils.dpToPx(context, 20),(insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20)));
		// The insets are returned unconsumed so other views still receive them.
		return insets;
	}

	private void onReplaceClick(View view) {
		// Hides the soft keyboard before showing the result so it does not cover the text view.
		KeyboardUtils.hideKeyboard(this.binding.getRoot());
		((ActivityTextReplaceBinding)binding).textview.setText(String.valueOf(((ActivityTextReplaceBinding)binding).textInputEditText1.getText()).replace(String.valueOf(((ActivityTextReplaceBinding)binding).textInputEditText2.getText()), String.valueOf(((ActivityTextReplaceBinding)binding).textInputEditText3.getText())));
		Toast.makeText(context, stringDecrypt("", 6), Toast.LENGTH_SHORT).show();
	}

	// Decodes with the same pairing and chained XOR as the other screens, but with different
	// constants, so strings are not shared between them.
	public static String stringDecrypt(String text, int seed) {
		try {
			byte[] result = new byte[text.length() / 2];
			final char[] chars = text.toCharArray();
			for (int i = 0; i < result.length; i++) {
				result[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
			}

			int len = result.length;
			// Each byte is chained with the previously decoded byte and the seed-derived key
			byte key = (byte) (seed ^ 0x7a);
			byte last = (byte) (result[0] ^ 0x2a);
			result[0] = last;
			for (int i = 1; i < len; i++) {
				last = (byte) (last ^ result[i] ^ key);
				result[i] = last;
			}

			return new String(result, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 6);
	}

	@SuppressLint("RestrictedApi")	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this).transparentBar().titleBar(((ActivityTextReplaceBinding)binding).toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(((ActivityTextReplaceBinding)binding).toolbar);
		((ActivityTextReplaceBinding)binding).ctl.setTitle(stringDecrypt("", 6));
		((ActivityTextReplaceBinding)binding).ctl.setSubtitle(stringDecrypt("", 6));
		((ActivityTextReplaceBinding)binding).toolbar.setNavigationOnClickListener(new NavigationClickListener(this,4));
		UiUtils.applyWindowInsetsPadding(((ActivityTextReplaceBinding)binding).linear, 10);
		// Re-runs the inset handler whenever window insets change, such as on rotation or when the
		// navigation bar changes.
		ViewUtils.doOnApplyWindowInsets(((ActivityTextReplaceBinding)binding).fab, new com.google.android.exoplayer2.RefreshAndInsetsDispatcher(this,4));
		((ActivityTextReplaceBinding)binding).fab.setOnClickListener(new ClickDispatcher(this,10));
	}

	public static void onBackClick(TextReplaceActivity activity, View view) {
		activity.onBackClick(view);
	}

	public static void onReplaceClick(TextReplaceActivity activity, View view) {
		activity.onReplaceClick(view);
	}

	// Public entry point so the inset listener can reach the private handler.
	public static WindowInsetsCompat applyFabInsets(TextReplaceActivity activity, View view, WindowInsetsCompat insets, com.google.android.material.internal.ViewUtils.RelativePadding type) {
		return activity.applyFabInsets(view, insets, type);
	}
}
