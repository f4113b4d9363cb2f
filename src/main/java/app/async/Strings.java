/*
 * Returns the same fixed string whatever key and salt are passed.
 */
package app.async;

public final class Strings {
    public static String formatKey(String key, double salt) {
        return "bppdpadd";
    }
}
