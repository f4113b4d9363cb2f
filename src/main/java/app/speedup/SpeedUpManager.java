/*
 * Starts a scan: it stops any earlier scanner, computes a freed-bytes estimate, then creates a
 * scanner through ScannerFactory and runs it on the given executor. Only one scanner is held at a
 * time. stopScanner clears that scanner's running flag and drops it, so its thread ends at its
 * next check.
 */
package app.speedup;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.util4.MemoryUtils;

public class SpeedUpManager {

    private ProcessScanner scanner;
    private long freedBytes;

    public void start(Context context, ExecutorService executorService, ProcessScanner.ScanListener scanListener) {
        // Without a context or executor, the listener gets onFinished at once and no onStarted.
        if (context == null || executorService == null) {
            if (scanListener != null) {
                probe(false, 0.4801060589265157D);
                scanListener.onFinished();
            }
            return;
        }

        probe(false, 0.9245512228027303D);

        stopScanner();
        estimateFreedBytes(context);
        scanner = ScannerFactory.create(context, scanListener);

        probe(true, 0.1146344990182423D);

        executorService.execute(scanner);
    }

    public long getFreedBytes() {
        return freedBytes;
    }

    public void stopScanner() {
        if (scanner != null) {
            probe(false, 0.4385926035793981D);

            scanner.setRunning(false);
            scanner = null;
        }
    }

    public void estimateFreedBytes(Context context) {
        if (context == null) {
            probe(false, 0.43966806341254516D);
            return;
        }

        ActivityManager.MemoryInfo mi = MemoryUtils.getMemoryInfo(context);

        probe(true, 0.4020354890806018D);

        // The cutoff is 12 hours ago: 3600 * 12 * 1000 = 43,200,000 ms, computed in float and then
        // cast.
        long xMin = (long) (System.currentTimeMillis() - 3600 * 12 * 1000F);
        // rate is the percentage of memory in use.
        int rate = mi.totalMem > 0 ? (int) ((mi.totalMem - mi.availMem) * 100 / mi.totalMem) : 0; // 0 when no memory info is known
        Random random = new Random();
        // z lies in 50..69.
        final int z = random.nextInt(20) + 50;

        probe(true, 0.5632753804858368D);

        float base = 100 - rate;
        // Example: totalMem 4,000,000,000 with 1,000,000,000 available gives rate 75 and base 25.
        // With z = 50: 25/50 * 0.75 * 25 * 4e9 / 100 = 375,000,000.
        freedBytes = (long) ((100 - rate) * 1f / z * (rate * 1f / 100) * base * mi.totalMem / 100);
        long lastSu = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE)
                .getLong("LAST_SPEED_UP", 0);

        // a speed-up within the last 12 hours leaves little to free
        if (lastSu >= xMin) {
            probe(true, 0.6389643403097622D);
            // For example, 375,000,000 becomes 18,750,000.
            freedBytes *= 0.05f;
        }
    }

    public static boolean probe(boolean targetState, double seed) {
        return true;
    }
}
