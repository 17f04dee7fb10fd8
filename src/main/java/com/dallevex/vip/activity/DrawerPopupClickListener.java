/*
 * Relays a click inside a drawer popup to that popup's static bindEvents helper, together with
 * five TextViews and the clicked view. Kind 0 targets PlayerActivity's popup and any other kind
 * targets VideoParseActivity's, so popup must be the matching subclass or the cast fails.
 */
package com.dallevex.vip.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerPopupClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerPopupView popup;
    public final TextView viewOne;
    public final TextView viewTwo;
    public final TextView viewThree;
    public final TextView viewFour;
    public final TextView viewFive;

    /**
     * The five views are passed to the helper in constructor order, so swapping arguments changes
     * which view each part of the helper receives.
     */
    public DrawerPopupClickListener(DrawerPopupView popup, TextView viewOne, TextView viewTwo, TextView viewThree, TextView viewFour, TextView viewFive, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PlayerActivity.CustomDrawerPopupView1.bindEvents((PlayerActivity.CustomDrawerPopupView1) popup, viewOne, viewTwo, viewThree, viewFour, viewFive, v);
                break;
            default:
                VideoParseActivity.CustomDrawerPopupView.bindEvents((VideoParseActivity.CustomDrawerPopupView) popup, viewOne, viewTwo, viewThree, viewFour, viewFive, v);
                break;
        }
    }
}
