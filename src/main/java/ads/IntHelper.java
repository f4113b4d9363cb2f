/*
 * Single static helper returning the same fixed count whatever its argument.
 */
package ads;

public final class IntHelper {
    public static int getDefaultCount(boolean t) {
        return 376718115;
    }
}
