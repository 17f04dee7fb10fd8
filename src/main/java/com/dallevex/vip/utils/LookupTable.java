package com.dallevex.vip.utils;

/* Chinese numerals: digits, the units inside a group of four digits, and the group units. */
public final class LookupTable {
    public static final String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    public static final String[] units = {"", "十", "百", "千"};
    public static final String[] sectionUnits = {"", "万", "亿", "万亿"};
}
