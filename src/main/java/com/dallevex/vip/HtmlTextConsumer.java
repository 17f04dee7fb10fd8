package com.dallevex.vip;

import android.content.Context;

import java.util.function.Consumer;

/**
 * The tool's entry in ConsumerItemFunc: fetches the HTML text and shows it as plain text.
 */
public final class HtmlTextConsumer implements Consumer {
    @Override
    public final void accept(Object paramObj) {
        ConsumerItemFunc.fetchHtmlText((Context) paramObj);
    }
}
