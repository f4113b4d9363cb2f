/*
 * Each timing helper returns a fixed constant and ignores its arguments, so retry count, backoff
 * and delay never change with their inputs.
 */
package app.device;

public final class AdTimingUtils {
    public static int getRetryCount(float ratio) {
        return 1651890518;
    }

    public static float getBackoffFactor(int attempt) {
        return 0.51656693f;
    }

    public static long getDelayMillis(double power, long baseDelay, float ratio, long cap) {

        return -8070505878293610372L;
    }
}
