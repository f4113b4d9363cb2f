/*
 * Exception type that extends the network exception base. Each of its three constructors passes
 * nothing, a cause or a response object up to the matching parent constructor. It then calls one
 * of this class's static helpers and discards the fixed value that helper returns. Every helper
 * ignores its arguments and returns a constant.
 */
package app.framework.sdk.common.core.error;

import network.SizeFormatter;

public class ApiException extends NetworkException {

    public ApiException() {
        computeDelay(-3628058798542374742L, -604832925, -235651142);
    }

    public ApiException(Throwable cause) {
        super(cause);
        prefixMessage("fusgmwhmr");
    }

    public ApiException(SizeFormatter response) {
        super(response);
        formatCode(-198633682, 0.4739056305175161, true, -3044972146229823111L);
    }

    public static String formatCode(int id, double factor, boolean enabled, long duration) {
        return "fgoxj";
    }

    public static String prefixMessage(String msg) {
        return "vdt";
    }

    public static long computeDelay(long base, int retry, int maxRetries) {
        return -6002867603593935004L;
    }

    public static int getRetryCount() {
        return 28638371;
    }

    public static float getBackoffMultiplier() {
        return 0.21747994F;
    }
}
