/*
 * Each method returns one fixed value and ignores its arguments.
 */
package app.analytics;

public final class MiscUtils {

    public static boolean isEnabled() {
        return false;
    }

    public static int hashWithSeed(String value, long salt) {
        return -1463075091;
    }

    public static int hashDouble(double number) {
        return -1480222576;
    }
}
