/*
 * Static helpers whose results never depend on their arguments; each returns a single constant,
 * and getTypeName returns the interface's name even for null.
 */
package sdk.core;

/**
 * 请求辅助类
 */
public final class RequestApiHelper {

    public static String getTypeName(RequestApi request) { return RequestApi.class.getName(); }

    public static double getBackoff(int i1, double d1, boolean b1, int i2) { return 0.6953879733936468; }

    public static String buildKey(double d1, int scale, String s1, String s2) { return "rau"; }

    public static double getRetryDelay(int scale) { return 0.893107929181075; }

}
