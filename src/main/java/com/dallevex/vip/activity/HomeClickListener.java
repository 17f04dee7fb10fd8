/*
 * Sends a click to a static handler chosen by which, casting the Object target for each branch.
 * Values 0 to 7 belong to activities. Every other value calls HomeTwoFragment.onDownClick, so in
 * the default case target must be that fragment.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.view.View;

import com.dallevex.vip.fragment.HomeTwoFragment;
import com.dallevex.vip.utils.AppDialogs;

public final class HomeClickListener implements View.OnClickListener {

    public final int which;
    /**
     * An activity, or a HomeTwoFragment for the default branch; a wrong pairing throws
     * ClassCastException on click.
     */
    public final Object target;

    public HomeClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }


    @Override
    public void onClick(View v) {
        switch (which) {
            case 0: {
                BilibiliCoverActivity.onViewClick((BilibiliCoverActivity) target, v);
                break;
            }
            case 1: {
                DebugActivity.onViewClick((DebugActivity) target, v);
                break;
            }
            case 2: {
                ExpressActivity.onPasteClick((ExpressActivity) target, v);
                break;
            }
            case 3: {
                IconMakerActivity.onViewClick((IconMakerActivity) target, v);
                break;
            }
            case 4: {
                // This branch ignores the clicked view and only needs target to be some Activity
                // that can host the choice dialog.
                AppDialogs.showChoiceDialog((Activity) target);
                break;
            }
            case 5: {
                ScreenActivity.invokeColorCycleClick((ScreenActivity) target, v);
                break;
            }
            case 6: {
                SgameInfoActivity.handleNavigationClick((SgameInfoActivity) target, v);
                break;
            }
            case 7: {
                WechatCoverActivity.onViewClick((WechatCoverActivity) target, v);
                break;
            }
            default:
                HomeTwoFragment.onDownClick((HomeTwoFragment) target, v);
        }
    }
}
