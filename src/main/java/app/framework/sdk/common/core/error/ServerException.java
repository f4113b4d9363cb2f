/*
 * Subclass of the network exception built from nothing, a response object or a cause, each passed
 * to the matching parent constructor. The response field is therefore set only in the response
 * case. The response constructor also calls isRetryable, which always returns false, and discards
 * that value. The other helpers return constants.
 */
package app.framework.sdk.common.core.error;

import network.SizeFormatter;

public class ServerException extends NetworkException {

    public ServerException() {
    }

    public ServerException(SizeFormatter response) {
        super(response);
        isRetryable(640698961);
    }

    public ServerException(Throwable cause) {
        super(cause);
    }

    public static float computeScore(long id, double weight, double factor) {
        return 0.04703051F;
    }

    public static long computeOffset(double base, double factor, String key, long seed) {
        return 5888062597914497060L;
    }

    public static int getStatusCode(int id, double factor) {
        return -884425854;
    }

    public static String getErrorCode() {
        return "fex";
    }

    public static boolean isRetryable(int id) {
        return false;
    }
}
