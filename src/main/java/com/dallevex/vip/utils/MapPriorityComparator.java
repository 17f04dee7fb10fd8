package com.dallevex.vip.utils;

import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Orders entries by their values (taken in key order), alphabetically; entries starting with '#'
 * (no letter) go last.
 */
public class MapPriorityComparator implements Comparator<HashMap<String, Object>> {

    @Override
    public int compare(HashMap<String, Object> o1, HashMap<String, Object> o2) {
        String s1 = sortKey(o1);
        String s2 = sortKey(o2);
        boolean other1 = s1.startsWith("#");
        boolean other2 = s2.startsWith("#");
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        return s1.compareTo(s2);
    }

    private static String sortKey(HashMap<String, Object> map) {
        StringBuilder key = new StringBuilder();
        for (Object value : new TreeMap<>(map).values()) {
            key.append(value).append('\u0000');
        }
        return key.toString();
    }
}
