/*
 * Tests AppLoader.loadApps against packages registered in Robolectric's package manager. install
 * writes an APK file of a chosen byte count to the cache directory and registers a PackageInfo
 * pointing at it, with or without FLAG_SYSTEM; names reduces a result list to package names for
 * one string comparison. The test installs two user apps and one system app, loads each group,
 * drops every package outside the test. prefix, and checks the size order and the version name
 * carried through.
 */
package appinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/** The app manager's list: user and system apps apart, sorted by APK size. */
@RunWith(RobolectricTestRunner.class)
public class AppLoaderTest {

    private PackageInfo install(Context context, String name, boolean system, int apkBytes) throws IOException {
        File apk = new File(context.getCacheDir(), name + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // Only the length matters: the file is exactly apkBytes long, and the sizes 10, 50 and
            // 300 are what the order assertions rely on.
            out.write(new byte[apkBytes]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        // The version name carries the size, so "1.10" below proves the first entry holds the 10
        // byte app's own data.
        info.versionName = "1." + apkBytes;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context.getPackageManager()).installPackage(info);
        return info;
    }

    private static ArrayList<String> names(ArrayList<AppInfo> apps) {
        ArrayList<String> names = new ArrayList<>();
        for (AppInfo app : apps) names.add(app.packageName);
        return names;
    }

    @Test
    public void userAndSystemAppsApartSortedBySize() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "test.big", false, 300);
        install(context, "test.small", false, 10);
        install(context, "test.system", true, 50);

        // The assertions expect argument 1 to yield user apps and 2 system apps; the filter
        // removes whatever else the environment has installed.
        ArrayList<AppInfo> user = AppLoader.loadApps(1, context);
        user.removeIf(app -> !app.packageName.startsWith("test."));
        // Ascending by APK size: test.small (10 bytes) before test.big (300 bytes), with
        // test.system (50 bytes) absent from the user list.
        Collections.sort(user, new ApkSizeComparator());
        assertEquals("[test.small, test.big]", names(user).toString());
        assertEquals("1.10", user.get(0).versionName);

        ArrayList<AppInfo> system = AppLoader.loadApps(2, context);
        system.removeIf(app -> !app.packageName.startsWith("test."));
        assertEquals("[test.system]", names(system).toString());
    }
}
