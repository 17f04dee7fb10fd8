package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The tool's entry in ConsumerItemFunc: asks whether to save or share the phone's wallpaper.
 */
public final class WallpaperConsumer implements Consumer {
    @Override
    public final void accept(Object paramObj) {
        ConsumerItemFunc.showChoiceDialog((Context) paramObj);
    }
}
