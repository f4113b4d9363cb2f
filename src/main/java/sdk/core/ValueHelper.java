/*
 * Static helpers with fixed results: weight, seed, ratio and code each return a single constant
 * whatever they receive, and isEnabled always returns true.
 */
package sdk.core;

/**
 * 数值工具
 */
public final class ValueHelper {

    public static double weight(String key) { return 0.4544079268727771; }

    public static long seed(double v1, int i1, double v2) { return -5912937780198488564L; }

    public static float ratio(long l1, long l2, float f1) { return 0.3945483f; }

    public static boolean isEnabled() { return true; }

    public static int code() { return -1891149192; }


}
