/*
 * Drives KWebView's path from a loaded page to its HTML by hand. After the page finishes, the view
 * loads a javascript: URL that calls window.KWebView.onHtml. The HtmlBridge registered under
 * BRIDGE_NAME receives the HTML and posts it to the callback on the main looper. Robolectric runs
 * no page script, so the test calls the bridge itself with HTML fetched from the local
 * ConfigServer.
 */
package com.dallevex.vip.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.ConfigServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KWebViewTest {

    /** A finished page asks for its HTML through the bridge; the HTML reaches the callback on the main thread. */
    @Test
    public void finishedPageHandsItsHtmlToTheCallback() throws Exception {
        // Port 0 lets the server pick a free port, and base() returns the address to use.
        ConfigServer server = ConfigServer.start(0);
        try {
            String url = server.base() + "/web/games.html";
            KWebView view = new KWebView(RuntimeEnvironment.getApplication());
            view.init();
            List<String> pages = new ArrayList<>();
            view.setHtmlCallback(pages::add);
            view.loadUrl(url);

            // what the engine does: finish the page, run the page script, which calls the bridge
            shadowOf(view).getWebViewClient().onPageFinished(view, url);
            // The view answers onPageFinished by loading a javascript: URL that starts with the
            // bridge call.
            assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:window.KWebView.onHtml("));
            String html;
            try (InputStream in = new URL(url).openStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            ((KWebView.HtmlBridge) shadowOf(view).getJavascriptInterface(KWebView.BRIDGE_NAME)).onHtml(html);
            // Right after onHtml the list is still empty, because the bridge posts the HTML to the
            // main looper instead of calling the callback on the calling thread.
            assertTrue(pages.isEmpty());
            // Idling the main looper runs the posted task, which delivers exactly one HTML string.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(html), pages);
        } finally {
            server.stop();
        }
    }
}
