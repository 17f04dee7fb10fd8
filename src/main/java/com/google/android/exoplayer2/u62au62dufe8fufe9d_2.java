package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import java.io.IOException;

public class u62au62dufe8fufe9d_2 extends IOException {

    public final boolean ﺙلﺩج;


    public final int ﻝجﻭق;

    /**
     * Stores the fatal flag and error type as given.
     */
    public u62au62dufe8fufe9d_2(@Nullable String msg, @Nullable Exception cause, boolean isFatal, int errorType) {
        super(msg, cause);
        this.ﺙلﺩج = isFatal;
        this.ﻝجﻭق = errorType;
    }

    /**
     * Non-fatal error of type 1 with no cause.
     */
    public static u62au62dufe8fufe9d_2 بﺙذن(@Nullable String message) {
        return new u62au62dufe8fufe9d_2(message, null, false, 1);
    }

    /**
     * Fatal error of type 4 with a cause.
     */
    public static u62au62dufe8fufe9d_2 ﺯﺵتﻝ(@Nullable String message, @Nullable Exception cause) {
        return new u62au62dufe8fufe9d_2(message, cause, true, 4);
    }

    /**
     * Fatal error of type 1. The cause comes first here, unlike the other factories.
     */
    public static u62au62dufe8fufe9d_2 ﻝبـق(@Nullable RuntimeException cause, @Nullable String message) {
        return new u62au62dufe8fufe9d_2(message, cause, true, 1);
    }

}
