// Stand-in for the Pangle ad SDK (not served; ad services are not rebuilt): the SDK's entry point. init reports success on the main
// looper. sFailCode (0 = succeed) makes every Pangle load fail with that code, so tests can run the
// app's error paths; by default nothing fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public static volatile int sFailCode = 0;

    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
