/*
 * Lets the user drag the floating clock window by moving the window's layout offsets with the
 * finger. Each press records the raw screen position, and each move shifts the shared
 * FloatingWindowState layout params by the change since the last event, then applies them through
 * the window manager.
 */
package com.dallevex.vip.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/* 拖动悬浮时钟: 窗口靠右上角放置, 手指向右移时离右边的距离变小 */
public final class FloatingTouchListener implements View.OnTouchListener {
    public final FloatingWindowState state;
    private float lastX, lastY;

    public FloatingTouchListener(FloatingWindowState state) {
        this.state = state;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The window is placed from the right edge, so x is a distance from the right: a
                // finger moving 30 px right lowers x by 30 and moves the window right.
                state.layoutParams.x -= (int) (event.getRawX() - lastX);
                state.layoutParams.y += (int) (event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Raw coordinates are used because the view itself moves during the drag, so
                // view-relative positions would shift under the finger.
                state.windowManager.updateViewLayout(view, state.layoutParams);
                return true;
            default:
                return false;
        }
    }
}
