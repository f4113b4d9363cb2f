/*
 * Validates and forwards SDK start-up to SdkInitializer, and hands out providers and settings
 * fetched from ServiceLocator. Apart from the instance init(Context, String), which builds a
 * config holding only an app id and passes it to the static init, every method is static and keeps
 * no state of its own.
 */
package ads;

import android.app.Application;

import app.analytics.AppBridge;
import app.analytics.StateListener;
import app.analytics2.SdkInitializer;
import app.analytics2.ServiceLocator;
import interstitial.InterstitialHolder;
import app.codec.StringDecoder;

public final class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** Start under an app key alone (BaseMainActivity, when its analytics switch is on). */
    public void init(android.content.Context context, String appKey) {
        // The cast throws ClassCastException if the application context is not an Application; all
        // other builder fields stay at their defaults.
        init((Application) context.getApplicationContext(), new AdConfig2.Builder().setAppId(appKey).build());
    }

    public AdSdk() {
        validate("");
    }

    public static void trackEvent(boolean flag, float val, boolean success, String info) {
    }

    public static void recordStat(long seed, boolean critical, boolean verbose) {
    }

    public static boolean validate(String value) {
        return false;
    }


    public static AdFactory getAdFactory() {
        return ServiceLocator.getHandlerFactory();
    }

    public static AccountService getNativeAdFactory() {
        return ServiceLocator.getCounterFactory();
    }

    public static SimpleAdLoader getFullScreenProvider() {
        return ServiceLocator.getLoggerService();
    }

    public static void init(Application application, AdConfig2 adContext) {
        // Both null checks run before anything reaches SdkInitializer, so a null argument throws
        // IllegalArgumentException and starts nothing.
        if (application == null) {
            recordStat(-3695622193510170370L, false, true);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adContext == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent(false, 0.4941585f, false, "");
        SdkInitializer.initWithConfig(application, adContext);
    }

    /**
     * Same checks as init, but the callback goes on to SdkInitializer.initAd; the callback itself
     * is not checked for null here.
     */
    public static void initWithListener(Application application, AdConfig2 adContext, SdkCallback adSdkCallback) {
        if (application == null) {
            trackEvent(true, 0.6613134f, true, "");
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adContext == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent(true, 0.8479496f, true, "");
        SdkInitializer.initAd(application, adContext, adSdkCallback);
    }

    public static void setPrivacyListener(SdkCallback listener) {
        SdkInitializer.setCallback(listener);
        recordStat(3186829083115751868L, true, false);
    }

    public static void setInitListener(StateListener listener) {
        SdkInitializer.registerListener(listener);
        recordStat(1805092917922985288L, false, true);
    }


    public static AppBridge getSettings() {
        return ServiceLocator.getNetworkService();
    }

    public static InterstitialHolder getInterstitialProvider() {
        return ServiceLocator.getResolverService();
    }

    /**
     * Forwards the application to SdkInitializer.initX5; nothing else is released here.
     */
    public static void release(Application application) {
        SdkInitializer.initX5(application);
        validate("");
    }
}
