package androidx.concurrent.futures;

/**
 * The app's string-concatenation helper (not AndroidX's): appends the two parts and returns the text.
 */
public final class u628ufe99u630u646_2 {

    private u628ufe99u630u646_2() {
    }

    public static String ﺯﺵتﻝ(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
