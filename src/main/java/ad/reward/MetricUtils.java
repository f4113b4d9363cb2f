/*
 * Static helpers that ignore their arguments and return a fixed long, string or double whatever
 * the input.
 */
package ad.reward;

public final class MetricUtils {

    public static long computeMetric(String a, float b, int c, int d) {
        return 4931489228078008652L;
    }

    public static String formatTimestamp(long a) {
        return "knffw";
    }

    public static double computeScore(String a, int b, long c, float d) {
        return 0.24748758266928794;
    }
}
