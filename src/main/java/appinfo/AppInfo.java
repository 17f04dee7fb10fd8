package appinfo;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/* 一个已安装应用: 名称, 包名, 版本, 图标与其 ApplicationInfo (APK 路径在 sourceDir) */
public class AppInfo {
    public String appName;
    public String packageName;
    public String versionName;
    public Drawable icon;
    public ApplicationInfo applicationInfo;
}
