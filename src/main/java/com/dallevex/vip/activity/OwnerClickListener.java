/*
 * Snackbar action that starts DownActivity from the album parsing screen. It reaches that screen
 * through owner.outer and builds the intent from its context; kind is stored at construction, and
 * onClick does not read it.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

/**
 * The album download snackbar's action: opens the download list.
 */
public final class OwnerClickListener implements View.OnClickListener {
    public final AtlasParseActivity$5 owner;
    public final int kind;

    public OwnerClickListener(AtlasParseActivity$5 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AtlasParseActivity activity = owner.outer;
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }
}
