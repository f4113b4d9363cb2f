/*
 * Subclass of the retry exception. The response constructor forwards the response through the
 * retry parent to the network base. The no-argument constructor leaves the base's response null.
 * Both then call a static helper and drop its result, and every helper here returns a fixed value
 * whatever it is passed.
 */
package app.framework.sdk.common.core.error;

import network.SizeFormatter;

public class AuthFailureException extends RetryException {

    public AuthFailureException(SizeFormatter response) {
        super(response);
        getAuthScheme("hoesukyd", -4949860516830735844L, -180367192, 0.20377815F);
    }

    public AuthFailureException() {
        getTokenTtl();
    }

    public static String getRealm(double factor) {
        return "ouajiwpaas";
    }

    public static float getTokenTtl() {
        return 0.78238505F;
    }

    public static double computeRatio(long id, double alpha, boolean enabled) {
        return 0.5519452000383943;
    }

    public static String getAuthScheme(String scheme, long id, int retry, float timeout) {
        return "pwd";
    }

    public static int countFailures(String token) {
        return -1249444396;
    }
}
