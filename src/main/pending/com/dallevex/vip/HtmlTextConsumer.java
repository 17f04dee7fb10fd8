package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/* One of ConsumerItemFunc's functions: calls ConsumerItemFunc.fetchHtmlText with the context. */
public final class HtmlTextConsumer implements Consumer<Context> {
    @Override
    public void accept(Context context) {
        ConsumerItemFunc.fetchHtmlText(context);
    }
}
