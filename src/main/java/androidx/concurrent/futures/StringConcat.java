package androidx.concurrent.futures;

/**
 * The app's string-concatenation helper (not AndroidX's): appends the two parts and returns the text.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
