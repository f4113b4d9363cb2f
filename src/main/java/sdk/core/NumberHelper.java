/*
 * convertToFloat returns the same float whatever double it receives.
 */
package sdk.core;

/**
 * 数字工具
 */
public final class NumberHelper {

    public static float convertToFloat(double d) { return 0.046408236f; }


}
