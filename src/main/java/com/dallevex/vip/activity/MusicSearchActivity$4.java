/*
 * Clears the error state of the music edit dialog's input layout as soon as its text changes, so a
 * validation error shown earlier disappears once the user types; the other two callbacks do
 * nothing.
 */
package com.dallevex.vip.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dallevex.vip.databinding.DialogEditMusicBinding;

public final class MusicSearchActivity$4 implements TextWatcher {
    public final DialogEditMusicBinding $binding;

    public MusicSearchActivity$4(DialogEditMusicBinding dialogEditMusicBinding) {
        this.$binding = dialogEditMusicBinding;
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
