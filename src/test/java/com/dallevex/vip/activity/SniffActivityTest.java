package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.ConsumerItemFunc;
import com.dallevex.vip.fragment.SniffWebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.heabpwenbpd.fmyioubkhdm.R;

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
     * From the home's sniff function the user enters a page; it loads in the first tab, and each
     * resource it loads is asked for its headers and listed in the result tabs with its size. (The
     * type markers are hidden strings, blank at run time, so every resource counts as the first kind:
     * all four land in the image tab.) A new page starts with empty lists.
     */
    @Test
    public void listsTheResourcesThePageLoads() throws Exception {
        String url = server.base() + "/web/page.html";
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ConsumerItemFunc.consumerImpl13.accept(home);
        shadowOf(Looper.getMainLooper()).idle(); // the show listener wires the buttons
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInputEditText)).setText(url);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        SniffActivity activity = Robolectric.buildActivity(SniffActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SniffWebFragment page = activity.sniffWebFragment;
        WebView web = page.mAgentWeb.getWebCreator().getWebView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // what the engine reports while it loads the page: each src the page names
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        Matcher src = Pattern.compile("src=\"([^\"]+)").matcher(new String(new URL(url).openStream().readAllBytes()));
        while (src.find()) client.onLoadResource(web, server.base() + "/web/" + src.group(1));
        List<HashMap<String, Object>> images = SniffWebFragment.getImageList(page);
        assertTrue(ImageJobs.await(() -> images.size() == 4));
        assertEquals("1024", images.get(0).get(""));
        assertEquals("4", activity.getBinding().tab.getTabAt(1).getText().toString());
        assertEquals(4, activity.sniffImageFragment.binding.rv.getAdapter().getItemCount());

        // the next page starts with empty lists
        client.onPageStarted(web, server.base() + "/web/next.html", null);
        assertTrue(images.isEmpty());
        assertEquals("", activity.getBinding().tab.getTabAt(1).getText().toString());
    }

    /** Back goes back one page in the web tab while it has history; with none left, it closes the screen. */
    @Test
    public void backGoesBackInThePageFirst() {
        SniffActivity activity = Robolectric.buildActivity(SniffActivity.class, new Intent().putExtra("", server.base() + "/web/page.html")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = activity.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        shadowOf(web).pushEntryToHistory(server.base() + "/web/page.html"); // the pages the engine would have opened
        shadowOf(web).pushEntryToHistory(server.base() + "/web/next.html");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
