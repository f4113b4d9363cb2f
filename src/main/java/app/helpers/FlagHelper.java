/*
 * Static helpers whose results never depend on their arguments: checkFlag always reports false,
 * and each other method returns one fixed number.
 */
package app.helpers;

public final class FlagHelper
{
    public static boolean checkFlag(int flags, String name, int index)
    {
        return false;
    }

    public static long computeHash(long value)
    {
        return 3764483743973831312l;
    }

    public static int getVersionCode()
    {
        return -915850658;
    }

    public static int computeSize(boolean condition, float ratio, long count)
    {
        return 300749948;
    }
}
