package app.analytics2;

import android.app.Application;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

import ad.sdk.init.AdSdkManager;
import ads.AdConfig2;
import ads.SdkCallback;
import app.analytics.StateListener;

/**
 * Glue between ads.AdSdk and the ad SDK manager: starts the ad SDKs with the app's config, adds
 * init callbacks, runs the splash-gating check and starts the X5 web core.
 */
public final class SdkInitializer {

    private static final String TAG = "SdkInitializer";

    private SdkInitializer() {
    }

    /** Prepares the ad SDK manager (storage, device id, database) without requesting the config. */
    public static void initWithConfig(Application application, AdConfig2 config) {
        AdSdkManager.getInstance().initSdk(application, config);
    }

    /** Starts the ad SDKs: config request and platform init; callback is told the outcome. */
    public static void initAd(Application application, AdConfig2 config, SdkCallback callback) {
        AdSdkManager.getInstance().init(application, config, callback);
    }

    /** Adds callback to the init callbacks and runs the init again if it has not finished. */
    public static void setCallback(SdkCallback callback) {
        AdSdkManager.getInstance().ensureInit(callback);
    }

    /** Runs the splash-gating check; listener gets whether this device matches. */
    public static void registerListener(StateListener listener) {
        AdSdkManager.getInstance().checkSplashMatch(listener);
    }

    /** Starts the X5 (TBS) web core in the background. */
    public static void initX5(Application application) {
        try {
            QbSdk.initX5Environment(application, null);
        } catch (Throwable e) {
            Log.w(TAG, "X5 init failed: " + e);
        }
    }
}
