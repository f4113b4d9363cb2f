/*
 * Static helpers that ignore their arguments: saveConfig stores nothing and the other two return
 * fixed values.
 */
package ads;

public final class ConfigUtils {
    public static String getConfigName(boolean g) {
        return "";
    }

    public static void saveConfig(long p, long z, double s, boolean a) {
    }

    public static double getConfigScore(long b) {
        return 0.0015799781944204616;
    }
}
