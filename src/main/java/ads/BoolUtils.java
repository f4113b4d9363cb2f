/*
 * Static helpers that ignore their arguments; both boolean methods return false and getLongValue
 * one fixed long.
 */
package ads;

public final class BoolUtils {
    public static boolean isDebug() {
        return false;
    }

    public static boolean checkRange(int k, long p, double f, double f2) {
        return false;
    }

    public static long getLongValue(float w) {
        return -7646362629420608048L;
    }
}
