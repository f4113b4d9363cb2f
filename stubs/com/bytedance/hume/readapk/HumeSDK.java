/*
 * Stand-in for ByteDance's HumeSDK (com.bytedance.hume; not served): it reads a channel written into
 * the APK's signing block. The APKs built here carry none, so getChannel answers "", as the real SDK
 * does for an APK without a channel.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
