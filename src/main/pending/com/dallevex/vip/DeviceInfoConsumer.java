package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/* One of ConsumerItemFunc's functions: calls ConsumerItemFunc.showDeviceInfo with the context. */
public final class DeviceInfoConsumer implements Consumer<Context> {
    @Override
    public void accept(Context context) {
        ConsumerItemFunc.showDeviceInfo(context);
    }
}
