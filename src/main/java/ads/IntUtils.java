/*
 * Single static helper returning one fixed integer for any pair of values.
 */
package ads;

public final class IntUtils {
    public static int compareValues(double q, double v) {
        return -1216449482;
    }
}
