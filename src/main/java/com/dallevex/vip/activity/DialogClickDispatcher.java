/*
 * Carries six captured values and, by type code, hands them with the clicked view to one of two
 * static methods. Code 0 treats them as a save-file dialog binding, two strings, the dialog and a
 * context for AvatarMakeActivity. Every other code treats them as five TextViews for a
 * speed-selection method on a drawer popup.
 */
package com.dallevex.vip.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.DialogSaveFileBinding;

public final class DialogClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object binding;
    public final Object extra;
    public final Object extra2;
    public final KeyEvent.Callback dialogView;
    public final Object context;

    /**
     * The fields are typed Object so one class can serve both branches. Each is cast only inside
     * the branch that uses it, so a wrong pairing fails with ClassCastException at click time, not
     * at construction.
     */
    public DialogClickDispatcher(Object target, Object binding, Object extra, Object extra2, KeyEvent.Callback dialogView, Object context, int type) {
        this.type = type;
        this.target = target;
        this.binding = binding;
        this.extra = extra;
        this.extra2 = extra2;
        this.dialogView = dialogView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AvatarMakeActivity.onSaveConfirmed((AvatarMakeActivity) target, (DialogSaveFileBinding) binding, (String) extra, (String) extra2, (AlertDialog) dialogView, (Context) context, view);
                return;
            default:
                VideoParseActivity.CustomDrawerPopupView.selectSpeed125((VideoParseActivity.CustomDrawerPopupView) target, (TextView) binding, (TextView) extra, (TextView) extra2, (TextView) dialogView, (TextView) context, view);
                return;
        }
    }
}
