/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): SDK settings. sFailCode set by a test makes every load fail with that code (0 = succeed). */
package com.baidu.mobads.sdk.api;

public class AdSettings {

    /** 0 = loads succeed; any other value makes loads fail with this error code. */
    public static volatile int sFailCode = 0;

    public static String getSDKVersion() {
        return "stand-in";
    }
}
