package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The tool's entry in ConsumerItemFunc: a request sent with the device's user agent, its answer shown.
 */
public final class UserAgentConsumer implements Consumer {
    @Override
    public final void accept(Object paramObj) {
        ConsumerItemFunc.fetchUserAgentData((Context) paramObj);
    }
}
