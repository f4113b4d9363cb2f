/*
 * Helpers for human-readable byte sizes and for file work on device storage: existence checks,
 * reading and copying bundled assets, deleting trees and extracting zip archives. The size
 * formatters pick the largest power-of-1024 unit the value reaches. copyAssets and
 * deleteRecursively recurse over trees, copying top-down and deleting bottom-up. unzip writes each
 * entry straight from the archive stream and skips entries whose resolved path leaves the target
 * directory.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    private static final String TAG = "ۆ";

    // 格式化文件的大小
    public static String formatSize(long size) {

        // Thresholds are powers of 1024. For example, 1536 gives 1.5 KB, and 150 MiB gives 150 MB
        // because values above 100 drop the decimal. GB always keeps one decimal.
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", ((float) size / (1024 * 1024 * 1024)));
        } else if (size >= 1024 * 1024) {
            float v = (float) size / (1024 * 1024);
            return String.format(v > 100 ? "%.0f MB" : "%.1f MB", v);
        } else if (size >= 1024) {
            float v = (float) size / (1024);
            return String.format(v > 100 ? "%.0f KB" : "%.1f KB", v);
        } else {
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    // 格式化文件的大小
    public static String formatSizeMb(int size) {

        // Input is already in megabytes: 2048 gives 2.0 GB and 512 gives 512 MB.
        if (size >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", ((float) size / (1024)));
        } else {
            return String.format("%d MB", size);
        }
    }

    // 格式化文件的大小
    public static String formatSizeWithDigits(long size, int digits) {

        // digits is spliced into the format string as the number of decimals, so 1536 with 2
        // digits gives 1.50 KB. Bytes never show decimals.
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%." + digits + "f GB", ((float) size / (1024 * 1024 * 1024)));
        } else if (size >= 1024 * 1024) {
            return String.format("%." + digits + "f MB", ((float) size / (1024 * 1024)));
        } else if (size >= 1024) {
            return String.format("%." + digits + "f KB", (float) size / 1024);
        } else {
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isPathExists(String strFile) {
        return !TextUtils.isEmpty(strFile) && isFileExists(new File(strFile));
    }

    public static boolean isDirectoryPath(File file) {
        // Also true for a path that does not exist yet but ends in a slash or backslash.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * 获取Assets下某文件内容
     *
     * @param fileAssetPath 该文件的路径
     * @return 文件的内容
     */
    public static String readAssetText(Context context, String fileAssetPath) {
        // Returns null when context is null or the path is empty, and otherwise the text read so
        // far.
        String result = null;
        if (context != null && !QfqStringUtil.isStringEmpty(fileAssetPath)) {
            StringBuilder sb = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileAssetPath)))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings and none are added back, so lines are joined
                    // directly: lines a and b become ab.
                    sb.append(line);
                }
            } catch (IOException e) {
                // 读取失败时返回已读到的内容
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * 将Assets下的文件或文件夹复制到指定路径，目标文件已存在时不覆盖
     *
     * @param assetPath  Assets下的路径
     * @param targetPath 目标路径
     * @return 是否成功
     */
    public static boolean copyAssets(Context context, String assetPath, String targetPath) {
        if (TextUtils.isEmpty(assetPath)) {
            return false;
        }
        try {
            // A plain file lists no children, so an empty or null listing is handled as a single
            // file to copy.
            String[] children = context.getAssets().list(assetPath);
            if (children == null || children.length <= 0) {
                // 是文件，直接复制
                File file = new File(targetPath);
                // An existing target is left untouched and counts as success, so repeated calls do
                // not overwrite it.
                if (file.exists()) {
                    return true;
                }
                File parentFile = file.getParentFile();
                if (!parentFile.exists() && !parentFile.mkdirs()) {
                    return false;
                }
                File targetFile = new File(targetPath);
                try (InputStream in = new BufferedInputStream(context.getAssets().open(assetPath));
                     OutputStream out = new BufferedOutputStream(new FileOutputStream(targetFile))) {
                    byte[] buffer = new byte[1024];
                    int count;
                    // Copies in 1 KB chunks until read reports end of stream.
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    out.flush();
                }
                return true;
            }
            // 是文件夹，逐个复制子项
            for (String child : children) {
                String separator = File.separator;
                // Each child maps to the same relative path under the target. The folder returns
                // true once all children have been visited, whatever each call returned.
                copyAssets(context, assetPath + separator + child, targetPath + separator + child);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteRecursively(String path) {
        File fOrd = new File(path);

        // A missing path counts as already deleted.
        if (!fOrd.exists()) {
            return true;
        }

        // 如果是文件，直接删除
        if (fOrd.isFile()) {
            return fOrd.delete();
        }

        // 获取文件夹下的所有文件和文件夹
        File[] files = fOrd.listFiles();

        // 如果文件夹为空，直接删除
        if (files == null || files.length == 0) {
            return fOrd.delete();
        }

        // 递归删除文件夹下的所有文件和文件夹，返回所有是否删除成功
        for (File file : files) {
            if (!deleteRecursively(file.getAbsolutePath())) {
                return false;
            }
        }

        // 删除文件夹下的所有文件和文件夹后，删除文件夹返回结果
        return fOrd.delete();
    }

    public static void unzip(String archivePath, String targetDirPath) throws IOException {
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(archivePath))) {
            // 目标目录的规范路径，用于跳过解压到目录之外的条目
            String targetDir = new File(targetDirPath).getCanonicalPath();
            if (!targetDir.endsWith(File.separator)) {
                targetDir += File.separator;
            }
            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                // zip中的文件名
                String name = zipEntry.getName();
                // Directory entries lose their trailing slash. Appending a separator before the
                // check lets an entry naming the target itself pass.
                if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                    name = name.substring(0, name.length() - 1);
                    File dir = new File(targetDirPath + File.separator + name);
                    if (!(dir.getCanonicalPath() + File.separator).startsWith(targetDir)) {
                        continue;
                    }
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    continue;
                }
                Log.e(TAG, targetDirPath + File.separator + name);
                // 路径
                File file = new File(targetDirPath + File.separator + name);
                // Entries such as ../x that resolve outside the target are skipped without error.
                if (!file.getCanonicalPath().startsWith(targetDir)) {
                    continue;
                }
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                // An existing file is overwritten. ZipInputStream.read returns -1 at the end of
                // the current entry, so this loop copies exactly one entry.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    int count;
                    byte[] buffer = new byte[1024];
                    while ((count = zis.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                        fos.flush();
                    }
                }
            }
        }
    }
}
