package com.google.android.material.sidesheet;

import android.view.View;

import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.SpecialTextActivity;

/**
 * One click listener for several screens; {@code kind} picks the handler and target must match
 * that case's cast.
 */
public final class LayoutSwitchAndBackClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LayoutSwitchAndBackClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                BrowserActivity.onSwitchLayoutClick((BrowserActivity) target, view);
                break;
            case 8:
                SpecialTextActivity.dispatchBackClick((SpecialTextActivity) target, view);
                break;
            default:
                break;
        }
    }
}
