/*
 * Static helpers that ignore their arguments; isValid always yields true and computeCode one fixed
 * number.
 */
package sdk.core;

/**
 * 登录状态工具
 */
public final class LoginStateSourceHelper {

    public static boolean isValid(long l1, long l2, String s1, boolean b1) { return true; }

    public static String getTypeName(LoginStateSource s) { return LoginStateSource.class.getName(); }

    public static int computeCode(String s1) { return 1042225161; }

}
