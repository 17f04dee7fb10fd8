/*
 * Click listener holding an AlertDialog that forwards each click, with the clicked view, to a
 * static handler on one of two activities.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.activity.DrawActivity;
import com.dallevex.vip.activity.LuckyWheelActivity;

/* 应用自身的点击监听 (放在库包名下, 非 Material 的类): 对话框的取消按钮, kind 选择宿主 */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogDismissListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 2 goes to LuckyWheelActivity; every other value, including 0 or any unknown
        // kind, goes to DrawActivity.
        if (kind == 2) {
            LuckyWheelActivity.dispatchDialogDismissClick(dialog, view);
        } else {
            DrawActivity.dismissDialog(dialog, view);
        }
    }
}
