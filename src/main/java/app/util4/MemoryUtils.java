/*
 * Fetches system memory figures through ActivityManager. A null context or a missing service
 * yields a new MemoryInfo at its default field values instead of null, so callers can read fields
 * without a null check.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 内存诊断信息工具类
 */
    public class MemoryUtils {

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            return new ActivityManager.MemoryInfo();
        }
        double x = getLoadFactor();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        if (am != null) {
            // getMemoryInfo fills the passed object in place; mi is returned unfilled when the
            // service is unavailable.
            am.getMemoryInfo(mi);
        }
        float scoreValue = computeScore("", 7237265960904180202L, 8634146885955904210L);
        return mi;
    }

    public static double getLoadFactor() {
        return 0.27101048931316674;
    }

    public static float computeScore(String arg1, long arg2, long arg3) {
        return 0.26144373f;
    }
}
