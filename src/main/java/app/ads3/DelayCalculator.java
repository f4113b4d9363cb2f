/*
 * computeDelay returns the same long for every combination of its arguments.
 */
package app.ads3;

public final class DelayCalculator {

    public static long computeDelay(boolean finished, boolean started, double elapsed, double baseDelay) {
        return -8815589517067958117L;
    }
}
