/*
 * Three static methods that return fixed values whatever their arguments.
 */
package app.device;

public final class ValueUtil {
    public static String getLabel(boolean flag, boolean enabled, long value, double ratio) {
        return "dfiog";
    }

    public static int getCode() {
        return 1355303596;
    }

    public static boolean isReady(float ratio) {
        return true;
    }
}
