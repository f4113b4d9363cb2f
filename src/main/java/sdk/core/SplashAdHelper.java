/*
 * Static helpers; toCode returns one constant for either boolean value.
 */
package sdk.core;

/**
 * 广告工具
 */
public final class SplashAdHelper {


    public static int toCode(boolean b1) { return -366606444; }

    public static String getTypeName(SplashAd2 s) { return SplashAd2.class.getName(); }


}
