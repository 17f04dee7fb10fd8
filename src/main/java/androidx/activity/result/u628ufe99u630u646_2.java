package androidx.activity.result;

/**
 * Outlined string building: a builder that starts with the given text.
 */
public final class u628ufe99u630u646_2 {

    private u628ufe99u630u646_2() {
    }

    public static StringBuilder ﻝبـق(String start) {
        return new StringBuilder(start);
    }
}
