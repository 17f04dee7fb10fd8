package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/* One of ConsumerItemFunc's functions: calls ConsumerItemFunc.showSniffInputDialog with the context. */
public final class ConfigKeys implements Consumer<Context> {
    @Override
    public void accept(Context context) {
        ConsumerItemFunc.showSniffInputDialog(context);
    }
}
