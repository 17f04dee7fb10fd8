package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The argument must be a Context. Index 0 asks for a link to sniff, every other index asks for a
 * value and opens the gated intent with it.
 */
public final class ContextConsumer implements Consumer {
    public final int index;

    public ContextConsumer(int i) {
        this.index = i;
    }

    @Override
    public final void accept(Object paramObj) {
        Context ctx = (Context) paramObj;
        switch (this.index) {
            case 0:
                ConsumerItemFunc.showSniffInputDialog(ctx);
                break;
            default:
                ConsumerItemFunc.showUrlInputDialog(ctx);
                break;
        }
    }
}
