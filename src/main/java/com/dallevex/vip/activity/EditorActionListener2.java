/*
 * Forwards editor actions from a text field to ShortVideoTestActivity.handleEditorAction, whose
 * boolean result tells the TextView whether the action was consumed.
 */
package com.dallevex.vip.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener2 implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return ShortVideoTestActivity.handleEditorAction(view, actionId, event);
    }
}
