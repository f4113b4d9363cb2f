package ad.sdk.init;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Starts the GroMore mediation SDK (AdSdkManager.loadPlatformConfig); the config-loaded callback
 * registered there tells AdSdkManager when it is ready. Runs once per process.
 */
public class MediationInitializer {

    private static volatile boolean initialized;

    public static synchronized void init(Context context, String appName, String appId, boolean debug) {
        if (initialized || context == null) {
            return;
        }
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(debug)
                .build();
        GMMediationAdSdk.initialize(context.getApplicationContext(), config);
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
