/*
 * Forwards an editor action from a TextView to one of two static handlers: which 0 goes to
 * StickerSearchActivity, and any other value goes to MovieActivity.
 */
package com.dallevex.vip.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.movie.activity.MovieActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int which;
    public final BaseActivity target;

    public EditorActionListener(BaseActivity activity, int which) {
        this.which = which;
        this.target = activity;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The handler's boolean is returned unchanged and tells the TextView whether the action
        // was consumed.
        return switch (which) {
            case 0 -> StickerSearchActivity.onEditorAction((StickerSearchActivity) target, v, actionId, event);
            default -> MovieActivity.handleEditorAction((MovieActivity) target, v, actionId, event);
        };
    }
}
