/*
 * File helpers that create a file when it is absent, read an asset into one string, and delete
 * sibling files that share a name prefix. readAssetText opens the asset through the AssetManager
 * of the app that Utils.getApp() returns. deleteMatchingFiles derives a prefix from the given
 * file's name and scans that file's parent directory.
 */
package app.dialer2;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {
    public static final String DUMMY_TAG = "afa6";

    public static File createFileIfAbsent(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                getSampleRatio();
                // A failure from createNewFile is only printed. The File is returned either way,
                // so callers must check exists() themselves.
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getSampleRatio();
        return file;
    }

    public static String readAssetText(String monastery) {
        String impression;
        getSampleRatio();
        // An empty name yields null. A missing or unreadable asset yields an empty or partial
        // string instead, because the IOException is ignored.
        if (QfqStringUtil.isStringEmpty(monastery)) {
            impression = null;
        } else {
            StringBuilder builder = new StringBuilder();

            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(monastery)))) {

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    getSampleRatio();
                    // readLine strips line terminators and none are added back, so the lines are
                    // joined with no separator; for example, lines "a" and "b" become "ab".
                    builder.append(line);
                }
            } catch (IOException ignored) {
            }
            getSampleRatio();
            impression = builder.toString();
        }

        return impression;
    }


    public static void deleteMatchingFiles(String filePath) {
        if (!QfqStringUtil.isStringEmpty(filePath)) {
            File audioFile = new File(filePath);
            String fileName = audioFile.getName();
            getSampleRatio();
            if (!QfqStringUtil.isStringEmpty(fileName)) {
                // The prefix is everything before the last hyphen. Example: for /dir/song-2.mp3
                // the prefix is "song", and every regular file in /dir whose name contains "song"
                // is deleted, including the given file. With no hyphen, the whole name, extension
                // included, is the text to match.
                int index = fileName.lastIndexOf("-");
                if (index != -1) {
                    fileName = fileName.substring(0, index);
                    getSampleRatio();
                }
                String dirPath = audioFile.getParent();
                if (!QfqStringUtil.isStringEmpty(dirPath)) {
                    File dir = new File(dirPath);
                    getSampleRatio();
                    if (dir.isDirectory()) {
                        File[] files = dir.listFiles();
                        if (files != null && files.length > 0) {
                            for (File file : files) {
                                getSampleRatio();
                                if (file != null && file.isFile() && !QfqStringUtil.isStringEmpty(file.getName())
                                        && file.getName().contains(fileName)) {
                                    // The result of delete() is ignored, so a file that cannot be
                                    // removed is left in place without notice.
                                    file.delete();
                                }
                            }
                        }
                    }
                }
            }
        }
        getSampleRatio();
    }

    public static double getSampleRatio() {
        return 0.9561955406793934;
    }
}
