/*
 * Tests the game screens against a local HTTP server that serves web pages. One test builds tabs
 * from the GAME_LIST config entry; another follows the search from keyword to result list to the
 * full-screen game page. The config is put straight into ConstantLoader's cache, and teardown
 * clears it and stops the server so that nothing leaks into later tests. The search test drives
 * the hidden KWebView by hand: it fires onPageFinished, fetches the page HTML itself and hands it
 * to the JavaScript bridge's onHtml, because Robolectric's WebView runs no page script.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.vip.ActivityRouter;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.widget.KWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * A fresh server for each test, started before it and stopped after it.
     */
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

    /** One tab per GAME_LIST entry of the tools config (its title and address share the blank hidden key). */
    @Test
    public void tabsComeFromTheGameList() {
        List<Map<String, Object>> games = new ArrayList<>();
        // Each entry is a one-key map; the test expects that value to serve as both the tab title
        // and the address.
        games.add(Map.of("", server.base() + "/web/games.html"));
        games.add(Map.of("", server.base() + "/web/more.html"));
        // Because the list is cached before the activity is built, the activity reads it at
        // creation without fetching anything.
        ConstantLoader.cache.put(config.DataKeys.Entry.GAME_LIST, games);
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertEquals(2, activity.binding.tab.getTabCount());
        assertEquals(server.base() + "/web/games.html", activity.binding.tab.getTabAt(0).getText().toString());
    }

    /** With no game list in the config the screen still opens, with no tabs. */
    @Test
    public void noGameListOpensWithoutTabs() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // With the cache cleared, the missing entry yields zero tabs rather than a failure.
        assertEquals(0, activity.binding.tab.getTabCount());
    }

    /**
     * Opened by its route name, the game search loads a keyword in the hidden page; the page's HTML
     * becomes the result list; a result opens the full-screen game page.
     */
    @Test
    public void keywordResultsOpenTheGamePage() throws Exception {
        // The route starts from the application context, so the recorded intent is taken from the
        // application's shadow and reused to build the activity with the same extras.
        ActivityRouter.open(RuntimeEnvironment.getApplication(), "小霸王游戏搜索");
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GameSearchActivity activity = Robolectric.buildActivity(GameSearchActivity.class, search).setup().get();
        // The keyword is a full URL, so the web view loads a page the server actually serves.
        activity.binding.textInputEditText.setText(server.base() + "/web/games.html");
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The web view field is private and is read by reflection.
        Field field = GameSearchActivity.class.getDeclaredField("webView");
        field.setAccessible(true);
        KWebView page = (KWebView) field.get(activity);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(server.base() + "/web/games.html", url);

        // Robolectric's WebView loads no page, so the client's finish callback is invoked
        // directly.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        String html;
        // The same URL is fetched here to get the HTML that the page script would have sent to the
        // bridge.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object bridge = shadowOf(page).getJavascriptInterface(KWebView.BRIDGE_NAME);
        // The bridge is called by reflection because its type is not referenced here;
        // setAccessible allows invoking the public method even when its class is not public.
        java.lang.reflect.Method onHtml = bridge.getClass().getMethod("onHtml", String.class);
        onHtml.setAccessible(true);
        onHtml.invoke(bridge, html);
        RecyclerView results = activity.binding.rv;
        // Waits up to 100 rounds of 50 ms for the adapter, which is attached once the parsed
        // results post back.
        for (int i = 0; i < 100 && results.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(results.getAdapter().getItemCount() > 0);

        // Measuring and laying out creates child 0, so it can be clicked.
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        results.getChildAt(0).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameBrowserActivity.class.getName(), game.getComponent().getClassName());

        GameBrowserActivity browser = Robolectric.buildActivity(GameBrowserActivity.class, game).setup().get();
        WebView web = (WebView) ((ViewGroup) browser.binding.root.getChildAt(0)).getChildAt(0);
        // The browser's web view is the first child of the first child of the root view; it must
        // have loaded the URL carried in the intent's extra.
        assertEquals(game.getStringExtra(""), shadowOf(web).getLastLoadedUrl());
    }
}
