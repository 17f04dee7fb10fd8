package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The tool's entry in ConsumerItemFunc: shows the fixed message dialog.
 */
public final class ConfigKeys implements Consumer {
    @Override
    public final void accept(Object paramObj) {
        ConsumerItemFunc.sendFeedback((Context) paramObj);
    }
}
