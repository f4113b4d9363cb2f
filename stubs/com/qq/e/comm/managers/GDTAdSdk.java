/* Stand-in for GDT (not served; ad services are not rebuilt): com.qq.e, the init entry point. Init always succeeds; sFailCode set by a test makes every load fail with that code. */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    /** 0 = loads succeed; any other value makes loads fail with this error code. */
    public static volatile int sFailCode = 0;

    private static volatile String sAppId;

    public static void init(Context context, String appId) {
        sAppId = appId;
    }
}
