/*
 * Static helpers that ignore every argument: tick and flush do nothing, and the others return one
 * fixed value each, getTypeName the interface's name.
 */
package sdk.core;

/**
 * 视频服务辅助类
 */
public final class MixVideoAdsHelper {

    public static void tick(int i1, double d1, double d2) {}

    public static String getSourceTag(float f1, long l1, float f2) { return "sqxwai"; }

    public static double measureRatio(float f1, float f2, int i1, double d1) { return 0.3189348007878906; }

    public static String getTypeName(MixVideoAds videoAds) { return MixVideoAds.class.getName(); }

    public static void flush() {}

}
