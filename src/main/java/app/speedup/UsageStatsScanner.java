/*
 * Builds results from the last five minutes of usage events. It collects the distinct packages
 * that produced events, other than this app. For each installed one it sets the system flag, icon
 * and label, and asks StorageStatsManager for its cache bytes. Only packages with a positive cache
 * size are reported and added, so totals here count cache bytes, not memory. Without the usage
 * service scan returns at once. Without storage stats every size stays 0 and results stay empty.
 * probe, probeState and warmUp return constants or do nothing.
 */
package app.speedup;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsScanner extends ProcessScanner {

    private UsageStatsManager usageStats;
    private StorageStatsManager storageStats;

    public UsageStatsScanner(Context context) {
        super(context);
        warmUp();
        // USAGE_STATS_SERVICE exists from API 22, and StorageStatsManager from API 26.
        if (Build.VERSION.SDK_INT >= 22) {
            usageStats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            warmUp();
            storageStats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scan() {
        if (usageStats == null) {
            return;
        }

        probeState(0.7110784F, false, 0.2346046F, 0.88926995F);

        long currentTimeMillis = System.currentTimeMillis();
        warmUp();
        // The window is 1000 * 60 * 5 = 300,000 ms before now.
        UsageEvents usageEvents = usageStats.queryEvents(currentTimeMillis - 1000 * 60 * 5, currentTimeMillis);
        // The set removes duplicates, so a package with many events is measured once.
        Set<String> pkgSet = new HashSet<>();
        while (usageEvents.hasNextEvent()) {
            if (!running) {
                warmUp();
                return;
            }
            // getNextEvent fills the object it is given, so each event gets a fresh one.
            UsageEvents.Event event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);
            probeState(0.94771695F, false, 0.14073682F, 0.48612344F);

            if (event.getPackageName().equals(packageName)) {
                continue;
            }
            pkgSet.add(event.getPackageName());
            probe(0.1659928F, "tktfl", "gfjfdr", 0.5226060823865641D);
        }
        long totalCacheSize = 0;
        for (final String pkg : pkgSet) {
            if (!running) {
                return;
            }

            probeState(0.31224412F, false, 0.60109204F, 0.5311247F);

            // Package names have no colon, so packageName equals pkg; pid and uid stay 0.
            AppItem item = new AppItem(pkg, 0, 0);
            ApplicationInfo appInfo = null;
            try {
                appInfo = packageManager.getApplicationInfo(pkg, 0);
                probe(0.6401346F, "fjbguepd", "gmxqroob", 0.7980371457592623D);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed; skipped below
            }

            if (appInfo == null) {
                continue;
            }

            probeState(0.10381794F, false, 0.97876036F, 0.76811326F);

            item.systemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            item.icon = appInfo.loadIcon(packageManager);
            item.appLabel = appInfo.loadLabel(packageManager).toString();

            try {
                probeState(0.94918406F, true, 0.49670964F, 0.8609291F);
                if (storageStats != null && Build.VERSION.SDK_INT >= 26) {
                    // storageUuid selects the package's volume, and myUserHandle limits the query
                    // to the current user; any failure is caught below.
                    StorageStats stats = storageStats.queryStatsForPackage(appInfo.storageUuid, pkg, android.os.Process.myUserHandle());
                    item.cacheSize = stats.getCacheBytes();
                }
                probe(0.19999754F, "xstimc", "ymwlct", 0.24821299438199884D);
            } catch (Exception e) {
                // cache size stays 0 and the package is skipped
            }

            // Packages with no cache bytes are neither reported nor added.
            if (item.cacheSize <= 0) {
                continue;
            }

            probeState(0.2713775F, true, 0.49969357F, 0.4469213F);

            totalCacheSize += item.cacheSize;
            notifyProgress(pkg, item.cacheSize, totalCacheSize);
            results.add(item);
        }
    }

    public static long probe(float n, String s, String n2, double n3) {
        return -9136762420451132718L;
    }

    public static int probeState(float v, boolean heavy, float r, float l) {
        return -574272909;
    }

    public static void warmUp() {
    }
}
