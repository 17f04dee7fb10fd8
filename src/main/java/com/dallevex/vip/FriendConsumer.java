package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The tool's entry in ConsumerItemFunc: asks for a number and opens the gated intent with it.
 */
public final class FriendConsumer implements Consumer {
    @Override
    public final void accept(Object paramObj) {
        ConsumerItemFunc.showInputDialog((Context) paramObj);
    }
}
