/*
 * Checks the StringUtils helpers and LinkUtils link parsing on plain inputs, including null, empty
 * and whitespace cases.
 */
package com.dallevex.vip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hjq.permissions.LinkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringUtilsTest {

    @Test
    public void emptinessAndDefaults() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // A single space counts as non-empty, so isEmpty does not treat blank strings as empty.
        assertFalse(StringUtils.isEmpty(" "));
        assertTrue(StringUtils.isNotEmpty("x"));
        assertTrue(StringUtils.isNull(null));
        assertTrue(StringUtils.isNull(""));
        // isNull takes any Object; 0 is neither null nor an empty string, so the answer is false.
        assertFalse(StringUtils.isNull(0));
        assertEquals("d", StringUtils.nvl(null, "d"));
        // nvl replaces only null, so an empty string comes back unchanged.
        assertEquals("", StringUtils.nvl("", "d"));
        // trim drops the outer spaces and the newline but keeps the inner space, giving "a b"; the
        // leading space in the expected value comes from the prefix added in the assertion.
        assertEquals(" a b", " " + StringUtils.trim("  a b \n"));
        assertNull(StringUtils.trim(null));
    }

    @Test
    public void linksFromSharedText() {
        String shared = "看看这个 https://v.example.com/abc/?x=1 复制打开";
        // firstLink pulls the URL out of the surrounding Chinese text with its path and query
        // intact. Without a link it returns "", while firstLinkOrText returns the trimmed text
        // instead.
        assertEquals("https://v.example.com/abc/?x=1", LinkUtils.firstLink(shared));
        assertEquals("", LinkUtils.firstLink("no link"));
        assertEquals("no link", LinkUtils.firstLinkOrText(" no link "));
        assertEquals("https://v.example.com/", LinkUtils.siteRoot("https://v.example.com/abc/d"));
        // resolveUrl joins a root-relative path onto the base URL but leaves an absolute URL
        // unchanged.
        assertEquals("https://h.example.com/i.png", LinkUtils.resolveUrl("/i.png", "https://h.example.com/"));
        assertEquals("http://x.example/i.png", LinkUtils.resolveUrl("http://x.example/i.png", "https://h.example.com/"));
    }
}
