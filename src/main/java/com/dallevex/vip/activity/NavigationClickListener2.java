package com.dallevex.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.fragment.HomeTwoFragment;

/**
 * 按 selector 分派到各页面点击处理的 {@link View.OnClickListener}。
 */
public final class NavigationClickListener2 implements View.OnClickListener {
	/**
	 * Values 0 to 7 pick a screen, and any other value is treated as HomeTwoFragment. arg must
	 * have the branch's type or the click throws ClassCastException.
	 */
	public final int selector;
	public final Object arg;

	public NavigationClickListener2(Object arg, int selector) {
		this.selector = selector;
		this.arg = arg;
	}

	@Override
	public final void onClick(View view) {
		switch (selector) {
			case 0: // v -> AbbreviationActivity.handleBackClick(this, v)
				AbbreviationActivity.handleBackClick((AbbreviationActivity) arg, view);
				return;
			case 1: // 打开下载页
				{
					AtlasParseActivity$5 owner = (AtlasParseActivity$5) arg;
					owner.getClass();
					// The download page is started from the outer activity, using that activity's
					// stored context.
					AtlasParseActivity activity = owner.this$0;
					Context context = activity.context;
					activity.startActivity(new Intent(context, DownActivity.class));
				}
				return;
			// Here arg is an ActivityResultLauncher, not a screen.
			case 2: // v -> AvatarMakeActivity.launchPicker(launcher, v)
				AvatarMakeActivity.launchPicker((ActivityResultLauncher) arg, view);
				return;
			case 3: // v -> BilibiliCoverActivity.handleClick(this, v)
				BilibiliCoverActivity.handleClick((BilibiliCoverActivity) arg, view);
				return;
			case 4: // v -> FolderCleanActivity.onBackClicked(this, v)
				FolderCleanActivity.accessOnBackClicked((FolderCleanActivity) arg, view);
				return;
			case 5: // v -> MiniEnglishActivity.handleBackClick(this, v)
				MiniEnglishActivity.handleBackClick((MiniEnglishActivity) arg, view);
				return;
			// Here arg is the dialog itself.
			case 6: // v -> MusicNetEaseActivity.onDialogClick(dialog, v)
				MusicNetEaseActivity.onDialogClick((AlertDialog) arg, view);
				return;
			case 7: // v -> WechatCoverActivity.handleClick(this, v)
				WechatCoverActivity.handleClick((WechatCoverActivity) arg, view);
				return;
			default: // v -> HomeTwoFragment.onIconCardClick(this, v)
				HomeTwoFragment.onIconCardClick((HomeTwoFragment) arg, view);
				return;
		}
	}
}
