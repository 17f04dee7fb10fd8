/*
 * Checks two pieces: CharacterParser.INSTANCE.getSpelling, which turns Chinese characters into
 * lowercase pinyin and leaves other characters as they are, and MapPriorityComparator, which
 * orders maps by the value stored under the empty-string key.
 */
package com.dallevex.vip.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

/** The live-TV list is grouped and sorted by the pinyin of the channel names. */
public class CharacterParserTest {

    /**
     * Builds a map in the shape the comparator reads, with the uppercased spelling under the key
     * ""; for example, "北京" becomes "BEIJING".
     */
    private static HashMap<String, Object> entry(String name) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("", CharacterParser.INSTANCE.getSpelling(name).toUpperCase());
        return m;
    }

    @Test
    public void chineseIsSpelledOthersKept() {
        assertEquals("zhongguoTV1", CharacterParser.INSTANCE.getSpelling("中国TV1"));
    }

    @Test
    public void entriesSortByLetterWithHashLast() {
        // The input is out of order on purpose. "#1" must end up last even though '#' comes before
        // letters in plain string order.
        ArrayList<HashMap<String, Object>> list = new ArrayList<>(Arrays.asList(entry("北京"), entry("#1"), entry("安徽")));
        list.sort(new MapPriorityComparator());
        assertEquals("ANHUI", list.get(0).get(""));
        assertEquals("BEIJING", list.get(1).get(""));
        assertEquals("#1", list.get(2).get(""));
    }
}
