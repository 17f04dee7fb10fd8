package androidx.concurrent.futures;

/**
 * Outlined string join: the parse API address followed by the page address.
 */
public final class ParseRequestUrl {

    private ParseRequestUrl() {
    }

    public static String join(String api, String url) {
        return api + url;
    }
}
