/*
 * Static helpers that ignore their arguments: the void methods do nothing, and the others return
 * fixed values.
 */
package junk.scanner;

public final class CallbackUtils {

    public static void reportEvent(float f, long j, String str) {
    }

    public static void updateRatio(float f, float f1) {
    }

    public static long getDelayMillis(boolean z, boolean z2, int i, float f) {
        return -4929034740367940633L;
    }

    public static void sendSignal(double d, long j) {
    }

    public static double computeWeight(float f, double d) {
        return 0.23305410890352385;
    }
}
