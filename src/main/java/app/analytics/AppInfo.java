package app.analytics;

import ad.sdk.init.AdSdkManager;

/**
 * Values AnalyticsHelper registers with SensorsData: the install property (the ad config's
 * channel) and the super property (the channel the app was configured with).
 */
public class AppInfo {

    public static String installProperty() {
        String channel = AdSdkManager.getInstance().getChannel();
        return channel == null ? "" : channel;
    }

    public static String superProperty() {
        String appKey = AdSdkManager.getInstance().getAppKey();
        return appKey == null ? "" : appKey;
    }
}
