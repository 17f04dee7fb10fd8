package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The tool's entry in ConsumerItemFunc: asks for a value and opens the gated intent with it.
 */
public final class DecryptConsumer implements Consumer {
    @Override
    public final void accept(Object paramObj) {
        ConsumerItemFunc.showUrlDialogAlt((Context) paramObj);
    }
}
