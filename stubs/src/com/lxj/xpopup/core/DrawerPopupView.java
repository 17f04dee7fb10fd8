// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup.core.DrawerPopupView): a popup whose content
// is a full-height panel sliding in from the left or right edge (popupInfo.popupPosition).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {
    private View panel;

    public DrawerPopupView(Context context) {
        super(context);
    }

    private boolean fromRight() {
        return popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
    }

    @Override
    protected void addContent(View content) {
        panel = content;
        ViewGroup.LayoutParams source = content.getLayoutParams();
        int width = source != null && source.width != 0 ? source.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = (fromRight() ? Gravity.END : Gravity.START) | Gravity.TOP;
        addView(content, params);
    }

    /**
     * The panel only slides in here; it can't be dragged shut as XPopup's drawer can.
     */
    @Override
    protected void doShowAnimation() {
        if (panel == null) {
            return;
        }
        panel.post(() -> {
            int width = panel.getWidth();
            panel.setTranslationX(fromRight() ? width : -width);
            panel.animate().translationX(0).setDuration(250).start();
        });
    }
}
