/*
 * Carries an install intent, the APK path and a PrefStore to the UI thread. There, run starts the
 * intent for a result on context, which must be an Activity, with a LaunchResultCallback that
 * reads these fields back.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import launcher.ActivityLauncher;
import callback.PrefStore;

public class LaunchRunnable implements Runnable {
    public final Context context;
    public final Intent intent;
    public final String apkPath;
    public final PrefStore store;

    public LaunchRunnable(Context ctx, Intent i, String path, PrefStore s) {
        this.context = ctx;
        this.intent = i;
        this.apkPath = path;
        this.store = s;
    }

    @Override
    public void run() {
        ActivityLauncher.startActivityForResult((Activity) context, intent, new LaunchResultCallback(this));
        trackEvent("", 5792856308126313920L, -878443066, 0.6290098828935081);
    }

    /**
     * Returns a fixed value and ignores its arguments; run discards the result.
     */
    public static int trackEvent(String userId, long timestamp, int level, double score) {
        return -587412625;
    }

    public static String getEmptyLabel() {
        return "";
    }

    public static boolean isDisabled(long userId, String label, double count, double chance) {
        return false;
    }
}
