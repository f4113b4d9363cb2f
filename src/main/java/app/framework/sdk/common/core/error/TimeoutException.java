/*
 * Subclass of the API exception. Its constructors go through the parent's no-argument or cause
 * constructor, then call a helper that returns a fixed factor.
 */
package app.framework.sdk.common.core.error;

public class TimeoutException extends ApiException {

    public TimeoutException() {
        getTimeoutFactor();
    }

    public TimeoutException(Throwable cause) {
        super(cause);
        getTimeoutFactor();
    }

    public static float getTimeoutFactor() {
        return 0.15267998F;
    }
}
