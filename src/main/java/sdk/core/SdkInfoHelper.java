/*
 * Static helpers returning fixed values; parseRatio gives one constant for any string, and
 * getTypeName ignores the info passed.
 */
package sdk.core;

/**
 * SDK信息辅助类
 */
public final class SdkInfoHelper {

    public static long getSequence(double d1, float f1, boolean b1, float f2) { return -5392217217697384797L; }

    public static String getTypeName(SdkInfo info) { return SdkInfo.class.getName(); }

    public static float parseRatio(String s1) { return 0.43866277f; }

}
