/*
 * Subclass of the network exception. It either forwards a response object to the parent or, with
 * no arguments, leaves the parent's response null. Both constructors call a constant-returning
 * static helper and discard the result.
 */
package app.framework.sdk.common.core.error;

import network.SizeFormatter;

public class RetryException extends NetworkException {

    public RetryException(SizeFormatter response) {
        super(response);
        getBackoffFactor(true, 0.46766955437625524, -1718232768);
    }

    public RetryException() {
        getJitter();
    }

    public static float getBackoffFactor(boolean enabled, double threshold, int offset) {
        return 0.60853374F;
    }

    public static double getJitter() {
        return 0.016448772017028435;
    }
}
