/*
 * Forwards each click to ExtractAudioActivity.accessNoOp with the clicked view as its argument.
 */
package com.dallevex.vip.activity;

import android.view.View;

public final class ExtractAudioClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExtractAudioActivity.accessNoOp(view);
    }
}
