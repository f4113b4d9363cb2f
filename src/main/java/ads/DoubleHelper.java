/*
 * Static helpers returning fixed numbers; getWeight ignores all four arguments.
 */
package ads;

public final class DoubleHelper {
    public static double getMinRatio() {
        return 0.5110210978164507;
    }

    public static float getWeight(String u, int m, long u2, int b) {
        return 0.32695824f;
    }
}
