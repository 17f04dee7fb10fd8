/*
 * Runnable that, for kind 1, calls DrawActivity.saveBitmap on its target; for any other kind, run
 * does nothing.
 */
package com.google.android.material.textfield;

import com.dallevex.vip.activity.DrawActivity;

/* 应用自身的 Runnable (放在库包名下): kind 选择宿主的后台任务; kind 1 为保存画板图片 */
public final class DrawingSaveTask implements Runnable {
    public final Object target;
    public final int kind;

    public DrawingSaveTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The cast requires target to be a DrawActivity whenever kind is 1.
                DrawActivity.saveBitmap((DrawActivity) target);
                break;
            default:
                break;
        }
    }
}
