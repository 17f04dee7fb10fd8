/*
 * Robolectric tests of the video parse screen run against a local config server started for each
 * test. Setup puts one parse API entry, pointing at the server, into the shared constant cache and
 * leaves the site list empty; teardown stops the server and clears that cache. The play helper
 * types a link, taps the action button and polls the main looper until the player's address
 * changes, and assertApart checks that laid-out views do not overlap.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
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
        // The entry's field name is a hidden string, blank here, so it is stored under the blank
        // key the screen reads.
        api.put("", server.base() + "/video/parse?url=");
        ConstantLoader.cache.put(DataKeys.MOVIES_API.KEY, new ArrayList<>(List.of(api)));
        // An empty site list leaves the parse screen with no sites to show.
        ConstantLoader.cache.put(DataKeys.MOVIES.KEY, new ArrayList<>());
    }

    @After
    public void stop() {
        server.stop();
        // The cache is static, so clearing it keeps these entries out of later tests.
        ConstantLoader.cache.clear();
    }

    // Two links play two addresses: each its own media; the player opens below the link field and its two buttons.
    @Test
    public void linksAreParsedAndEachPlaysItsOwn() {
        // visible() gives the views real sizes, which assertApart needs because it fails on an
        // empty rectangle.
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().visible().get();
        String first = play(activity, "https://v.example/1");
        assertEquals(View.VISIBLE, activity.binding.layout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertApart(activity.binding.toolbar, activity.binding.textInputLayout, activity.binding.button1, activity.binding.button2, activity.binding.videoview);
        assertNotEquals(activity.binding.button1.getText().toString(), activity.binding.button2.getText().toString());
        assertNotEquals(first, play(activity, "https://v.example/2"));
    }

    /** Parses the link and returns the address the player is given once it changes. */
    private static String play(VideoParseActivity activity, String link) {
        // The player's address is read by reflection, and this first value is the baseline the
        // loop waits to see change.
        String before = ReflectionHelpers.getField(activity.binding.videoview, "mUrl");
        activity.binding.textInputEditText.setText(link);
        activity.binding.fab.performClick();
        // The deadline is five seconds. Each pass idles the main looper so posted callbacks run,
        // then sleeps 20 ms so the server can answer on its own threads.
        long end = System.nanoTime() + 5_000_000_000L;
        String url = before;
        while ((url == null || url.equals(before)) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
            url = ReflectionHelpers.getField(activity.binding.videoview, "mUrl");
        }
        // This fails if the deadline passes with the address still null or unchanged.
        assertNotEquals(before, url);
        return url;
    }

    /** No two of the views, each laid out with a size, overlap on the screen. */
    public static void assertApart(View... views) {
        Rect[] rects = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            int[] at = new int[2];
            views[i].getLocationOnScreen(at);
            // A view at (0, 100) sized 200 by 50 gives Rect(0, 100, 200, 150).
            rects[i] = new Rect(at[0], at[1], at[0] + views[i].getWidth(), at[1] + views[i].getHeight());
            assertFalse(i + " has no size", rects[i].isEmpty());
            for (int j = 0; j < i; j++) {
                // Rect.intersects uses strict comparisons, so views that only share an edge do not
                // count as overlapping.
                assertFalse(j + " and " + i + " overlap", Rect.intersects(rects[i], rects[j]));
            }
        }
    }

    @Test
    public void emptyLinkShowsTheFieldError() {
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
    }

    /** Back in full screen leaves full screen and keeps the screen; the next back closes it. */
    @Test
    public void backLeavesFullScreenFirst() {
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        // Starting full screen sets up the case where the first back only leaves full screen.
        activity.binding.videoview.startFullScreen();
        activity.onBackPressed();
        assertFalse(activity.binding.videoview.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
