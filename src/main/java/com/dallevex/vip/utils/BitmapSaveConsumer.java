/*
 * Writes a bitmap as a PNG file into a folder under the storage root and reports where it went.
 * The bitmap, folder name, file name and a shared AtomicReference are fixed at construction.
 * accept creates the folder when StoragePaths reports it missing, writes the file, and sets the
 * reference to the absolute path only after the write and flush succeed, so a caller sees the
 * reference unchanged when saving fails or the bitmap is null.
 */
package com.dallevex.vip.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class BitmapSaveConsumer implements Consumer {

    public final Bitmap bitmap;

    public final String folderName;

    public final String fileName;

    public final AtomicReference resultPath;

    public BitmapSaveConsumer(Bitmap bitmap, String folderName, String fileName, AtomicReference resultPath) {
        this.bitmap = bitmap;
        this.folderName = folderName;
        this.fileName = fileName;
        this.resultPath = resultPath;
    }

    @Override
    public void accept(Object o) {
        // The argument must be an Activity or the cast throws ClassCastException; the activity is
        // not used afterwards.
        Activity activity = (Activity) o;
        if (bitmap != null) {
            // 获取根目录
            String rootPath = StoragePaths.getRootPath();
            // 图片文件夹
            File ziJinFolder;
            // 检查是否存在子文件夹
            if (!StoragePaths.exists(rootPath.concat(folderName))) {
                // 构建子文件夹
                StoragePaths.createDirectory(StoragePaths.getRootPath().concat(folderName));
            }
            // 文件路径
            ziJinFolder = new File(StoragePaths.getRootPath().concat(folderName));
            File file = new File(ziJinFolder, fileName);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                resultPath.set(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether or not the write failed; a close error is only
                // printed.
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
