/*
 * Null-tolerant string helpers: emptiness tests, a default for null values and a trim that passes
 * null through.
 */
package com.dallevex.vip.utils;

/* 字符串工具: 空值判断与缺省值 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /* 值为 null 或空文本 */
    public static boolean isNull(Object o) {
        // Uses the object's text form, so an empty StringBuilder also counts as null here, while a
        // text of only spaces does not.
        return o == null || o.toString().isEmpty();
    }

    /* 值为 null 时取缺省值 */
    public static <T> T nvl(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

    /* 去掉首尾空白, null 得 null */
    public static String trim(String s) {
        return s == null ? null : s.trim();
    }
}
