/*
 * Builds results from the running-service list, grouping services by package and skipping this
 * app's own. Each item gets its system flag, icon and label, plus the private dirty memory of the
 * service's process. That memory is counted only the first time the pid appears. Progress is
 * reported after each service with the package size and the running total. A cleared running flag
 * returns before results are filled. probe and probeText return constants.
 */
package app.speedup;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RunningServiceScanner extends ProcessScanner {

    public RunningServiceScanner(Context context) {
        super(context);
    }

    @Override
    public void scan() {
        probeText(-1149769179, false, 0.7312665958534541D, 0.6895517554047453D);

        Map<String, AppItem> appMap = new HashMap<>();
        // Integer.MAX_VALUE asks for every running service.
        List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        long totalCacheSize = 0;
        // Pids already measured in this scan.
        Set<Integer> countedPids = new HashSet<>();

        for (ActivityManager.RunningServiceInfo rsi : serviceInfos) {
            if (!running) {
                probeText(-397875683, false, 0.13721212995994703D, 0.676094205198343D);
                return;
            }

            final String pkgName = rsi.service.getPackageName();
            if (pkgName.equals(packageName)) {
                probe(2769068195189938285L, -1406736483);
                continue;
            }

            AppItem item = appMap.get(pkgName);
            if (item == null) {
                probeText(782715582, true, 0.2167860209767043D, 0.2600443294111494D);
                // Built from the first service's process name, pid and uid; later services of the
                // same package reuse it.
                item = new AppItem(rsi.process, rsi.pid, rsi.uid);
            }

            ApplicationInfo info;
            try {
                probeText(-1991483426, true, 0.6300911674500419D, 0.6094616409664766D);
                info = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            probe(5073148143579536898L, -1980492209);

            item.systemApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            item.icon = info.loadIcon(packageManager);
            item.appLabel = info.loadLabel(packageManager).toString();

            // Example: two services in pid 1234 using 5000 kB add 5000 and then 0, so the total is
            // 5000, not 10000.
            Debug.MemoryInfo memInfo[] = activityManager.getProcessMemoryInfo(new int[]{rsi.pid});
            // Private dirty memory in kB, taken once for each service process.
            int memSize = countedPids.add(rsi.pid) ? memInfo[0].getTotalPrivateDirty() : 0;

            probe(6831655888797785423L, 260544342);

            item.cacheSize += memSize;
            totalCacheSize += memSize;
            appMap.put(item.packageName, item);
            notifyProgress(pkgName, item.cacheSize, totalCacheSize);
            probe(8177654831990564072L, 1768135117);
        }

        results.addAll(appMap.values());
    }

    public static String probeText(int a, boolean heavy, double r, double l) {
        return "vppdv";
    }

    public static boolean probe(long n, int n2) {
        return true;
    }
}
