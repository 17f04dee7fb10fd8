/*
 * Routes clicks for several screens through one class. The id chosen at construction picks a
 * static handler and fixes what type owner must be, and each case casts owner to that type. Ids 0
 * to 6 call into activities or a fragment, 7 dismisses a dialog, and any other id selects a tab.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.fragment.FourFragment;

import io.ak1.BubbleTabBar;

public final class NavClickListener implements View.OnClickListener {

    public final int id;
    public final Object owner;

    public NavClickListener(Object owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0:
                DictionaryActivity.onSearchClick((DictionaryActivity) owner, v);
                break;
            case 1:
                GameActivity.onGameClick((GameActivity) owner, v);
                break;
            case 2:
                IdCardActivity.onIdCardClick((IdCardActivity) owner, v);
                break;
            case 3:
                NewsActivity.openDownloads((NewsActivity) owner, v);
                break;
            case 4:
                ExpressActivity.onClearClick((ExpressActivity) owner, v);
                break;
            case 5:
                TimeActivity.decreaseTextSize((TimeActivity) owner, v);
                break;
            case 6:
                FourFragment.showLockDialog((FourFragment) owner, v);
                break;
            // Id 7 needs owner to be an AlertDialog; a wrong type throws ClassCastException only
            // when the click happens.
            case 7:
                ((AlertDialog) owner).dismiss();
                break;
            // The clicked view's own id is used as the tab id, so each tab view's id must match a
            // BubbleTabBar item id.
            default:
                ((BubbleTabBar) owner).setSelectedWithId(v.getId(), true);
                break;
        }
    }
}
