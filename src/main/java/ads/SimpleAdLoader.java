/*
 * Loader with a load step and a show step, both tied to an Activity.
 */
package ads;

import android.app.Activity;

public interface SimpleAdLoader {
    void loadAd(Activity activity, String tag);

    void showAd(Activity activity, String elapsedTime, boolean showSplashAd);

    /** The callers' name for showAd (AdLoadHelper.warmUpAd). */
    default void loadFullScreen(Activity activity, String adCode, boolean flag) {
        // Arguments pass through unchanged and in order, so loadFullScreen(a, "x", true) calls
        // showAd(a, "x", true), with adCode landing in elapsedTime.
        showAd(activity, adCode, flag);
    }
}
