package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The tool's entry in ConsumerItemFunc: shows the screen size and device build details.
 */
public final class DeviceInfoConsumer implements Consumer {
    @Override
    public final void accept(Object paramObj) {
        ConsumerItemFunc.showDeviceInfo((Context) paramObj);
    }
}
