/*
 * One click-listener type serves seven screens. The constructor stores an owner object and a
 * selector, and onClick casts the owner to the type that the selector expects and passes it, with
 * the clicked view, to that screen's static handler.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.databinding.FragmentAppListBinding;
import com.dallevex.vip.fragment.AppListFragment;

/**
 * 按 selector 分派到各页面点击处理的 {@link View.OnClickListener}。
 */
public final class ActivityClickListener4 implements View.OnClickListener {
	/**
	 * Chooses the target in onClick: 0 to 5 pick an activity, and any other value picks the
	 * fragment branch.
	 */
	public final int selector;
	public final Object arg;

	public ActivityClickListener4(Object arg, int selector) {
		this.selector = selector;
		this.arg = arg;
	}

	@Override
	public final void onClick(View view) {
		switch (selector) {
			case 0: // v -> DrawActivity.redoStroke(this, v)
				DrawActivity.redoStroke((DrawActivity) arg, view);
				return;
			case 1: // v -> FirstActivity.onLinkClick(this, v)
				FirstActivity.onImageClick((FirstActivity) arg, view);
				return;
			case 2: // v -> LuckyWheelActivity.onSpinClick(this, v)
				LuckyWheelActivity.dispatchSpinClick((LuckyWheelActivity) arg, view);
				return;
			case 3: // v -> RandomBeautiesActivity.onPlayClick(this, v)
				RandomBeautiesActivity.onPlayClick((RandomBeautiesActivity) arg, view);
				return;
			case 4: // v -> SearchPictureActivity.finishOnClick(this, v)
				SearchPictureActivity.finishOnClick((SearchPictureActivity) arg, view);
				return;
			case 5: // v -> VideoParseActivity.navigateBack(this, v)
				VideoParseActivity.navigateBack((VideoParseActivity) arg, view);
				return;
			// Here the stored object is a view binding rather than an activity, so the fragment
			// handler receives the binding.
			default: // v -> AppListFragment.resetAndRefresh(binding, v)
				AppListFragment.resetAndRefresh((FragmentAppListBinding) arg, view);
				return;
		}
	}
}
