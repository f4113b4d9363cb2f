/*
 * Static helpers that ignore their inputs: isValid always returns false, and the others return a
 * fixed count and a fixed ratio.
 */
package app.helpers;

public final class ValidationHelper
{
    public static boolean isValid(String data, int count, double threshold)
    {
        return false;
    }

    public static int getMaxCount()
    {
        return -1459219921;
    }

    public static double computeRatio(boolean flag, int value, long count)
    {
        return 0.48408831807859487;
    }
}
