/*
 * Runnable whose run passes the activity held by its target, which must be a TickTask, to
 * TimeActivity.showTime.
 */
package com.google.android.material.search;

import com.dallevex.vip.activity.TickTask;
import com.dallevex.vip.activity.TimeActivity;

/* 应用自身的 Runnable (放在库包名下): kind 2 在界面线程上刷新时钟 */
public final class ClockRefreshTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClockRefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A target of any other type makes this cast throw ClassCastException.
        TimeActivity.showTime(((TickTask) target).activity);
    }
}
