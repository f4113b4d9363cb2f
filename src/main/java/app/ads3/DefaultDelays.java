/*
 * Supplies a default delay as one fixed int.
 */
package app.ads3;

public final class DefaultDelays {
    public static int defaultDelay() {
        return 1802259747;
    }
}
