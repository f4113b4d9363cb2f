/*
 * Static helpers returning fixed longs; getOffset ignores its argument.
 */
package ads;

public final class NumberUtils {
    public static long getOffset(long c) {
        return -6609259053666050290L;
    }

    public static long getDefaultId() {
        return 2196184208432307661L;
    }
}
