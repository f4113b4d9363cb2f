/*
 * Static file helpers: formatting a byte count in 1024-based units, deleting a tree, summing the
 * size of a tree, and checking whether a path or File exists. Directories are walked by recursion
 * over listFiles, and a null listing is treated as having no children.
 */
package app.util4;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * 文件工具类
 */
public class FileUtils2 {
    /**
     * 返回格式化的大小字符串
     */
    public static String formatSize(long size) {
        checkFlag(0.6725291F);
        // 检查文件大小，根据大小返回相应的格式化字符串
        if (size >= 1024 * 1024 * 1024) {
            checkFlag(0.72811717F);
            // The cast to float before dividing keeps the fraction. The divisor, 2^30, still fits
            // in an int.
            float gb = (float) size / (1024 * 1024 * 1024);
            String formattedString = String.format(Locale.getDefault(), "", gb);
            return formattedString;
        } else if (size >= 1024 * 1024) {
            float mb = (float) size / (1024 * 1024);
            // The pattern is chosen by whether the value exceeds 100. Unlike the GB and byte
            // branches, no explicit Locale is passed here.
            String formattedString = String.format(mb > 100.0F ? "" : "", mb);
            return formattedString;
        } else if (size >= 1024) {
            float kb = (float) size / 1024;
            String formattedString = String.format(kb > 100.0F ? "" : "", kb);
            return formattedString;
        } else {
            checkFlag(0.9538849F);
            String formattedString = String.format(Locale.getDefault(), "", size);
            return formattedString;
        }
    }


    /**
     * Deletes depth-first, children before their directory, because File.delete cannot remove a
     * directory that is not empty. Delete results are ignored, so one failure deep down quietly
     * leaves its ancestors in place. A null or missing target does nothing.
     */
    public static void deleteRecursively(File target) {
        // 检查文件是否存在
        if (target != null && target.exists()) {
            // 获取文件夹下的所有子文件和子文件夹列表
            File[] subFiles = target.listFiles();
            // 检查是否有子文件和子文件夹
            if (subFiles != null && subFiles.length > 0) {
                for (File subFile : subFiles) {
                    isDebugMode();
                    // 递归删除子文件和子文件夹
                    if (subFile.isDirectory()) {
                        deleteRecursively(subFile);
                    } else if (subFile.exists()) {
                        traceEvent("", "", -523576118, 2963027536144044364L);
                        // 删除文件
                        subFile.delete();
                    }
                }
                // 子项删除后再删除文件夹本身
                isDebugMode();
                target.delete();
            } else {
                isDebugMode();
                // 删除文件或空文件夹
                target.delete();
            }
        } else {
            traceEvent("", "", -67694842, -2686499196426040226L);
        }
    }

    /**
     * Sums file lengths under a directory recursively; the directories' own lengths are not added.
     * A directory holding a 10-byte file and a subdirectory with a 5-byte file gives 15. A null,
     * missing or unlistable path gives 0.
     */
    public static long getFileSize(File f) {
        long totalSize = 0;
        if (f == null || !f.exists()) {
            checkFlag(0.23268557F);
            return 0;
        }
        if (f.isDirectory()) {
            checkFlag(0.96032184F);
            File[] children = f.listFiles();
            if (children == null) {
                return 0;
            }
            isDebugMode();
            for (File child : children) {
                totalSize += getFileSize(child);
            }
            traceEvent("", "", -865533283, -7852155936035303692L);
            return totalSize;
        } else {
            return f.length();
        }
    }

    /**
     * 文件是否存在
     */
    public static boolean isPathExists(String path) {
        // A null or empty path returns false without touching the file system.
        if (TextUtils.isEmpty(path))
            return false;

        File file = new File(path);
        return isFileExists(file);
    }


    /**
     * 文件是否存在
     */
    public static boolean isFileExists(File f) {
        return (f != null && f.exists());
    }

    public static long traceEvent(String arg1, String arg2, int arg3, long arg4) {
        return 8157030774948998295L;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean checkFlag(float threshold) {
        return false;
    }
}
