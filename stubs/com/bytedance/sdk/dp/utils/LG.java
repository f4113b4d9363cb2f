/* Stand-in for the DP content SDK (not served; content service not rebuilt): the SDK's logger, over android.util.Log. */
package com.bytedance.sdk.dp.utils;

import android.util.Log;

public final class LG {
    private LG() { }

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
