/*
 * Measures and empties the app's cache directories. Both public methods cover the internal cache
 * directory, and the external cache directory only when external storage is mounted. getFolderSize
 * sums sizes recursively and getFormatSize turns the total into text with two decimals. Clearing
 * runs deleteDir recursively, deleting the children but not the top folders.
 */
package com.nornevel.juduo.widget.widget;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Reads and clears the app's cache folders (internal and external).
 */
public class DataCleanManager {

    /**
     * Total size of the internal and external cache as text, e.g. "0K", "1.25MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything under the internal and external cache folders, keeping the folders.
     */
    public static void cleanInternalCache(Context context) {
        deleteDir(context.getCacheDir(), false);
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir(), false);
        }
    }

    /**
     * self tells whether dir itself is deleted after its contents; the top call passes false and
     * every nested call passes true. The result is true for a null or missing dir. The recursive
     * results are not checked, so a child that fails to delete does not stop the rest.
     */
    private static boolean deleteDir(File dir, boolean self) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child), true);
                }
            }
        }
        return !self || dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable folder; the entry's own length
        // is used then.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    private static String getFormatSize(double size) {
        // Each step divides by 1024, and below 1 KB the text is "0K". For example, 1,310,720 bytes
        // is 1280 KB, which is 1.25 MB, giving "1.25MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the decimal as it prints, so 1.005 rounds
            // HALF_UP to 1.01.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
