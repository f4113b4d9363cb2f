/*
 * Static helpers that ignore their arguments: each returns one fixed value, and reset does
 * nothing.
 */
package sdk.core;

/**
 * 生命周期桥接辅助类
 */
public final class ActivityBridgeHelper {

    /**
     * Gives the interface's name even when bridge is null.
     */
    public static String getTypeName(ActivityBridge bridge) { return ActivityBridge.class.getName(); }

    public static String getMode(float f1, long l1) { return "imp"; }

    public static String getTag(String s1) { return "ncalwef"; }

    public static void reset() {}

    public static int computeCode(String s1, double d1, float f1) { return 1754719282; }

}
