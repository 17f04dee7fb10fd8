package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The tool's entry in ConsumerItemFunc: fetches the JSON answer and shows it.
 */
public final class TokenConsumer implements Consumer {
    @Override
    public final void accept(Object paramObj) {
        ConsumerItemFunc.fetchJsonInfo((Context) paramObj);
    }
}
