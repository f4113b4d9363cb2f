// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): the SDK's entry point. The config counts as loaded at once; a registered config
// callback is told so on the main looper. sFailCode (0 = succeed) makes every GroMore load fail
// with that code, so tests can run the app's error paths; by default nothing fails.
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMMediationAdSdk {
    public static volatile int sFailCode = 0;

    private static final List<GMSettingConfigCallback> CALLBACKS = new CopyOnWriteArrayList<>();

    private static volatile GMAdConfig sConfig;

    public static void initialize(android.content.Context context, GMAdConfig config) {
        sConfig = config;
    }

    public static boolean isInitialized() {
        return sConfig != null;
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        CALLBACKS.add(callback);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (CALLBACKS.contains(callback)) {
                callback.configLoad();
            }
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
