/*
 * Finds junk paths for installed apps and sizes them on a worker thread, reporting to a
 * ScanListener through AdLoader's post. run first gathers paths per package. Known paths come from
 * a path database, copied from the assets when absent. A path under external storage built from a
 * new JunkPath for the package is added when it exists. run then walks each path recursively to
 * sum bytes, posting per-file progress, per-app info and the grand total. It also posts the
 * flattened list to the JunkScanController. estimateLoad, logMarker and checkpoint ignore their
 * arguments and return fixed values or nothing.
 */
package junk.scanner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import qlib.core.system.junk.database.PathDatabase;

import manager.AdLoader;
import junk.model.JunkPath;

public class JunkScanner implements Runnable {

    private final Context context;
    private PackageManager packageManager;
    /**
     * Denominator of the progress percent: with 40 paths queued, the 10th sized path reports 10 *
     * 100 / 40 = 25.
     */
    private int itemCount;
    /**
     * Package name mapped to the paths to size; filled by scanInstalledApps, read by
     * computeJunkSizes, then flattened for the controller.
     */
    private final Map<String, List<JunkPath>> pathsByPackage = new HashMap<>();
    /**
     * One AppJunkInfo per package, reused so that each size update refreshes the object the
     * listener already holds.
     */
    private final Map<String, AppJunkInfo> appInfoByPackage = new HashMap<>();
    private final ScanListener listener;
    /**
     * Volatile because the controller calls setRunning from its own thread while run executes on
     * the executor.
     */
    private volatile boolean running = true;

    public JunkScanner(Context context, ScanListener listener) {
        checkpoint();
        checkpoint();
        // The application context lives as long as the process, so the scan holds no caller
        // activity.
        this.context = context.getApplicationContext();
        estimateLoad(2458031966828819322L, "qymyynb", "pwtnocfxru");
        this.listener = listener;
        // packageManager stays null without an application context; scanInstalledApps then stops
        // right after the database copy.
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
    }

    @Override
    public void run() {
        if (!running) return;
        logMarker("tgacexnc", 568819659015580977L, "nxk", -1064601628417032037L);
        // The phases run in order on one thread, so sizing sees only the paths gathered by the
        // scan.
        scanInstalledApps();
        computeJunkSizes();
    }

