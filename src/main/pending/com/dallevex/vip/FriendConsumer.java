package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/* One of ConsumerItemFunc's functions: calls ConsumerItemFunc.showInputDialog with the context. */
public final class FriendConsumer implements Consumer<Context> {
    @Override
    public void accept(Context context) {
        ConsumerItemFunc.showInputDialog(context);
    }
}
