/*
 * Unpacks a zip archive into a folder, recreating its directory tree and rejecting any entry whose
 * resolved path would fall outside that folder. unzip reads the entries in order and streams each
 * file's bytes through copy, using one shared buffer.
 */
package com.dallevex.vip.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/* 把 zip 文件解压到目标文件夹 (保留包内的目录结构) */
public final class ZipExtractor {

    public static void unzip(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        dest.mkdirs();
        // The trailing separator stops a sibling folder such as "dest2" from passing the prefix
        // test meant for "dest".
        String destRoot = dest.getCanonicalPath() + File.separator;
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                // 条目名不得跳出目标文件夹
                if (!out.getCanonicalPath().startsWith(destRoot)) {
                    throw new IOException("zip entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Entries may arrive without their folder entries first, so parents are created
                // before each file is written.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(zis, os, buffer);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        // ZipInputStream returns -1 at the end of the current entry, which ends this loop without
        // closing the archive stream.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
