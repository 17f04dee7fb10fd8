package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.dallevex.vip.ConstantLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class RandomBeautiesActivityTest {

    private ConfigServer server;

    @Before
    public void start() throws Exception {
        server = ConfigServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
        ConstantLoader.cache.clear();
    }

    /**
     * The Hilt component injects the screen's router; the video request to the stand-in's "beauties" line then
     * stops on a hidden header name (without the line it would stop on the blank fallback address first).
     */
    @Test
    public void routerIsInjectedBeforeTheRequest() throws Exception {
        ImageJobs.loadConfig(server);
        ActivityController<RandomBeautiesActivity> controller = Robolectric.buildActivity(RandomBeautiesActivity.class);
        assertEquals("name is empty", assertThrows(IllegalArgumentException.class, controller::setup).getMessage());
        assertNotNull(controller.get().inverseAspect);
    }
}
