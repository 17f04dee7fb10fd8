/*
 * Single shared holder for the floating clock's view, window manager, layout params and screen
 * size, so the touch listener and the code that updates the time work on the same window.
 */
package com.dallevex.vip.widget;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.heabpwenbpd.fmyioubkhdm.R;

/* 悬浮时钟窗口的共享状态: 悬浮视图, 窗口管理器, 布局参数与屏幕尺寸 */
public final class FloatingWindowState {
    private static FloatingWindowState instance;

    public final Context context;
    public View floatView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public int width;
    public int height;

    private FloatingWindowState(Context context) {
        this.context = context;
    }

    public static synchronized FloatingWindowState getInstance(Context context) {
        // Only the application context is kept, so the single instance does not hold on to an
        // activity; the context from the first call wins.
        if (instance == null) instance = new FloatingWindowState(context.getApplicationContext());
        return instance;
    }

    /* 悬浮视图上显示的时间 */
    public void updateTime(String time) {
        // Does nothing until floatView has been set; the view must contain a TextView with id
        // time.
        if (floatView != null) ((TextView) floatView.findViewById(R.id.time)).setText(time);
    }
}
