/*
 * Turns a dialog button click into a call to the list fragment's static single-choice confirmation
 * handler, passing along the dialog objects, view binding and choice labels captured when the
 * listener was built.
 */
package com.dallevex.vip.fragment;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.FragmentAppListBinding;

public final class DialogButtonClickListener implements View.OnClickListener {

      public final AppListFragment fragment;
      public final AlertDialog dialog;
      public final FragmentAppListBinding binding;
      public final DialogInterface dialogInterface;
      public final String[] choices;

      public DialogButtonClickListener(DialogInterface dif, AlertDialog ad, FragmentAppListBinding fp, AppListFragment fragment, String[] choices) {
            this.fragment = fragment;
            this.dialog = ad;
            this.binding = fp;
            this.dialogInterface = dif;
            this.choices = choices;
      }

      @Override
      public final void onClick(View v) {
            // The handler is static, so every piece of state it needs is passed in explicitly,
            // with the clicked view last.
            AppListFragment.onSingleChoiceConfirm(fragment, dialog, binding, dialogInterface, choices, v);
      }
}
