package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallevex.vip.fragment.SniffWebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import standin.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SniffActivityTest {
    private ConfigServer server;

    @Before
    public void start() throws Exception {
        server = ConfigServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The page the user enters loads in the first tab; each resource it loads is asked for its
     * headers and recorded with its size. (The type markers are hidden strings, blank at run time,
     * so every resource counts as the first kind, an image.) A new page starts with empty lists.
     */
    @Test
    public void recordsTheResourcesThePageLoads() throws Exception {
        String url = server.base() + "/web/page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SniffActivity.class).putExtra("", url);
        SniffActivity activity = Robolectric.buildActivity(SniffActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SniffWebFragment page = activity.sniffWebFragment;
        WebView web = page.mAgentWeb.getWebCreator().getWebView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // what the engine reports while it loads the page
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        client.onLoadResource(web, server.base() + "/web/page.png");
        List<HashMap<String, Object>> images = SniffWebFragment.getImageList(page);
        for (int i = 0; i < 100 && images.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, images.size());
        assertEquals("1024", images.get(0).get(""));

        // the next page starts with empty lists
        client.onPageStarted(web, server.base() + "/web/next.html", null);
        assertTrue(images.isEmpty());
    }
}
