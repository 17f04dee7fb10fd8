package com.dallevex.vip.activity;

import java.util.function.Consumer;

/* Result of a line check whose answer is not used further (the check only warms the line). */
public final class PingResultConsumer implements Consumer<String> {
    @Override
    public void accept(String result) {
    }
}
