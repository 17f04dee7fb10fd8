/*
 * Routes a View click to one of several screen handlers, chosen by an integer code fixed at
 * construction. The target is cast to the class that the code selects and is passed, with the
 * clicked view, to that class's static method. Codes outside 0 to 5 cast the target to AlertDialog
 * and dismiss it.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ActivityClickListener5 implements View.OnClickListener {
    /**
     * This code must agree with the runtime type of target, or the cast in onClick throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public ActivityClickListener5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AppDetailsActivity.onTaskClicked((AppDetailsActivity) target, view);
                return;
            case 1:
                IdCardActivity.onIdCardClick((IdCardActivity) target, view);
                return;
            case 2:
                NewsActivity.navigateBack((NewsActivity) target, view);
                return;
            case 3:
                RandomActivity.onNavigationClick((RandomActivity) target, view);
                return;
            case 4:
                TimeActivity.toggleTheme((TimeActivity) target, view);
                return;
            case 5:
                WordBoardActivity.submitText((WordBoardActivity) target, view);
                return;
            default:
                ((AlertDialog) target).dismiss();
                return;
        }
    }
}
