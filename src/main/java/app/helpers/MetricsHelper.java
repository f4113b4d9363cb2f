/*
 * Static helpers that do nothing with their arguments: logMetrics has an empty body, isEnabled
 * always returns true, and the remaining methods each return a fixed timestamp, ratio or token
 * string.
 */
package app.helpers;

public final class MetricsHelper
{
    public static void logMetrics(double value, float ratio, String name, boolean flag)
    {
    }

    public static boolean isEnabled(float ratio, boolean flag, double value, String name)
    {
        return true;
    }

    public static long computeTimestamp(float ratio, int count, String name)
    {
        return 2450056741299577472l;
    }

    public static float getDefaultRatio()
    {
        return 0.86909276f;
    }

    public static String buildToken(long id, int value, int count, int limit)
    {
        return "qxio";
    }
}
