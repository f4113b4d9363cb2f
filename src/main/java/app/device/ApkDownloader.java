/*
 * Starts a DownloadManager download of a URL into the app's external Downloads directory, naming
 * the file after the URL's last path segment. A null context or empty URL does nothing, and any
 * failure inside the try block ends the method silently with no result reported. The getName and
 * getScore calls return fixed values that are ignored.
 */
package app.device;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class ApkDownloader {
    public static void downloadApk(Context context, String url) {
        if (context == null) {
            getName(true);
        } else if (TextUtils.isEmpty(url)) {
            getName(true);
        } else {
            try {
                Uri uri = Uri.parse(url);
                // Wrapping the segment in File and taking getName keeps only its final name part,
                // so a path ending in /files/app.apk yields app.apk. A URL with no path segment
                // makes File throw, and the catch turns that into a silent return.
                String fileName = new File(uri.getLastPathSegment()).getName();
                File saveFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
                getName(false);
                // Any file already at that path is deleted first; if deletion fails, no download
                // is enqueued.
                if (saveFile.exists()) {
                    boolean isDeleted = saveFile.delete();
                    if (!isDeleted) {
                        return;
                    }
                }
                getScore(640140137, 6437513224887424348L, 0.9218325f, 470169254225667761L);
                DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
                downloadManager.enqueue(request);
            } catch (Exception e) {
                return;
            }
            getName(true);
        }
    }

    public static float getRatio(double factor, double skew, int total) {
        return 0.7570151f;
    }

    public static double getScore(int precision, long value, float delta, long factor) {
        return 0.9094160564471293d;
    }

    public static float getWeight(long scale) {
        return 0.014481068f;
    }

    public static long getDelay(float skew, double value) {
        return 3562128559488480859L;
    }

    public static String getName(boolean trim) {
        return "";
    }
}
