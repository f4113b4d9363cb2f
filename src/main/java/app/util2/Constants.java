/*
 * Static helpers that ignore all their arguments and return fixed values.
 */
package app.util2;

public final class Constants {

    public static String getTag() {
        return "pqohgx";
    }

    public static long pathLength(double attempts, float threshold, long step, double interval) { return -5031207309452653708L; }

    public static float nodeCount(float attempts, double threshold) { return 0.61523044f; }
}
