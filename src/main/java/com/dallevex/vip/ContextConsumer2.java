/*
 * Treats its argument as a Context and, by index, either opens a component (0) or fetches a token
 * (any other value) through ConsumerItemFunc; a non-Context argument throws ClassCastException.
 */
package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

public final class ContextConsumer2 implements Consumer {
    public final int index;

    public ContextConsumer2(int i) {
        this.index = i;
    }

    @Override
    public final void accept(Object paramObj) {
        Context ctx = (Context) paramObj;
        switch (this.index) {
            case 0:
                ConsumerItemFunc.openComponent(ctx);
                break;
            default:
                ConsumerItemFunc.fetchToken(ctx);
                break;
        }
    }
}
