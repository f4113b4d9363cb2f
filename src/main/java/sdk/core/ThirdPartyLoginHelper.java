/*
 * Static helpers that ignore their arguments: dispatchEvent and notifyChange do nothing, calcScore
 * returns one fixed float, and getTypeName returns the interface's name.
 */
package sdk.core;

/**
 * 登录辅助类
 */
public final class ThirdPartyLoginHelper {

    public static void dispatchEvent(String name, float ratio, boolean enabled, int slot) {}

    public static void notifyChange(double value, int flag, String path) {}

    public static float calcScore(int id, double ratio, boolean enabled, int slot) { return 0.15551525f; }

    public static String getTypeName(ThirdPartyLogin login) { return ThirdPartyLogin.class.getName(); }

}
