/*
 * Builds paths under the external storage root and requests the storage access needed to write
 * there. Callers join getRootPath with one of the DirNames constants, check or create the folder
 * with exists and createDirectory, and gate file work behind requestStoragePermission, which runs
 * the action at once only when hasStoragePermission already holds. getPathFromUri turns a picked
 * Uri into a file path, copying the content into the cache folder when no path is available.
 */
package com.dallevex.vip.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.Consumer;

/* 存储目录与存储权限 */
public final class StoragePaths {

    /**
     * Request code passed to requestPermissions on older systems; the activity's permission-result
     * callback must compare against this value to recognise the reply.
     */
    public static final int REQUEST_STORAGE = 0x5354;

    /* 根目录下的子目录, 前后带分隔符 */
    public static final class DirNames {
        /**
         * Each constant starts and ends with a separator, so getRootPath() + DOWNLOAD_DIR gives a
         * path like root + "/Download/", ready to take a file name.
         */
        public static final String APP_DIR = "/" + Environment.DIRECTORY_PICTURES + "/Toolbox/";
        public static final String IMAGE_DIR = "/" + Environment.DIRECTORY_PICTURES + "/";
        public static final String ICON_DIR = "/" + Environment.DIRECTORY_PICTURES + "/Icon/";
        public static final String DOWNLOAD_DIR = "/" + Environment.DIRECTORY_DOWNLOADS + "/";
        public static final String VIDEO_DIR = "/" + Environment.DIRECTORY_MOVIES + "/";
        public static final String MUSIC_DIR = "/" + Environment.DIRECTORY_MUSIC + "/";
        public static final String APK_DIR = "/" + Environment.DIRECTORY_DOWNLOADS + "/apk/";

        private DirNames() {
        }
    }

    private StoragePaths() {
    }

    /* 外部存储根目录 (不带结尾分隔符) */
    public static String getRootPath() {
        // Has no trailing separator, which is why every DirNames entry starts with one.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // True when the folder already exists or was created, including missing parents; false
        // when a plain file holds the path or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    /* 由内容 Uri 得到文件路径; 取不到时把内容复制到缓存目录 */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        // A file Uri already carries its path, so no resolver lookup is needed.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // Gives the path straight from the media store column when the provider fills it
                // in; a missing column, a null value or a provider exception falls through to the
                // copy below.
                if (index >= 0 && cursor.getString(index) != null) return cursor.getString(index);
            }
        } catch (RuntimeException ignored) {
        }
        // getName keeps only the last name part, so a segment containing separators cannot place
        // the copy outside the cache folder; a copy with the same name overwrites the earlier one.
        String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // A null stream from the resolver means nothing could be read, so null is returned
            // just as for a failed copy.
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean hasStoragePermission(Context context) {
        // On Android 11 and later, all-files access replaces the runtime write permission, so the
        // two versions check different grants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED;
    }

    /* 有存储权限时立即执行, 否则去申请 (授权后再次操作即可) */
    public static void requestStoragePermission(Activity activity, Consumer<Activity> action) {
        // The action runs only when access is already granted; after the settings page or the
        // permission dialog, the user must start the operation again.
        if (hasStoragePermission(activity)) {
            action.accept(activity);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    /* 权限说明弹窗 (VideoSetupTask) 的隐藏字符串; 字母表与密钥为空, 与其它隐藏字符串相同 */
    public static String decode(String input) {
        return ""; // hidden string: not decoded (README)
    }
}
