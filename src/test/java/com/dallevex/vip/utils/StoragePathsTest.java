/*
 * Checks StoragePaths against Robolectric's AppOps and file system. requestStoragePermission runs
 * its action only when the MANAGE_EXTERNAL_STORAGE app-op is allowed; otherwise it opens the
 * all-files-access settings screen. The path helpers resolve the root to external storage, create
 * directories, report whether paths exist and map file URIs back to paths.
 */
package com.dallevex.vip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoragePathsTest {

    @Test
    public void actionRunsAtOnceOnlyWithStorageAccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Activity> ran = new ArrayList<>();

        // All-files access is read from AppOpsManager, so the test switches it there by uid and
        // package rather than granting a manifest permission.
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
            activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        // With the op set to errored, the action does not run, and the activity's next started
        // intent is the all-files-access settings request.
        StoragePaths.requestStoragePermission(activity, ran::add);
        assertTrue(ran.isEmpty());
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());

        // Once the op is allowed, the same call runs the action with the activity, so ran holds
        // exactly one entry.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
            activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        StoragePaths.requestStoragePermission(activity, ran::add);
        assertEquals(1, ran.size());
    }

    @Test
    public void directoriesAndFilePaths() throws Exception {
        String root = StoragePaths.getRootPath();
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), root);
        String dir = root + StoragePaths.DirNames.APP_DIR;
        assertTrue(StoragePaths.createDirectory(dir));
        assertTrue(StoragePaths.exists(dir));
        // Creating a directory that already exists still returns true.
        assertTrue(StoragePaths.createDirectory(dir));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(dir, "a.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        assertEquals(file.getPath(), StoragePaths.getPathFromUri(activity, Uri.fromFile(file)));
        assertNull(StoragePaths.getPathFromUri(activity, null));
        // exists is false for a path that was never created.
        assertFalse(StoragePaths.exists(dir + "missing"));
    }
}
