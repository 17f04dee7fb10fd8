package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dallevex.vip.ConstantLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ConfigServer;

/** "Buyer show" images: the first line of the stand-in's "url_list" is loaded on open. */
@RunWith(RobolectricTestRunner.class)
public class BuyerWelfareActivityTest {

    private ConfigServer server;

    @Before
    public void start() throws Exception {
        server = ConfigServer.start(0);
    }

    @After
    public void clear() {
        server.stop();
        ConstantLoader.cache.clear();
    }

    /**
     * The image request names its headers with hidden strings (blank here): OkHttp refuses the empty header name,
     * so opening the screen ends there, before any request (without the line it would stop on the blank
     * fallback address first).
     */
    @Test
    public void imageRequestStopsOnHiddenHeaderName() throws Exception {
        ImageJobs.loadConfig(server);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(BuyerWelfareActivity.class).setup());
        assertEquals("name is empty", e.getMessage());
    }
}
