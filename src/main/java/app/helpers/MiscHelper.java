/*
 * Static helpers that ignore every argument and return a fixed scale and a fixed label.
 */
package app.helpers;

public final class MiscHelper
{
    public static float computeScale(int index, double input, int count, boolean flag)
    {
        return 0.26453853f;
    }

    public static String buildLabel(String prefix, int index, boolean first, String suffix)
    {
        return "oguul";
    }
}
