package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.ActivityRouter;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.utils.UiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import config.DataKeys;
import standin.ConfigServer;

/**
 * Jobs 60-63 and 75: the short-video, Kuaishou and atlas parsers, the video site browser and the random-video
 * feed. The Kuaishou and atlas parsers open from the home by name; the others have blank route names and are
 * started by class (the browser from the parse screen's site list).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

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

    private static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + 5_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The tool the home opens by its route name. */
    private static Intent fromHome(String name, Class<?> screen) {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ActivityRouter.open((Context) home, name);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static boolean loadingDone() {
        return UiUtils.loadingDialog != null && !UiUtils.loadingDialog.isShowing();
    }

    // The share text goes to the configured API (GET and POST, the type being a hidden string); the links the
    // answer holds are cut by hidden markers, so their follow-up requests end on the code's error path.
    // (Text holding a link breaks the params JSON: the hidden placeholder "" it replaces is everywhere.)
    @Test
    public void shortVideoLinkGoesToTheConfiguredApi() {
        HashMap<String, Object> api = new HashMap<>(Map.of("title", "Stand-in", "api", server.base() + "/video/short?url=",
                "type", "", "headers", "{}", "params", "{\"url\":\"\"}"));
        ConstantLoader.cache.put("short_video_api", new ArrayList<>(List.of(api)));
        ExpressActivity activity = Robolectric.buildActivity(ExpressActivity.class).setup().get();
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        UiUtils.loadingDialog = null;
        activity.binding.textInputEditText.setText("share text");
        activity.binding.fab.performClick();
        assertTrue(UiUtils.loadingDialog.isShowing());
        waitFor(VideoToolsTest::loadingDone);
    }

    // The Kuaishou parser's address is a hidden string: the chosen parse runs to its request and the error path.
    @Test
    public void kuaishouParseEndsOnTheHiddenAddress() {
        ShortVideoTestActivity activity = Robolectric.buildActivity(ShortVideoTestActivity.class, fromHome("快手作品解析", ShortVideoTestActivity.class)).setup().get();
        activity.binding.textInputEditText.setText("https://v.kuaishou.example/x");
        activity.binding.fab.performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        UiUtils.loadingDialog = null;
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(VideoToolsTest::loadingDone);
        assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
    }

    // The atlas list's entries are read under hidden names: the request goes to the blank API and fails. Its field and two FABs lie apart.
    @Test
    public void atlasParseEndsOnTheHiddenApi() {
        ConstantLoader.cache.put(DataKeys.ATLAS.LIST_KEY, new ArrayList<>(List.of(new HashMap<>(Map.of("", "")))));
        AtlasParseActivity activity = Robolectric.buildActivity(AtlasParseActivity.class, fromHome("图集作品解析", AtlasParseActivity.class)).setup().visible().get();
        VideoParseActivityTest.assertApart(activity.binding.toolbar, activity.binding.textInputLayout, activity.binding.fab, activity.binding.down);
        activity.binding.textInputEditText.setText("album");
        UiUtils.loadingDialog = null;
        activity.binding.fab.performClick();
        waitFor(VideoToolsTest::loadingDone);
        assertNull(activity.binding.rv.getAdapter());
    }

    // A site picked on the parse screen opens in the browser; its parse button finds the page's video.
    @Test
    public void siteFromTheParseScreenIsBrowsedAndParsed() {
        HashMap<String, Object> site = new HashMap<>(Map.of("", server.base() + "/video/parse?url=stand-in"));
        ConstantLoader.cache.put(DataKeys.MOVIES.KEY, new ArrayList<>(List.of(site)));
        ConstantLoader.cache.put(DataKeys.MOVIES_API.KEY, new ArrayList<>(List.of(new HashMap<>(Map.of("", server.base() + "/video/parse?url=")))));
        VideoParseActivity parse = Robolectric.buildActivity(VideoParseActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        parse.binding.moviesRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(parse).getNextStartedActivity();
        assertEquals(VideoParseBrowserActivity.class.getName(), next.getComponent().getClassName());

        VideoParseBrowserActivity browser = Robolectric.buildActivity(VideoParseBrowserActivity.class, next).setup().get();
        assertEquals(server.base() + "/video/parse?url=stand-in", browser.binding.webView.getUrl());
        browser.binding.fab.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() != UiUtils.loadingDialog);
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(((android.widget.TextView) result.findViewById(android.R.id.message)).getText()).matches(".*/video/media/\\w+\\.wav"));
    }

    // The feed fills from the stand-in's playlist and the source button, below the feed, switches to another entry; playing an
    // entry ends on the request's hidden header name (OkHttp refuses a blank one).
    @Test
    public void feedSwitchesSource() throws Exception {
        ImageJobs.loadConfig(server);
        BeautyVideoActivity activity = Robolectric.buildActivity(BeautyVideoActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, BeautyVideoActivity.getListmap(activity).size());
        assertEquals(server.base() + "/video/media/feed-1.wav", BeautyVideoActivity.getCurrentUrl(activity));
        VideoParseActivityTest.assertApart(activity.binding.rv, activity.binding.lineBtn);
        assertEquals("name is empty", assertThrows(IllegalArgumentException.class, () -> BeautyVideoActivity.playAt(activity, 1)).getMessage());
        activity.binding.lineBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(sources);
        sources.getListView().setItemChecked(1, true);
        sources.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(sources.isShowing());
        assertEquals(server.base() + "/video/media/feed-2.wav", BeautyVideoActivity.getCurrentUrl(activity));
    }
}
