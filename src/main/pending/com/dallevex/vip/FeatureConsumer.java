package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/* One of ConsumerItemFunc's functions: calls ConsumerItemFunc.openBrowser with the context. */
public final class FeatureConsumer implements Consumer<Context> {
    @Override
    public void accept(Context context) {
        ConsumerItemFunc.openBrowser(context);
    }
}
