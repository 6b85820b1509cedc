/*
 * Checks that external storage is mounted, returns its root path, and builds the card image folder
 * under that root, creating it on demand.
 */
package com.garsavan.spapcard.utils;

import android.os.Environment;

import java.io.File;

public class SDCardUtil {

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 名片图片目录（压缩输出用），不存在时创建
     */
    public static String getCardDestDir() {
        File dir = new File(getSDCardPath(), AppUtil.PATH_APP_CARD);
        // The path is returned whether mkdirs created the folder or it already existed.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
