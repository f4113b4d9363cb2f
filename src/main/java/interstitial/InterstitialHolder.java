package interstitial;

import android.content.Context;

/**
 * The app-wide gate behind AdSdk.getInterstitialProvider(): the risk-warning interstitial. It is
 * "loaded" by a check (code 1: a risk is on record), fed by the ad-fraud store (trackEvent), and
 * shown as the risk-warning screen. Implemented by InterstitialHolderImpl.
 */
public interface InterstitialHolder {

    /** Whether a risk is on record (the warning is due). */
    boolean isReady();

    /** Runs the check under adCode; the callback gets 1 when a risk is on record, else 0. */
    void loadAd(Context context, String adCode, ResultCallback callback);

    /** Reloads the recorded state. */
    void preload();

    /** Shows the warning if due; returns whether it was shown. */
    boolean tryShow(boolean force);

    /** Records a risk with its title and description; showNow shows the warning at once. */
    void trackEvent(boolean showNow, String title, String description);

    interface ResultCallback {
        void onResult(int code);
    }
}
