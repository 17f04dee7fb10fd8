/*
 * Fills the brains screen from a response string. The first input gets the text between two
 * decoded markers, the second input is cleared, and button2 is rebound to a listener carrying the
 * full text. It touches views, so it must run on the main thread.
 */
package com.dallevex.vip.activity;

import com.dallevex.vip.databinding.ActivityBrainsBinding;
import com.dallevex.vip.utils.UiUtils;

public final class BrainsTextRunnable implements Runnable {
    public final BrainsActivity$1 owner;
    public final String text;

    public BrainsTextRunnable(BrainsActivity$1 owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BrainsActivity$1 outer = owner;
        BrainsActivity activity = outer.this$0;
        ((ActivityBrainsBinding) activity.binding).textInputEditText1.setText(UiUtils.substringBetween(text, BrainsActivity$1.decode("7e643c76"), BrainsActivity$1.decode("7e3f773c76")));
        ((ActivityBrainsBinding) activity.binding).textInputEditText2.setText("");
        ((ActivityBrainsBinding) activity.binding).button2.setOnClickListener(new BrainsClickListener(outer, text, 0));
    }
}
