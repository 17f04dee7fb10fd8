package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ParsingException extends IOException {

    public final boolean isFatal;


    public final int errorType;

    /**
     * Stores the fatal flag and error type as given.
     */
    public ParsingException(@Nullable String msg, @Nullable Exception cause, boolean isFatal, int errorType) {
        super(msg, cause);
        this.isFatal = isFatal;
        this.errorType = errorType;
    }

    /**
     * Non-fatal error of type 1 with no cause.
     */
    public static ParsingException createForUnsupportedContainerFeature(@Nullable String message) {
        return new ParsingException(message, null, false, 1);
    }

    /**
     * Fatal error of type 4 with a cause.
     */
    public static ParsingException createForMalformedManifest(@Nullable String message, @Nullable Exception cause) {
        return new ParsingException(message, cause, true, 4);
    }

    /**
     * Fatal error of type 1. The cause comes first here, unlike the other factories.
     */
    public static ParsingException createForMalformedContainer(@Nullable RuntimeException cause, @Nullable String message) {
        return new ParsingException(message, cause, true, 1);
    }

}
