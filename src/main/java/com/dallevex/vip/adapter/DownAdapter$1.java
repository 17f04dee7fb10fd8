package com.dallevex.vip.adapter;

/* The download list's state-check task: holds the adapter it checks. */
public final class DownAdapter$1 {
    public final DownAdapter this$0;

    public DownAdapter$1(DownAdapter adapter) {
        this.this$0 = adapter;
    }
}
