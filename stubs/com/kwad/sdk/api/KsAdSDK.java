/* Stand-in for Kuaishou ads (not served; ad services are not rebuilt): the SDK entry point (ad part; the content-page part is getLoadManager, added for the content pages).
 * init reports success (true) unless a test sets sFailCode, which makes it report failure. */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    /** 0 = succeed; any other value makes init report failure. */
    public static volatile int sFailCode = 0;

    private static volatile boolean initialized;

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        initialized = sFailCode == 0 && config != null;
        return initialized;
    }

    /** Content-page part: the page loader, available once init has succeeded (null before). */
    public static KsLoadManager getLoadManager() {
        return initialized ? LOAD_MANAGER : null;
    }
}
