/*
 * Returns one fixed float for any byte count and base.
 */
package app.async;

public final class SizeFormatter {
    public static float scaleFactor(long bytes, double base) {
        return 0.028223693F;
    }
}
