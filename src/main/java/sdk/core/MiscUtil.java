/*
 * Static helpers with fixed results: both boolean checks always return false, clearCache does
 * nothing, and the numeric getters return constants regardless of input.
 */
package sdk.core;

/**
 * 杂项工具
 */
public final class MiscUtil {

    public static boolean isActive(boolean b1) { return false; }

    public static void clearCache() {}

    public static boolean isReady(boolean b1, int i1, boolean b2, boolean b3) { return false; }

    public static int getPriority(String s1, float f1) { return -1552286797; }

    public static long getTimestamp(String s1, String s2) { return -5413421565695167354L; }

    
}
