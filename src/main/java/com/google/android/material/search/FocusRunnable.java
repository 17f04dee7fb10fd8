/*
 * Runs one of two deferred actions chosen by type: type 0 asks a SearchView to take focus and show
 * the keyboard if needed, and any other type calls AppManagerActivity's static handleDelayedRun
 * with the target.
 */
package com.google.android.material.search;

import android.view.KeyEvent;

import com.dallevex.vip.activity.AppManagerActivity;

public final class FocusRunnable implements Runnable {
    public final int type;
    public final KeyEvent.Callback target;

    public FocusRunnable(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((SearchView) this.target).requestFocusAndShowKeyboardIfNeeded();
                return;
            default:
                AppManagerActivity.handleDelayedRun((AppManagerActivity) this.target);
                return;
        }
    }
}
