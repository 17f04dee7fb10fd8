/*
 * Hides the soft keyboard using the window token of the given view.
 */
package com.google.android.exoplayer2.drm;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/* 应用自身的工具类 (放在库包名下): 收起软键盘 */
public final class KeyboardUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The null check skips hiding when no input method service is returned, and flag 0 adds no
        // extra hide conditions.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
