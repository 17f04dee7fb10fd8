package com.google.android.material.sidesheet;

import android.view.View;

import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.SpecialTextActivity;

/* 应用自身的点击监听 (放在库包名下): kind 选择宿主的处理方法 */
public final class u62bu64au63au647_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public u62bu64au63au647_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            BrowserActivity.onSwitchLayoutClick((BrowserActivity) target, view);
        } else {
            SpecialTextActivity.dispatchBackClick((SpecialTextActivity) target, view);
        }
    }
}
