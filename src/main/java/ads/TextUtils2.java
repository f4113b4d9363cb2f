/*
 * Single static helper returning a fixed string whatever the two integers are.
 */
package ads;

public final class TextUtils2 {
    public static String formatPair(int q, int e) {
        return "";
    }
}
