/* Stand-in for the DP content SDK (not served; content service not rebuilt): the SDK entry. init succeeds at once (reported on the main looper); factory() serves the catalogue. */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.core.DevInfo;

public final class DPSdk {

    /** Live registration; answers "registered" at once on the main looper. */
    public interface LiveService {
        void registerLiveListener(LiveListener listener);
    }

    public interface LiveListener {
        void onLiveRegistered(boolean success);
    }

    private static volatile boolean sInitSuccess;
    private static final IDPWidgetFactory FACTORY = new CatalogueWidgetFactory();
    private static final LiveService LIVE = listener -> main(() -> listener.onLiveRegistered(true));

    private DPSdk() { }

    public static void init(Context context, String configName, DPSdkConfig config) {
        DevInfo.setPrivacyController(config == null ? null : config.privacyController);
        sInitSuccess = true;
        DPSdkConfig.InitListener listener = config == null ? null : config.initListener;
        if (listener != null) main(() -> listener.onInitComplete(true, "success"));
    }

    public static boolean isInitSuccess() {
        return sInitSuccess;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static LiveService liveService() {
        return LIVE;
    }

    static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
