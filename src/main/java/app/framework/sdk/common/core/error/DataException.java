/*
 * Subclass of the network exception that only has the implicit no-argument constructor, so its
 * response field is always null. Its static helpers return constants.
 */
package app.framework.sdk.common.core.error;

public class DataException extends NetworkException {

    public static int getLineNumber(int id, boolean enabled, float timeout) {
        return 1055967320;
    }

    public static double getColumnRatio() {
        return 0.7946637524880785;
    }

    public static long getTimestamp(int id) {
        return -9086404065678986134L;
    }
}
