/*
 * Drives the device-tool screens under Robolectric: each test builds an activity, clicks its
 * controls and checks the intents, dialogs, toasts, settings or list contents that result. Screens
 * reached by route name are first opened through ActivityRouter from a built home. The test checks
 * the class of the next started activity and then builds that activity itself, because Robolectric
 * only records the intent. Background work such as the folder walk and the app list load is
 * awaited by alternating short sleeps with draining the main looper, so results posted back to the
 * UI thread are applied. The app manager tests register fake packages with the shadow package
 * manager before building the screen.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.vip.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.heabpwenbpd.fmyioubkhdm.R;

/**
 * Device tools. Most are named by hidden strings (blank
 * here), so they are started directly; the font size screen has a readable route name.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceToolsTest {

    /** Runs the main looper until the condition holds (work done on a background thread). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with 20 ms sleeps, roughly 4 s in all. Idling after each sleep
        // runs whatever the worker thread has posted to the main thread since the last round.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserting after the loop fails the test when the bound runs out, rather than letting the
        // caller go on with the condition still false.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void folderCleanOpensByNameRunsAndLogsItsEnd() throws InterruptedException {
        // The home only serves as the context the router starts from; the intent it starts is
        // recorded on its shadow, not launched.
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ActivityRouter.open((android.content.Context) home, "空文件夹清理");
        assertEquals(FolderCleanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Built separately because the route above only recorded an intent and created no
        // activity.
        FolderCleanActivity clean = Robolectric.buildActivity(FolderCleanActivity.class).setup().get();
        View button = clean.findViewById(R.id.button1);
        button.performClick();
        // The button is disabled synchronously inside the click, so this holds before the walk's
        // worker has done anything.
        assertTrue(!button.isEnabled());
        // The skip-suffixes are hidden strings (blank), which every path ends with: the walk stops at
        // the root, logs its end and re-enables the button.
        await(button::isEnabled);
        RecyclerView log = clean.findViewById(R.id.recyclerView);
        // A single log entry, the end message, since the walk reports nothing before stopping at
        // the root.
        assertEquals(1, log.getAdapter().getItemCount());
    }

    @Test
    public void cameraWallpaperNeedsTheCamera() {
        CameraWallActivity wall = Robolectric.buildActivity(CameraWallActivity.class).setup().get();
        // Robolectric grants no runtime permissions unless a test grants them, so the permission
        // card is visible and the click below takes the refusal path.
        assertEquals(View.VISIBLE, wall.findViewById(R.id.qxCard).getVisibility());
        wall.findViewById(R.id.button1).performClick();
        assertTrue(ShadowToast.showedToast(""));
        // No camera or wallpaper screen was started: the click ended at the toast.
        assertNull(shadowOf(wall).getNextStartedActivity());
    }

    @Test
    public void floatingClockNeedsTheOverlayPermission() {
        // Without the overlay permission granted, the click below must neither start the clock
        // service nor do more than toast.
        FloatTimeActivity clock = Robolectric.buildActivity(FloatTimeActivity.class).setup().get();
        clock.findViewById(R.id.button1).performClick();
        assertNull(shadowOf(clock.getApplication()).getNextStartedService());
        assertTrue(ShadowToast.showedToast(""));
    }

    @Test
    public void fontSizeOpensByNameAndNeedsWriteSettings() throws Exception {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ActivityRouter.open((android.content.Context) home, "系统字体大小调节");
        assertEquals(FontSizeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        FontSizeActivity font = Robolectric.buildActivity(FontSizeActivity.class).setup().get();
        ContentResolver resolver = font.getContentResolver();
        // The scale is set to a known 1.0 first, so the final assertion can tell whether either
        // click wrote a new value.
        Settings.System.putFloat(resolver, Settings.System.FONT_SCALE, 1.0f);
        font.findViewById(R.id.b5).performClick();
        font.findViewById(R.id.button2).performClick();
        // The value is unchanged after the size choice and the apply click: without write-settings
        // access the screen only toasts.
        assertEquals(1.0f, Settings.System.getFloat(resolver, Settings.System.FONT_SCALE), 0f);
        assertTrue(ShadowToast.showedToast(""));
    }

    @Test
    public void appManagerListsUserAppsAndOffersActions() throws InterruptedException {
        // A user app: no FLAG_SYSTEM is set. Its sourceDir points at the app's own code file, so
        // the entry has a real file behind it.
        PackageInfo info = new PackageInfo();
        info.packageName = "test.user.app";
        info.versionName = "2.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = RuntimeEnvironment.getApplication().getPackageCodePath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.rv);
        // The adapter is attached only once loading finishes, so its presence is the readiness
        // signal.
        await(() -> list.getAdapter() != null);
        assertTrue(list.getAdapter().getItemCount() >= 1);

        // A RecyclerView creates no view holders until it is measured and laid out; 1000 by 2000
        // px leaves room for at least row 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(actions.isShowing());
        // Six entries in the action list the row's click opens.
        assertEquals(6, actions.getListView().getCount());
    }

    /** Sorting by size (first tap): system apps largest first, as the first commit sorts them. */
    @Test
    public void sizeSortPutsLargestSystemAppsFirst() throws Exception {
        // The sizes are given out of order (10, 30, 20) so that sorting is observable. Each app's
        // sourceDir is a file of exactly that many bytes, so the expected order is 30, 20, 10.
        for (int size : new int[] {10, 30, 20}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "test.system.app" + size;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            java.io.File apk = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), size + ".apk");
            java.nio.file.Files.write(apk.toPath(), new byte[size]);
            info.applicationInfo.sourceDir = apk.getPath();
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        RecyclerView list = manager.findViewById(R.id.rv);
        await(() -> list.getAdapter() != null);
        // Calls the menu handler directly with a fake item carrying the sort id, instead of
        // opening the options menu.
        manager.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.sortByAPKSize));
        // The private list is read by reflection. Only the test packages are kept, because the
        // environment may report other system apps in the same list.
        java.util.List<appinfo.AppInfo> system = org.robolectric.util.ReflectionHelpers.getField(manager, "systemAppInfos");
        assertEquals(java.util.List.of("test.system.app30", "test.system.app20", "test.system.app10"), system.stream()
                .map(app -> app.applicationInfo.packageName).filter(name -> name.startsWith("test.system")).collect(java.util.stream.Collectors.toList()));
    }
}
