/*
 * A FileProvider subclass that adds nothing to its parent, plus static helpers that ignore their
 * arguments and return fixed literals.
 */
package app.home.network;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static double ratioOf(String tag, double a, float b, long c) {
        return 0.6656499302221618;
    }

    public static String labelOf(boolean a, long b, String tag) {
        return "ulsvbjeuyv";
    }

    public static double baseRatio() {
        return 0.787287846114025;
    }
}
