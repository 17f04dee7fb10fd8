/*
 * Only holds the recordings' directory: the storage root plus the app folder name.
 */
package recorder;

import com.dallevex.vip.utils.StoragePaths;

/* 录音文件所在的目录 (应用自己的文件夹) */
public final class PathConfig {
    public static final String rootPath = StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR;

    private PathConfig() {
    }
}