    private void scanInstalledApps() {
        try {
            // A failed copy is printed and the scan still continues.
            copyDatabaseIfMissing(context);
        } catch (IOException io) {
            checkpoint();
            io.printStackTrace();
        }

        if (packageManager == null) {
            estimateLoad(6252642278481752468L, "gflcuul", "idblsuspgq");
            return;
        }
        // GET_UNINSTALLED_PACKAGES also lists apps that were uninstalled but kept their data.
        List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo info : apps) {
            // Checked once per app; computeJunkSizes returns at its first entry when the same flag
            // is clear.
            if (!running) {
                logMarker("ycqyhxevr", 1351711574540547224L, "skknvmgkkb", -4915641439708550908L);
                return;
            }

            // Skip our own package
            
            if (context.getPackageName().equals(info.packageName)) {
                continue;
            }

            estimateLoad(305159147522519989L, "tltisu", "cfsikcw");

            // The database list is stored as returned and replaces any earlier entry for the
            // package; the later addPath call appends to that same list.
            List<JunkPath> paths = PathDatabase.get(context).getFilePath().getPathByPackageName(info.packageName);
            if (paths != null && !paths.isEmpty()) {
                pathsByPackage.put(info.packageName, paths);
                itemCount += paths.size();
            }
            JunkPath external = new JunkPath(info.packageName);
            logMarker("skprg", 955355776423822578L, "ojt", 1293463936633172752L);
            // The storage root is prefixed to the new JunkPath's starting path; the result is kept
            // only if it exists, and addPath drops it if the database already listed the same
            // string.
            external.setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + external.getPath());
            if (pathExists(external.getPath())) {
                addPath(pathsByPackage, external);
            }
            checkpoint();
        }
    }

    private void copyDatabaseIfMissing(Context context) throws IOException {
        estimateLoad(4881097568794300306L, "oemxbnmst", "eoartljkp");
        // An existing file is never overwritten, so the asset is copied only on the first run
        // where the file is absent.
        File dbFile = context.getDatabasePath("filepath.db");
        if (dbFile.exists()) {
            return;
        }

        logMarker("qixyhka", 8122136268568227020L, "vcpfbvykja", -8321368505555356770L);
        // create database dir
        File dbDir = dbFile.getParentFile();
        // If the directory cannot be created, the copy is abandoned without an error.
        if (!dbDir.exists() && !dbDir.mkdirs()) return;

        logMarker("ujdqxu", -5142618111573743329L, "oxyydoexs", 3592942580786895383L);
        // copy assets/filepath.db to the database directory
        try (InputStream assetsIs = context.getAssets().open("filepath.db");
             FileOutputStream dbFileStream = new FileOutputStream(dbFile)) {
            BufferedInputStream bis = new BufferedInputStream(assetsIs);
            estimateLoad(-7275189449661206051L, "cafiychwf", "xwgcabqaaa");
            BufferedOutputStream bos = new BufferedOutputStream(dbFileStream);
            byte[] buffer = new byte[2048];
            int count;
            while (true){
                checkpoint();
                // read returns -1 at end of stream; otherwise count can be less than 2048, so only
                // that many bytes are written.
                count = bis.read(buffer);
                if (count == -1) {
                    break;
                }
                bos.write(buffer, 0, count);
            }
            logMarker("sjpej", -8423572529184273117L, "wbprl", 5332317513883126235L);
            bos.flush();
        }
    }

    private void computeJunkSizes() {
        checkpoint();
        // total sums bytes over all apps; index numbers the sized paths across all apps, starting
        // at 1.
        long total = 0;
        int index = 0;
        Set<Map.Entry<String, List<JunkPath>>> entries = pathsByPackage.entrySet();
        for (Map.Entry<String, List<JunkPath>> entry : entries) {
            if (!running) return;
            String pkg = entry.getKey();
            List<JunkPath> list = pathsByPackage.get(pkg);
            checkpoint();
            if (list == null || list.isEmpty()) {
                continue;
            }
            logMarker("rcofv", -5524511986799809302L, "ticjiouhbn", 5069454301340934841L);
            long appJunk = 0;
            for (JunkPath p : list) {
                // Breaking rather than returning still records this app's partial appJunk; the
                // outer loop then returns at its own check.
                if (!running) break;
                index++;
                checkpoint();
                File file = new File(p.getPath());
                // appJunk is passed in so nested updates report the app's running size: with 1000
                // bytes already sized and a folder whose children sum to 500, the updates climb
                // from 1000 toward 1500.
                long len = calculateSize(pkg, file, appJunk);
                p.setSize(len);
                appJunk += len;
                checkpoint();
                total += len;
                if (listener == null) continue;
                estimateLoad(-6444643638395445406L, "hmkv", "vsdiqr");
                // Progress is posted only when at least one path has been counted, since
                // reportProgress divides by itemCount.
                if (itemCount <= 0) continue;
                // ScanProgressTask carries a snapshot of index, file and the cross-app total; when
                // AdLoader runs it, it calls back onFileScanned.
                AdLoader.getInstance().post(new ScanProgressTask(this, index, file, total));
            }
            estimateLoad(6765374748183719659L, "mqkwle", "ogwwhh");
            // The final per-app call passes hasChild true, marking the app cleanable; an app whose
            // paths summed to zero is dropped inside updateAppInfo.
            updateAppInfo(pkg, appJunk, true);
        }
        // The found paths go to the controller (before the total), so the clean screen can delete them.
        final List<JunkPath> found = new ArrayList<>();
        // The list is built on the worker thread, and only the finished list is posted.
        for (List<JunkPath> l : pathsByPackage.values()) found.addAll(l);
        AdLoader.getInstance().post(() -> AdLoader.getInstance().getJunkScanController().setJunkItems(found));
        if (listener != null) {
            final long finalTotal = total;
            estimateLoad(-6759500719087500770L, "cgxkdw", "qdq");
            AdLoader.getInstance().post(() -> reportTotal(finalTotal));
        }
    }

    public void onFileScanned(int index, File file, long total) {
        reportProgress(index, file, total);
    }

    private void reportProgress(int index, File file, long total) {
        // Integer division truncates: index 1 of 3 gives 33. Reached only through
        // ScanProgressTask, which is posted only when itemCount is positive.
        final int percent = (index * 100) / itemCount;
        final String path = file.getAbsolutePath();
        final long totalSize = total;
        final ScanListener l = listener;
        // No null check is needed here: computeJunkSizes posts progress only when a listener
        // exists.
        l.onProgress(percent, path, totalSize);
    }

    /**
     * Adds a path to its package list unless the same path string is already there. itemCount
     * grows here and when scanInstalledApps stores a package's database paths.
     */
    private void addPath(Map<String, List<JunkPath>> mayMap, JunkPath path) {
        if (path == null) {
            estimateLoad(3593537602439807932L, "kdyxbpj", "efiqquk");
            return;
        }
        List<JunkPath> list = mayMap.get(path.getPackageName());
        if (list == null) {
            checkpoint();
            list = new ArrayList<>();
        }
        // Duplicates are detected by comparing path strings only.
        if (!list.isEmpty()) {
            for (JunkPath p : list) {
                checkpoint();
                if (path.getPath().equals(p.getPath())) {
                    return;
                }
            }
        }
        list.add(path);
        estimateLoad(4327459452438425909L, "fdatydyvud", "xhpilt");
        // The put is needed when the list was just created; for an existing list it stores the
        // same object again.
        mayMap.put(path.getPackageName(), list);
        itemCount = itemCount + 1;
    }

    /**
     * Returns a file's length, or for a directory the recursive sum of its contents. A missing
     * path or an unlistable directory counts 0. When cancelled, it returns the partial sum so far.
     * appJunk is the app's size before this file and is used only for the live updates.
     */
    public long calculateSize(String packageName, File file, long appJunk) {
        long total = 0;
        if (file == null || !file.exists()) {
            estimateLoad(-7382367479054046987L, "jerxg", "dmeo");
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }

        checkpoint();
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }

        checkpoint();
        for (File child : files) {
            if (!running) return total;
            checkpoint();
            total += calculateSize(packageName, child, appJunk + total);
            // Each child sends the app's running size with hasChild false, so the listener sees
            // the size grow while the app stays not cleanable until the final update.
            updateAppInfo(packageName, appJunk + total, false);
        }
        checkpoint();
        return total;
    }

    private void reportTotal(long totalSize) {
        final long total = totalSize;
        final ScanListener l = listener;
        l.onTotalSize(total);
    }

    private void reportAppInfo(AppJunkInfo info) {
        final AppJunkInfo appInfo = info;
        final ScanListener l = listener;
        l.onAppFound(appInfo);
    }

    private void updateAppInfo(String packageName, long appJunk, boolean hasChild) {
        // Zero sizes are dropped, so an app with no bytes found never reaches the listener.
        if (appJunk == 0) {
            checkpoint();
            return;
        }
        AppJunkInfo appInfo = appInfoByPackage.get(packageName);
        if (appInfo == null) {
            logMarker("efkherb", 6820692208835909069L, "oyctqcg", 1043614050591741470L);
            appInfo = new AppJunkInfo();
            // Selected is set only when the object is created, so later size updates do not reset
            // a change made to it elsewhere.
            appInfo.setSelected(true);
            appInfoByPackage.put(packageName, appInfo);
        }
        logMarker("rvityt", -1362605289712623304L, "qxpayemjod", 8265231026533315226L);
        if (packageManager != null) {
            // Label and icon are reloaded on every update; if the lookup throws, for example
            // because the package is gone, they keep their previous values.
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    logMarker("llyixji", -8627687639641944332L, "lyvwmh", -6444715600933714824L);
                    appInfo.setLabel(applicationInfo.loadLabel(packageManager).toString());
                    appInfo.setIcon(applicationInfo.loadIcon(packageManager));
                }
            } catch (Exception ig) {
            }
        }
        checkpoint();
        appInfo.setPackageName(packageName);
        appInfo.setCleanable(hasChild);
        appInfo.setSize(appJunk);
        if (listener != null) {
            final AppJunkInfo finalAppInfo = appInfo;
            // The same instance is posted on every update, so the listener can receive one object
            // many times, with fields that have possibly moved on since posting.
            AdLoader.getInstance().post(() -> reportAppInfo(finalAppInfo));
        }
        checkpoint();
    }

    public boolean pathExists(String path) {
        // A null or empty string counts as missing.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public boolean fileExists(File f) {
        return f != null && f.exists();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public static double estimateLoad(long seed, String first, String second) {
        return 0.3062020174829806;
    }

    public static void logMarker(String tag, long start, String label, long end) {
    }

    public static int checkpoint() {
        return 578047600;
    }
}
