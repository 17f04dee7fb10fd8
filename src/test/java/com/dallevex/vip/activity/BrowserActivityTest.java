package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.WebView;

import app.heabpwenbpd.fmyioubkhdm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private ConfigServer server;

    @Before
    public void start() throws Exception {
        server = ConfigServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private BrowserActivity open(String url) {
        // the extra's name is a hidden string: blank at run time, as every caller passes it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(BrowserActivity.URL, url);
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    /** A URL handed in loads in the page and its title shows; with no page history, the back button closes the browser. */
    @Test
    public void loadsTheUrlAndShowsItsTitle() {
        String url = server.base() + "/web/page.html";
        BrowserActivity activity = open(url);
        WebView web = activity.mAgentWeb.getWebCreator().getWebView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "page");
        assertEquals("page", activity.binding.title.getText().toString());
        assertFalse(activity.mAgentWeb.back());
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * A download the page starts opens the prompt with its three choices: open elsewhere hands the
     * link to a viewer; download without storage access asks for it first; copy reaches the
     * clipboard under the blank (hidden) service name and fails there.
     */
    @Test
    public void downloadPromptOffersThreeChoices() {
        BrowserActivity activity = open(server.base() + "/web/page.html");
        WebView web = activity.mAgentWeb.getWebCreator().getWebView();
        String file = server.base() + "/web/page.png";

        shadowOf(web).getDownloadListener().onDownloadStart(file, "ua", null, "image/png", 1024);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.button_negative).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse(file), viewer.getData());
        assertFalse(prompt.isShowing());

        // no all-files access yet
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        shadowOf(web).getDownloadListener().onDownloadStart(file, "ua", null, "image/png", 1024);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(web).getDownloadListener().onDownloadStart(file, "ua", null, "image/png", 1024);
        assertThrows(NullPointerException.class,
                () -> ShadowDialog.getLatestDialog().findViewById(R.id.button_neutral).performClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
