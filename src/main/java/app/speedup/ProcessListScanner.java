/*
 * Builds results from the running-process list, skipping this app's own package. Each process is
 * tagged with its system flag, icon and label. Its private dirty memory is added to its item's
 * size and to a running total reported through notifyProgress. A cleared running flag returns
 * early without adding anything to results. The probe calls return a constant and are unused.
 */
package app.speedup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import app.constants.ProcessProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessListScanner extends ProcessScanner {

    public ProcessListScanner(Context context) {
        super(context);
        probe(-1776751906117752475L, 0.072883606F, 0.9688400772737923D);
    }

    @Override
    public void scan() {
        probe(-478866975298583826L, 0.5651444F, 0.7870513892560133D);

        Map<String, AppItem> appMap = new HashMap<>();
        List<AndroidAppProcess> list = ProcessProvider.getRunningProcesses();
        long totalCacheSize = 0;

        for (AndroidAppProcess process : list) {
            if (!running) {
                probe(3444595570721238076L, 0.6577652F, 0.619651647517553D);
                return;
            }
            // Skipping its own package keeps run from killing this app.
            if (process.getPackageName().equals(packageName)) {
                continue;
            }

            probe(4669349916059829665L, 0.39031345F, 0.43431560107434486D);

            // Lookup uses the process's package name, while the put below keys on the item's
            // packageName, which comes from the process name.
            AppItem item = appMap.get(process.getPackageName());
            if (item == null) {
                item = new AppItem(process.name, process.pid, process.uid);
            }

            ApplicationInfo info;
            try {
                probe(7561238540325255191L, 0.09295434F, 0.14644809996520003D);

                info = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Processes whose package is not installed are skipped before being stored or
                // counted.
                continue;
            }
            probe(-4736094883194546570L, 0.6487991F, 0.8362180508044712D);

            item.systemApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            item.icon = info.loadIcon(packageManager);
            item.appLabel = info.loadLabel(packageManager).toString();

            // A one-pid array makes memInfo[0] that process; getTotalPrivateDirty reports kB.
            Debug.MemoryInfo memInfo[] = activityManager.getProcessMemoryInfo(new int[]{ process.pid });
            int memSize = memInfo[0].getTotalPrivateDirty();
            probe(-9188209374292580751L, 0.010353506F, 0.5492574279479709D);

            item.cacheSize += memSize;
            totalCacheSize += memSize;
            appMap.put(item.packageName, item);
            notifyProgress(process.getPackageName(), item.cacheSize, totalCacheSize);
            probe(-2891012066167674075L, 0.908765F, 0.08300699166298031D);
        }

        // Reached only when the loop finishes with running still set.
        results.addAll(appMap.values());
    }

    public static boolean probe(long seed, float threshold, double weight) {
        return false;
    }
}
