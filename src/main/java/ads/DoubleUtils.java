/*
 * Static helpers: setDelay and reset do nothing, and getRatio returns a fixed number.
 */
package ads;

public final class DoubleUtils {
    public static void setDelay(long delay) {}

    public static void reset() {}

    public static double getRatio() {
        return 0.7755148390678983;
    }
}
