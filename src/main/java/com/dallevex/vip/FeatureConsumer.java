package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The tool's entry in ConsumerItemFunc: opens the gated intent (behind AppChecks.FeatureGate).
 */
public final class FeatureConsumer implements Consumer {
    @Override
    public final void accept(Object paramObj) {
        ConsumerItemFunc.openBrowser((Context) paramObj);
    }
}
