/*
 * Static string helpers for links: pulling the first http(s) URL out of free text, reducing a URL
 * to its scheme and authority, and joining a relative path onto a base.
 */
package com.hjq.permissions;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/* 应用自身的链接工具 (放在库包名下): 从文本取链接, 取站点根地址, 补全相对地址 */
public final class LinkUtils {

    /**
     * The match runs from the scheme over URL characters, so it stops at the first whitespace,
     * double quote or angle bracket.
     */
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");

    /* 文本中的第一个 http(s) 链接, 没有时为空串 */
    public static String firstLink(String text) {
        if (text == null) return "";
        Matcher m = URL.matcher(text);
        return m.find() ? m.group() : "";
    }

    /* 文本中的第一个 http(s) 链接, 没有时为去掉首尾空白的原文 */
    public static String firstLinkOrText(String text) {
        String url = firstLink(text);
        return url.isEmpty() ? (text == null ? "" : text.trim()) : url;
    }

    /* 链接的站点根地址 scheme://host[:port]/ */
    public static String siteRoot(String url) {
        Uri uri = Uri.parse(url == null ? "" : url.trim());
        // Text with no scheme or host, such as a bare path, comes back unchanged, and so does
        // null.
        if (uri.getScheme() == null || uri.getAuthority() == null) return url;
        return uri.getScheme() + "://" + uri.getAuthority() + "/";
    }

    /* 绝对地址原样返回, 相对地址接在基地址后 */
    public static String resolveUrl(String path, String base) {
        if (path == null) return base;
        if (path.startsWith("http://") || path.startsWith("https://") || base == null) return path;
        if (base.endsWith("/") && path.startsWith("/")) return base + path.substring(1);
        return base + path;
    }
}
