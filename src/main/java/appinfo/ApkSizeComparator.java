/*
 * Orders apps by their APK file's size in bytes, smallest first; a missing file measures zero.
 */
package appinfo;

import java.io.File;
import java.util.Comparator;

/* 按 APK 文件大小从小到大 */
public final class ApkSizeComparator implements Comparator<AppInfo> {
    @Override
    public int compare(AppInfo a, AppInfo b) {
        return Long.compare(new File(a.applicationInfo.sourceDir).length(),
                new File(b.applicationInfo.sourceDir).length());
    }
}
