/*
 * Holds a fractional progress value and, when run, writes it to the progress bar of the activity
 * reached through the PictureHideActivity$1 owner.
 */
package com.dallevex.vip.activity;

import androidx.core.widget.ContentLoadingProgressBar;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ProgressRunnable implements Runnable {
    public final PictureHideActivity$1 owner;
    public final float progress;

    public ProgressRunnable(PictureHideActivity$1 owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    /**
     * The fraction is scaled to a percentage and truncated toward zero, so 0.456f becomes 45.6f
     * and then 45.
     */
    @Override
    public final void run() {
        ((ContentLoadingProgressBar) owner.outer.findViewById(R.id.progress_bar)).setProgress((int) (progress * 100.0f));
    }
}
