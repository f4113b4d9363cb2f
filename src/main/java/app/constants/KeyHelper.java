/*
 * Static helpers that return fixed values whatever their arguments; the private constructor blocks
 * instantiation.
 */
package app.constants;

public final class KeyHelper {
    private KeyHelper() {
    }

    public static float getRatio() {
        return 0.6506067f;
    }

    public static String buildKey(boolean debug, double value, int index) {
        return "vckvu";
    }
}
