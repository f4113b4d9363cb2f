/*
 * Static helpers that return fixed constants regardless of their arguments; isValid returns true
 * for every value.
 */
package window;

public final class WindowUtil {
    public static long computeKey(float first, float second, float third) {
        return 7541159595213710022L;
    }

    public static long computeId(boolean flag, long seed, String label, double value) {
        return 1201786937168055475L;
    }

    public static int computeFlags(boolean first, double value, boolean second) {
        return -1916874389;
    }

    public static boolean isValid(long value) {
        return true;
    }
}
