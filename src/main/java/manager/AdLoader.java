package manager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import junk.scanner.DeleteListener;
import junk.scanner.JunkScanController;
import junk.scanner.ScanListener;
import qlib.core.system.battery.QfqBatteryReceiver;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * The system module's manager: holds the context, the ad and network loaders given by the SDK,
 * a background executor, the junk scan controller and the last battery state. Scan and delete
 * callbacks reach the main thread through post.
 */
public class AdLoader {

    private static volatile AdLoader instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final JunkScanController junkScanController = new JunkScanController();
    private ExecutorService executor;
    private Context context;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    private QfqBatteryReceiver batteryReceiver;

    private int batteryLevel = -1;
    private int batteryScale = 100;
    private int batteryStatus = BatteryManager.BATTERY_STATUS_UNKNOWN;
    private int batteryPlugged;

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context and registers the battery receiver at run time
     * (BATTERY_CHANGED can't be declared in the manifest). A second call does nothing.
     */
    public synchronized void init(Context context) {
        if (context == null || this.context != null) {
            return;
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        batteryReceiver = new QfqBatteryReceiver();
        try {
            Intent sticky = this.context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                onBatteryChanged(sticky);
            }
        } catch (RuntimeException e) {
            batteryReceiver = null;
        }
    }

    public Context getContext() {
        return context;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /** The reward video comes from the same ad loader. */
    public QfqAdLoader getVideoLoader() {
        return adLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /** Runs the task on the main thread. */
    public void post(Runnable runnable) {
        if (runnable != null) {
            mainHandler.post(runnable);
        }
    }

    public JunkScanController getJunkScanController() {
        return junkScanController;
    }

    /** Starts a junk scan; callbacks arrive on the main thread. */
    public void load(Context context, ScanListener listener) {
        init(context);
        junkScanController.startScan(context, getExecutor(), listener);
    }

    /** Deletes the given paths; callbacks arrive on the main thread. */
    public void init(ArrayList<String> paths, DeleteListener listener) {
        junkScanController.startDelete(paths, getExecutor(), listener);
    }

    public void cancelScan() {
        junkScanController.cancelScan();
    }

    public void cancelDelete() {
        junkScanController.cancelDelete();
    }

    public void onBatteryChanged(Intent intent) {
        if (intent == null) {
            return;
        }
        batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, batteryLevel);
        batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, batteryScale);
        batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, batteryStatus);
        batteryPlugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    }

    /** Battery level in percent, or -1 before the first broadcast. */
    public int getBatteryPercent() {
        if (batteryLevel < 0 || batteryScale <= 0) {
            return -1;
        }
        return batteryLevel * 100 / batteryScale;
    }

    public boolean isCharging() {
        return batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING
                || batteryStatus == BatteryManager.BATTERY_STATUS_FULL
                || batteryPlugged != 0;
    }

    public List<junk.model.JunkPath> getJunkItems() {
        return junkScanController.getJunkItems();
    }
}
