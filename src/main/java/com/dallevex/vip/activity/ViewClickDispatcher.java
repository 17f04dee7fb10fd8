/*
 * One click listener class shared by ten activities and two fragments. The type code chosen at
 * construction selects which static click handler receives the stored target, cast to that
 * screen's class, along with the clicked view. Codes 0 to 10 each name a screen, and every other
 * value goes to ThreeFragment's handler.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.fragment.FourFragment;
import com.dallevex.vip.fragment.ThreeFragment;

public final class ViewClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * The target is untyped, so nothing checks here that it fits the type code. A mismatch
     * surfaces only on click, as a ClassCastException.
     */
    public ViewClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AvatarTwoActivity.handleViewClick((AvatarTwoActivity) target, view);
                return;
            case 1:
                FontSizeActivity.handleViewClick((FontSizeActivity) target, view);
                return;
            case 2:
                MorseActivity.handleDecodeClick((MorseActivity) target, view);
                return;
            case 3:
                MyCollectionActivity.handleViewClick((MyCollectionActivity) target, view);
                return;
            case 4:
                PictureWaterActivity.onNavigationClick((PictureWaterActivity) target, view);
                return;
            case 5:
                QqBindActivity.onCopyClicked((QqBindActivity) target, view);
                return;
            case 6:
                SearchActivity.openSwitchPanel((SearchActivity) target, view);
                return;
            case 7:
                TimeActivity.toggleLayout((TimeActivity) target, view);
                return;
            case 8:
                VideoParseBrowserActivity.handleViewClick((VideoParseBrowserActivity) target, view);
                return;
            case 9:
                WordBoardActivity.pickTextColor((WordBoardActivity) target, view);
                return;
            case 10:
                FourFragment.openDownloads((FourFragment) target, view);
                   return;
            // Negative and out-of-range codes land here too, so a wrong code with a target that is
            // not a ThreeFragment fails at this cast.
            default:
                  ThreeFragment.onDownClick((ThreeFragment) target, view);
                 return;


        }
    }
}
