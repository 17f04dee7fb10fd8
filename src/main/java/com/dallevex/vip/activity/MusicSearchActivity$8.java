/*
 * Clears the error state of the edit dialog's input layout whenever its text changes, so an
 * earlier validation error disappears as soon as the user edits; the before and after callbacks
 * are empty.
 */
package com.dallevex.vip.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dallevex.vip.databinding.DialogEditBinding;

public final class MusicSearchActivity$8 implements TextWatcher {
    public final DialogEditBinding $binding;

    public MusicSearchActivity$8(DialogEditBinding dialogEditBinding) {
        this.$binding = dialogEditBinding;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.$binding.textInputLayout.setErrorEnabled(false);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }
}
