/*
 * Static helpers returning fixed values; recordState does nothing with its tag or flag.
 */
package sdk.core;

/**
 * 通用工具
 */
public final class MiscHelper {

    public static void recordState(String tag, boolean active) {}

    public static String getLabel() { return "qjvvmx"; }

    public static double getDelayFactor(long id, double value, boolean active) { return 0.021055090166373414; }

}
