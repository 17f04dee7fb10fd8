/*
 * Lists installed packages as AppInfo entries holding label, package name, version, icon and
 * ApplicationInfo, filtered to system or non-system apps by kind.
 */
package appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/* 读取已安装的应用: kind 1 为用户应用, 2 为系统应用 */
public final class AppLoader {

    public static ArrayList<AppInfo> loadApps(int kind, Context context) {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (PackageInfo packageInfo : pm.getInstalledPackages(0)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Skips packages that lack an ApplicationInfo, since the flags, label and icon all
            // come from it.
            if (applicationInfo == null) continue;
            boolean system = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // Keeps a package only if its system flag matches kind == 2: kind 2 keeps system apps,
            // and any other kind keeps the rest.
            if (system != (kind == 2)) continue;
            AppInfo appInfo = new AppInfo();
            appInfo.appName = String.valueOf(applicationInfo.loadLabel(pm));
            appInfo.packageName = packageInfo.packageName;
            appInfo.versionName = packageInfo.versionName;
            appInfo.icon = applicationInfo.loadIcon(pm);
            appInfo.applicationInfo = applicationInfo;
            apps.add(appInfo);
        }
        return apps;
    }

    private AppLoader() {
    }
}
