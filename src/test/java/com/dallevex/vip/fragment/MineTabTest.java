/*
 * Checks the "mine" tab against a real config fetched over HTTP from a local ConfigServer started
 * once for the class. The mine() helper points SettingsLoader at the server and runs the
 * FirstActivity splash. It then waits until the "four_list" entry is cached and hosts a
 * FourFragment in a Main2Activity. The tests click the fragment's entries and read the started
 * intents, and set the lock password through its dialog, reading the result back from ConfigStore.
 */
package com.dallevex.vip.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.activity.FirstActivity;
import com.dallevex.vip.activity.Main2Activity;
import com.dallevex.vip.service.db.ConfigStore;

import java.util.concurrent.TimeUnit;

import config.ToolKeys;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.ConfigServer;

/** The "mine" tab's other entries: config links, downloads, the app-lock password and support. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Shared by every test in the class; started before the first and stopped after the last.
     */
    private static ConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which configUrl and base then report.
        server = ConfigServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void clear() {
        // Clearing the cache forces the next mine() call to wait for a fresh load, since its loop
        // stops as soon as "four_list" is present.
        SettingsLoader.cache.clear();
    }

    /** The mine tab on the config the splash loads from the stand-in. */
    private static FourFragment mine() throws InterruptedException {
        // Leaves the server's address as the only config source, so the splash cannot load from
        // anywhere else.
        SettingsLoader.keys.clear();
        SettingsLoader.keys.add(server.configUrl());
        Robolectric.buildActivity(FirstActivity.class).setup();
        // The request finishes on another thread, so each round advances the main looper by 100 ms
        // and sleeps 25 ms of real time. After 200 rounds (at least 5 seconds of sleep) the loop
        // gives up and the test continues with whatever is cached.
        for (int i = 0; i < 200 && !SettingsLoader.cache.containsKey("four_list"); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        // Created only after the config is cached, so the fragment reads the loaded values.
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        FourFragment four = new FourFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, four).commitNow();
        ShadowLooper.idleMainLooper();
        return four;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click is checked against its
     * own intent.
     */
    private static Intent next(FourFragment four) {
        return shadowOf(four.requireActivity()).getNextStartedActivity();
    }

    /** Each of the four config links opens the browser on its address; "one" opens the downloads; "five" shares the config text. */
    @Test
    public void linksDownloadsAndSupport() throws InterruptedException {
        FourFragment four = mine();
        for (View item : new View[] {four.binding.itemOne, four.binding.itemTwo,
                four.binding.itemThree, four.binding.itemFour}) {
            item.performClick();
            Intent browser = next(four);
            assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
            // The extra's name comes from FourFragment.stringDecrypt rather than being written
            // out; all four links expect the same server page.
            assertEquals(server.base() + "/web/page", browser.getStringExtra(FourFragment.stringDecrypt("", 44)));
        }
        four.binding.one.performClick();
        assertEquals(DownActivity.class.getName(), next(four).getComponent().getClassName());
        four.binding.five.performClick();
        Intent chooser = next(four);
        // Sharing goes through a chooser; the real send intent rides inside it as EXTRA_INTENT and
        // carries the config's SHARE_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(SettingsLoader.getString(config.DataKeys.SHARE_TEXT), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** "three" sets the app-lock password: two different entries are refused, two equal ones are saved. */
    @Test
    public void lockPasswordIsSavedWhenBothEntriesMatch() throws InterruptedException {
        FourFragment four = mine();
        four.binding.three.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView first = sheet.findViewById(R.id.textInputEditText1);
        TextView second = sheet.findViewById(R.id.textInputEditText2);
        first.setText("1234");
        second.setText("4321");
        // Entries "1234" and "4321" differ, so after the confirm click the value cached under
        // ToolKeys.KEY must still read as empty.
        sheet.findViewById(R.id.button2).performClick();
        assertEquals("", String.valueOf(ConfigStore.getCached("", ToolKeys.KEY.name())));
        second.setText("1234");
        sheet.findViewById(R.id.button2).performClick();
        // Lets the dismissal posted by the second click run before the sheet is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
        assertEquals("1234", ConfigStore.getCached("", ToolKeys.KEY.name()));
    }
}
