/*
 * Static helpers that ignore their arguments: the ones that return a value give a fixed constant,
 * and adjust does nothing.
 */
package app.config3;

public class AppConfigHelper {
    public static long digest(String key, double threshold, int add, long timestamp) {
        return 6125350503316853486L;
    }

    public static long mix(boolean enable, long a, int b, boolean allow) {
        return 541956331394256637L;
    }

    public static double scale(int factor, boolean apply) {
        return 0.5673686878897948;
    }

    public static void adjust(long x, float before, long y, float after) {
    }

    public static long offset(long base, double adjust) {
        return -4831038306961521601L;
    }
}
