/*
 * Four static methods, each returning a fixed constant regardless of its arguments; the class
 * holds no state.
 */
package app.device3;

public final class ValueCalculator {

    public static double computeRatio(boolean addNoise) {
        return 0.7800137720957846;
    }

    public static int computeCode(String key, String valueStr, double factor1, float factor2) {
        return -1236977423;
    }

    public static int computeIndex(String label, boolean complex, double weight) {
        return -2070054329;
    }

    public static int computeMask() {
        return -561573584;
    }
}
