/*
 * Clears the error on the save-file dialog's input layout as soon as its text is about to change,
 * so a message set after a failed save disappears once the user edits the name. The other two
 * callbacks do nothing.
 */
package com.dallevex.vip.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dallevex.vip.databinding.DialogSaveFileBinding;

public final class AvatarMakeActivity$1 implements TextWatcher {
   public final DialogSaveFileBinding binding;

   public AvatarMakeActivity$1(DialogSaveFileBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      this.binding.textInputLayout.setErrorEnabled(false);
   }

   @Override
   public final void afterTextChanged(Editable s) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int count, int after) {
   }
}
