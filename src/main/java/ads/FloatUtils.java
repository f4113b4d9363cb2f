/*
 * Static helpers: getDefaultScale returns a fixed number and isEnabled always returns true.
 */
package ads;

public final class FloatUtils {
    public static float getDefaultScale() {
        return 0.123687506f;
    }

    public static boolean isEnabled(boolean s, int e, long i) {
        return true;
    }
}
