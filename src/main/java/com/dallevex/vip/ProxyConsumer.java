package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The tool's entry in ConsumerItemFunc: a request sent with the device's user agent, its answer shown.
 */
public final class ProxyConsumer implements Consumer {
    @Override
    public final void accept(Object paramObj) {
        ConsumerItemFunc.fetchUserAgentPage((Context) paramObj);
    }
}
