package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/* One of ConsumerItemFunc's functions: calls ConsumerItemFunc.sendFeedback with the context. */
public final class DecryptConsumer implements Consumer<Context> {
    @Override
    public void accept(Context context) {
        ConsumerItemFunc.sendFeedback(context);
    }
}
