package androidx.concurrent.futures;

/**
 * Outlined string join: the parse API address followed by the page address.
 */
public final class ufeddu628u640u642_2 {

    private ufeddu628u640u642_2() {
    }

    public static String ﺯﺵتﻝ(String api, String url) {
        return api + url;
    }
}
