package com.dallevex.vip.adapter;

import android.graphics.Bitmap;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.dallevex.vip.databinding.ItemVideoSniffBinding;

public final class SwitchRunnable implements Runnable {
    public final int switching;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int i, Object obj, Object obj2) {
        this.switching = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switching;
        if (i == 0) {
            VideoSniffAdapter.dispatchShowBitmap((ItemVideoSniffBinding) this.first, (Bitmap) this.second);
        } else {
            FragmentStrictMode.ﻝبـق((String) this.first, (Violation) this.second);
        }
    }
}
