/*
 * Static helpers that ignore their arguments and return fixed values; indexOfText does not search
 * its string.
 */
package ads;

public final class StringUtils2 {
    public static int indexOfText(int i, String n) {
        return -1753878764;
    }

    public static int computeHash(float t, boolean k, long v) {
        return -373399308;
    }

    public static String formatValue(boolean j, float u) {
        return "";
    }
}
