/*
 * Forwards a click on a drawer option to the drawer class's static onOptionClick, along with five
 * text views and the clicked view. Kind 0 selects the PlayerActivity drawer, and any other kind
 * selects the VideoParseActivity drawer.
 */
package com.dallevex.vip.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerPopupView drawer;
    /**
     * The five text views are passed on unchanged and in constructor order, so callers must supply
     * them in the order onOptionClick takes them.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public DrawerClickListener(DrawerPopupView popupView, TextView first, TextView second,
                               TextView third, TextView fourth, TextView fifth, int kind) {
        this.kind = kind;
        this.drawer = popupView;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
        this.fourthText = fourth;
        this.fifthText = fifth;
    }

    @Override
    public final void onClick(View view) {
        // The stored drawer is cast to the concrete class for its kind, and the other drawer type
        // with the wrong kind throws ClassCastException on click.
        switch (kind) {
            case 0:
                PlayerActivity.CustomDrawerPopupView1 customDrawerPopupView1 = (PlayerActivity.CustomDrawerPopupView1) drawer;
                PlayerActivity.CustomDrawerPopupView1.onOptionClick(customDrawerPopupView1, firstText, secondText, thirdText, fourthText, fifthText, view);
                break;
            default:
                VideoParseActivity.CustomDrawerPopupView customDrawerPopupView = (VideoParseActivity.CustomDrawerPopupView) drawer;
                VideoParseActivity.CustomDrawerPopupView.onOptionClick(customDrawerPopupView, firstText, secondText, thirdText, fourthText, fifthText, view);
                break;
        }
    }
}
