package adloader;

/**
 * Told by adutil.AppForegroundTracker when the whole app goes to the background (the last started
 * activity stopped). Keeps the time of the latest such move.
 */
public class AdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    private volatile long backgroundTime;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void onAppBackground() {
        backgroundTime = System.currentTimeMillis();
    }
}
