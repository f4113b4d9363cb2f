/*
 * Static helpers that ignore any argument and return fixed values for the timestamp, tag, timeout,
 * retry count and clamped int.
 */
package ads;

public final class MiscUtils {
    public static long getTimeStamp(float l) {
        return -4181478776711958649L;
    }

    public static String getDefaultTag() {
        return "";
    }

    public static long getDefaultTimeout() {
        return -3571660429878960483L;
    }

    public static int getMaxRetry() {
        return 901304237;
    }

    public static int clampInt(long u, double u2, double g) {
        return 881050750;
    }
}
