// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core.BasePopupView): a view laid over the
// activity's window, with a dimmed background that dismisses it on touch, built from getImplLayoutId().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** Layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated. */
    protected void onCreate() {
    }

    /** Puts the content into this popup (the drawer puts it in its side panel). */
    protected void addContent(View content) {
        addView(content);
    }

    /** Slides/fades the content in. */
    protected void doShowAnimation() {
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            int layout = getImplLayoutId();
            if (layout != 0) {
                addContent(LayoutInflater.from(getContext()).inflate(layout, this, false));
            }
            created = true;
            onCreate();
        }
        if (getParent() == null) {
            Activity activity = findActivity(getContext());
            if (activity == null) {
                return this;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(-1, -1));
        }
        // Dims the background at once, whereas XPopup fades its shadow in.
        setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
        requestFocus();
        doShowAnimation();
        return this;
    }

    /**
     * Removes the popup at once with no dismiss animation, whereas XPopup animates the content out
     * before removing it.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    /** True when the point lies on the popup's content rather than on the dimmed background. */
    protected boolean isOnContent(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() + child.getTranslationX() && x < child.getRight() + child.getTranslationX()
                    && y >= child.getTop() && y < child.getBottom()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isOnContent(event.getX(), event.getY())
                && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupInfo != null && popupInfo.isDismissOnBackPressed) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
