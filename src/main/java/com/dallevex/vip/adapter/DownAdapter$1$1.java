package com.dallevex.vip.adapter;

/* The state check's UI-thread step: owner of the retry dialog's buttons. */
public final class DownAdapter$1$1 {
    public final DownAdapter$1 this$1;

    public DownAdapter$1$1(DownAdapter$1 outer) {
        this.this$1 = outer;
    }

    public static String decode(String str) {
        return ""; // hidden string: not decoded (README)
    }
}
