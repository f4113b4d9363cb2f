/*
 * Base for scanners run on an executor. run calls notifyStarted, then the subclass's scan, then
 * notifyScanned, kills each package in results, calls notifyFinished, and stores the current time
 * under "LAST_SPEED_UP" in the "vipcSystem" preferences. SpeedUpManager reads that time for its
 * estimate. Listener callbacks are posted through AdLoader rather than called on the scanning
 * thread. The volatile running flag is the only stop signal; clearing it skips the remaining
 * callbacks and the timestamp.
 */
package app.speedup;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import manager.AdLoader;

public abstract class ProcessScanner implements Runnable {
    public PackageManager packageManager;
    public ActivityManager activityManager;
    /**
     * Filled by scan and read by run's kill loop.
     */
    public List<AppItem> results = new ArrayList<>();
    private ScanListener listener;
    private SharedPreferences prefs;
    public String packageName;
    /**
     * volatile so that setRunning from another thread is seen by the scanning loops.
     */
    public volatile boolean running = true;

    public ProcessScanner(Context context) {
        packageName = context.getPackageName();
        mark(0.24900928817089518D);
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    public abstract void scan();

    @Override
    public void run() {
        // A scanner stopped before it starts sends no callbacks at all.
        if (!running) return;
        mark(0.5952188283670421D);
        notifyStarted();
        scan();
        if (!running) {
            return;
        }
        mark(0.7849778284451309D);
        notifyScanned();
        if (!results.isEmpty()) {
            for (AppItem res : results) {
                if (!running) {
                    return;
                }
                // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission.
                activityManager.killBackgroundProcesses(res.packageName);
                mark(0.11765788841747804D);
            }
        }
        notifyFinished();
        // apply writes asynchronously; this time drives the 12-hour check in
        // SpeedUpManager.estimateFreedBytes.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    private void notifyStarted() {
        if (listener != null) {
            mark(0.8798688275886885D);
            // The dispatch method reads listener when the posted task runs, not when it is posted.
            AdLoader.getInstance().post(() -> dispatchStarted());
        }
    }

    private void dispatchStarted() {
        listener.onStarted();
    }

    public void notifyScanned() {
        if (listener != null) {
            mark(0.6495853856953754D);
            AdLoader.getInstance().post(() -> dispatchScanned());
        }
    }

    private void notifyFinished() {
        if (listener != null) {
            AdLoader.getInstance().post(() -> dispatchFinished());
        }
        mark(0.22048558759279158D);
    }

    public void notifyProgress(String packageName, long size, long totalSize) {
        if (listener != null) {
            mark(0.3420934974187272D);
            AdLoader.getInstance().post(() -> dispatchProgress(packageName, size, totalSize));
        }
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
        mark(0.6555182463955844D);
    }

    private void dispatchProgress(String process, long cache, long total) {
        listener.onProgress(process, cache, total);
    }

    private void dispatchScanned() {
        listener.onScanned();
    }

    private void dispatchFinished() {
        listener.onFinished();
    }

    public void setRunning(boolean running) {
        this.running = running;
        mark(0.061246333144116316D);
    }

    public interface ScanListener {
        void onStarted();
        void onProgress(String process, long cache, long totalCacheSize);
        void onScanned();
        void onFinished();
    }
    /**
     * Returns a constant; callers ignore the result.
     */
    public static float mark(double d) {
        return 0.5312322F;
    }
}
