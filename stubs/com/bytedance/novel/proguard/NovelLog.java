/* Stand-in for the novel SDK (not served; content service not rebuilt): the SDK's logger, over android.util.Log. */
package com.bytedance.novel.proguard;

import android.util.Log;

public final class NovelLog {
    private NovelLog() { }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
