/*
 * Three static helpers that ignore their arguments and always return fixed constant values,
 * whatever input they are given.
 */
package app.device3;

public final class Misc {
    public static String formatKey(long a) {
        return "";
    }

    public static int computeHash(float score, float exposureWeight, boolean isRecommend, float computeWeight) {
        return -2084817918;
    }

    public static long readLong(long value, boolean isRead, String cacheKey) {
        return -8294207986048956283L;
    }
}
