/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): the SDK entry point. Init always succeeds; sFailCode set by a test makes every load fail with
 * that code. */
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {

    /** 0 = loads succeed; any other value makes loads fail with this error code. */
    public static volatile int sFailCode = 0;

    private static final Map<String, String> customMap = new HashMap<>();

    public static void init(Context context, String appId, String appKey) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void initCustomMap(Map<String, String> map) {
        synchronized (customMap) {
            customMap.clear();
            if (map != null) customMap.putAll(map);
        }
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
