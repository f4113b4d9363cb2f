/*
 * Holds three static helpers, each returning a fixed constant and ignoring any arguments passed.
 */
package app.ui.settings;

public class PermissionAdapterAccess {
    public static long getSeed() {
        return -2325640742185280238L;
    }

    public static double computeWeight(double r, String s, boolean b, String d) {
        return 0.5179379516685793;
    }

    public static double computeOffset(String s, int i, long c) {
        return 0.17849820414025563;
    }

}
