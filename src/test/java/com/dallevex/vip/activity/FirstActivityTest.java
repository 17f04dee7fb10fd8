/*
 * Exercises the splash: launcher resolution, config loading over HTTP from a local server, the
 * error screen when no config is found, and the unlock-code dialog. One server serves the whole
 * class. Before each test SettingsLoader's key list is reset to that server's config URL and its
 * cache is emptied, so every splash fetches the config again. The splash's calls run on OkHttp's
 * dispatcher threads and post back to the main looper. Tests therefore poll with waitFor, and
 * teardown drains outstanding calls before the next test starts.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.databinding.DialogUnlockBinding;
import com.dallevex.vip.service.db.ConfigStore;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import constants.ExtraKeys;
import standin.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * Static and shared by every test; started once before the class and stopped after it.
     */
    private static ConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ConfigServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        // Clearing before adding leaves the server URL as the only entry, at index 0, which
        // noConfigOpensDebug replaces.
        SettingsLoader.keys.clear();
        SettingsLoader.keys.add(server.configUrl());
        // Clearing the cache keeps values loaded by an earlier test from being reused by this
        // test's splash.
        SettingsLoader.cache.clear();
    }

    /** A splash's request still running when its test ends would answer into the next test's app: let it finish. */
    @After
    public void letRequestsFinish() throws Exception {
        // Reaches the OkHttpClient held in the static CLIENT field of http.RequestBuilder by
        // reflection; its dispatcher reports how many calls are still in flight.
        java.lang.reflect.Field client = Class.forName("http.RequestBuilder").getDeclaredField("CLIENT");
        client.setAccessible(true);
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        // Up to 200 rounds, each advancing the main looper's clock by 100 ms and sleeping 25 ms.
        // The loop ends once no call is running and the looper has nothing queued. Advancing the
        // clock also fires delayed posts, such as a countdown.
        for (int i = 0; i < 200 && (dispatcher.runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    /** The manifest's launcher intent starts the splash, which shows its views. */
    @Test
    public void launcherStartsSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving the launcher filter proves that FirstActivity is the manifest's entry point,
        // not just that it can be built.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(FirstActivity.class.getName(), info.activityInfo.name);
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class, launcher).setup().get();
        assertEquals(View.VISIBLE, splash.binding.materialbutton1.getVisibility());
        assertTrue(splash.binding.bottom.isShown());
    }

    /** On the stand-in the config loads; skip opens the home. */
    @Test
    public void splashGoesHome() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Skip is pressed only after the loaded config's name is shown; pressing it earlier would
        // act before the config arrived.
        waitFor(() -> "Toolbox".contentEquals(splash.binding.name.getText()));
        splash.binding.materialbutton1.performClick();
        assertEquals(Main2Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** With no config reachable and none saved, the error screen opens. */
    @Test
    public void noConfigOpensDebug() {
        // Index 0 is replaced with a path on the same server that yields no config, while the
        // cache stays empty.
        SettingsLoader.keys.set(0, server.base() + "/none");
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // A countdown left running by an earlier test's splash may open the home first: skip it.
        Intent[] debug = new Intent[1];
        // Takes started intents one at a time and ignores any that are not for DebugActivity. The
        // one-element array lets the lambda keep the match.
        waitFor(() -> {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null && DebugActivity.class.getName().equals(next.getComponent().getClassName())) debug[0] = next;
            return debug[0] != null;
        });
        // The error text travels under the enum constant's name as the extra key.
        assertTrue(debug[0].hasExtra(ExtraKeys.ERROR_MESSAGE.name()));
    }

    /** A saved unlock code holds the splash until it is typed. */
    @Test
    public void unlockCodeHoldsSplash() {
        // Stored before the splash is built, so the splash finds the code when it starts.
        ConfigStore.putCached("1234", ExtraKeys.UNLOCK_CODE.name());
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While the dialog is open, skip starts nothing.
        splash.binding.materialbutton1.performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The dialog's layout is bound from the parent of the view with id tui, which exposes its
        // input field.
        DialogUnlockBinding unlock = DialogUnlockBinding.bind((View) dialog.findViewById(R.id.tui).getParent());
        // A wrong code keeps the dialog open. The full code closes it on the text change alone,
        // with no button press.
        unlock.textInputEditText2.setText("123");
        assertTrue(dialog.isShowing());
        unlock.textInputEditText2.setText("1234");
        assertFalse(dialog.isShowing());
        splash.binding.materialbutton1.performClick();
        assertEquals(Main2Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each round advances the main looper's clock 100 ms and sleeps 25 ms of real time, for up to
     * 200 rounds. It then asserts, so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // BooleanSupplier callers here declare no checked exceptions, so an interrupt is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
