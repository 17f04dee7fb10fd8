package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.dallevex.vip.ConstantLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.DataKeys;
import standin.ConfigServer;

/** Job 64: a video page link is parsed through the config's parse API and played in place. */
@RunWith(RobolectricTestRunner.class)
public class VideoParseActivityTest {

    private ConfigServer server;

    @Before
    public void start() throws Exception {
        server = ConfigServer.start(0);
        HashMap<String, Object> api = new HashMap<>();
        api.put("", server.base() + "/video/parse?url=");
        ConstantLoader.cache.put(DataKeys.MOVIES_API.KEY, new ArrayList<>(List.of(api)));
        ConstantLoader.cache.put(DataKeys.MOVIES.KEY, new ArrayList<>());
    }

    @After
    public void stop() {
        server.stop();
        ConstantLoader.cache.clear();
    }

    // Two links play two addresses: each its own media.
    @Test
    public void linksAreParsedAndEachPlaysItsOwn() {
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        String first = play(activity, "https://v.example/1");
        assertEquals(View.VISIBLE, activity.binding.layout.getVisibility());
        assertNotEquals(first, play(activity, "https://v.example/2"));
    }

    /** Parses the link and returns the address the player is given once it changes. */
    private static String play(VideoParseActivity activity, String link) {
        String before = ReflectionHelpers.getField(activity.binding.videoview, "mUrl");
        activity.binding.textInputEditText.setText(link);
        activity.binding.fab.performClick();
        long end = System.nanoTime() + 5_000_000_000L;
        String url = before;
        while ((url == null || url.equals(before)) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
            url = ReflectionHelpers.getField(activity.binding.videoview, "mUrl");
        }
        assertNotEquals(before, url);
        return url;
    }

    @Test
    public void emptyLinkShowsTheFieldError() {
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
    }
}
