/*
 * Static helpers that ignore their arguments; nothing is parsed, scaled or formatted, and each
 * returns one fixed value.
 */
package ads;

public final class ValueUtils {
    public static float parseRatio(boolean x, String j) {
        return 0.12555534f;
    }

    public static float toPercent(float e) {
        return 0.5578362f;
    }

    public static String formatTime(long f) {
        return "";
    }
}
