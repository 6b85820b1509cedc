/*
 * File helpers that resolve an app storage directory, check the existence and size of paths,
 * delete recursively, format byte counts, and copy an assets tree to disk. copyAssetsDir2Phone
 * recurses through the assets. An entry that lists no children is treated as a file and passed to
 * copyAsset, which skips any file already on disk.
 */
package com.garsavan.spapcard.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileUtil {

    /**
     * 应用文件根目录下的 dirName 目录（外部存储不可用时用内部存储）
     */
    public static String getFilePath(Context context, String dirName) {
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        if (root == null) {
            root = context.getFilesDir();
        }
        // Only the path is built; the directory is not created here.
        return new File(root, dirName).getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static long getFileSize(String path) {
        // A missing file also gives 0, because File.length returns 0 for it.
        return path == null ? 0 : new File(path).length();
    }

    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // Children are deleted first because File.delete fails on a non-empty directory; listFiles
        // can return null on an I/O error.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child.getPath());
                }
            }
        }
        file.delete();
    }

    /**
     * 字节数转为合适的单位，如 1.50MB
     */
    public static String byte2FitMemorySize(long size) {
        // Thresholds are powers of 1024: 1536 gives 1.50KB and 1572864 gives 1.50MB. The decimal
        // separator follows the default locale.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024f);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.getDefault(), "%.2fGB", size / 1024f / 1024f / 1024f);
    }

    /**
     * 把 assets 下的 assetDir 目录复制到 destDir（为空时复制到应用 files 目录下的同名目录）
     */
    public static void copyAssetsDir2Phone(Activity activity, String assetDir, String destDir) {
        // A null destDir becomes files/<assetDir>; recursive calls always pass a non-null destDir.
        if (destDir == null) {
            destDir = new File(activity.getFilesDir(), assetDir).getAbsolutePath();
        }
        AssetManager assets = activity.getAssets();
        try {
            String[] names = assets.list(assetDir);
            // AssetManager.list returns no names for a plain file, so an empty listing is copied
            // as a single file.
            if (names == null || names.length == 0) {
                copyAsset(assets, assetDir, new File(destDir));
                return;
            }
            // An IOException in a child call is caught inside that call, so the loop still copies
            // the remaining siblings.
            new File(destDir).mkdirs();
            for (String name : names) {
                copyAssetsDir2Phone(activity, assetDir + "/" + name, destDir + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copyAsset(AssetManager assets, String assetPath, File dest) throws IOException {
        // An existing file is kept unchanged, so repeat copies never overwrite contents that are
        // already on disk.
        if (dest.exists()) {
            return;
        }
        try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }
}
