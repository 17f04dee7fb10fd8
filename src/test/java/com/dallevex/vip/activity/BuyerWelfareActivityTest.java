package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dallevex.vip.ConstantLoader;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "Buyer show" images: the first config line is loaded on open. */
@RunWith(RobolectricTestRunner.class)
public class BuyerWelfareActivityTest {

    @After
    public void clear() {
        ConstantLoader.cache.clear();
    }

    /**
     * The image request names its headers with hidden strings (blank here): OkHttp refuses the empty header name,
     * so opening the screen ends there, before any request.
     */
    @Test
    public void imageRequestStopsOnHiddenHeaderName() {
        ConstantLoader.cache.put("url_list", List.of(Map.of("name", "Line 1", "url", "http://127.0.0.1:1/buyer")));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(BuyerWelfareActivity.class).setup());
        assertEquals("name is empty", e.getMessage());
    }
}
