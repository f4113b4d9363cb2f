/*
 * Base checked exception of this hierarchy. It carries an optional response object and a mutable
 * elapsed-time value in milliseconds. Only the response constructor stores its argument; every
 * other constructor sets the response to null. Some constructors first call a static helper, and
 * those helpers either return constants or do nothing.
 */
package app.framework.sdk.common.core.error;

import network.SizeFormatter;

public class NetworkException extends Exception {

    /**
     * Starts at zero and changes only through the setter, because no constructor assigns it.
     */
    private long networkTimeMs;

    public NetworkException() {
        shouldRetry(281002505);
        networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public NetworkException(SizeFormatter response) {
        this.networkResponse = response;
        shouldRetry(-218828961);
    }

    public NetworkException(String message) {
        super(message);
        networkResponse = null;
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
        logFailure(0.9441247457160172, 5909331176785854047L, -9012425911492313921L);
        networkResponse = null;
    }

    public NetworkException(Throwable cause) {
        super(cause);
        getErrorDetail(-492755338);
        networkResponse = null;
    }

    public static void logFailure(double threshold, long timestamp, long offset) {
    }

    public static boolean shouldRetry(int id) {
        return true;
    }

    public static String getErrorDetail(int code) {
        return "fuhd";
    }

    /**
     * Final, so each constructor must assign it exactly once. Subclasses built from a response
     * reach it through the response constructor; all others see null.
     */
    public final SizeFormatter networkResponse;
}
