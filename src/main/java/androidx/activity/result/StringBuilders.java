package androidx.activity.result;

/**
 * Outlined string building: a builder that starts with the given text.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder startingWith(String start) {
        return new StringBuilder(start);
    }
}
