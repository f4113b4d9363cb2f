/* Stand-in for Kuaishou ads (not served; ad services are not rebuilt): the SDK entry point (ad part only; the content pages are another stand-in's).
 * init reports success (true) unless a test sets sFailCode, which makes it report failure. */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    /** 0 = succeed; any other value makes init report failure. */
    public static volatile int sFailCode = 0;

    private static volatile boolean initialized;

    public static boolean init(Context context, SdkConfig config) {
        initialized = sFailCode == 0 && config != null;
        return initialized;
    }
}
