package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The argument must be a Context. Index 0 calls showUrlInputDialog, and every other index calls
 * showUrlDialogAlt.
 */
public final class ContextConsumer implements Consumer<Context> {
    public final int index;

    public ContextConsumer(int i) {
        this.index = i;
    }

    @Override
    public void accept(Context context) {
        switch (this.index) {
            case 0:
                ConsumerItemFunc.showUrlInputDialog(context);
                break;
            default:
                ConsumerItemFunc.showUrlDialogAlt(context);
                break;
        }
    }
}
