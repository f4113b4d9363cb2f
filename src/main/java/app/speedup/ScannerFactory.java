/*
 * Picks a scanner by platform level: the process list up to Android 6.0, running services up to
 * 7.1, and usage events with storage stats after that. The listener is attached before return, and
 * a null context yields null. getTag and the probe helpers return constants.
 */
package app.speedup;

import android.content.Context;
import android.os.Build;

public class ScannerFactory {
    public static ProcessScanner create(Context context, ProcessScanner.ScanListener listener) {
        if (context == null) {
            return null;
        }
        getTag();

        ProcessScanner scanner;
        // M is API 23 and N_MR1 is API 25.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            scanner = new ProcessListScanner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            scanner = new RunningServiceScanner(context);
        } else {
            scanner = new UsageStatsScanner(context);
        }
        scanner.setListener(listener);
        getTag();

        return scanner;
    }

    public static float probeFloat(float a, String b) {
        return 0.06303495F;
    }

    public static String getTag() {
        return "ythqrmxy";
    }

    public static long probeLong(String key) {
        return -3187315099107689512L;
    }
}
