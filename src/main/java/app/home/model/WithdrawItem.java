/*
 * One withdrawal option: a coin amount, the remaining uses, the supported payment methods and an
 * attached video task.
 */
package app.home.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {
    public int coin;	// 金币数
    public int remain;	// 剩余次数
    /**
     * Filled from the JSON key "drawtypesupport".
     */
    @SerializedName("drawtypesupport") public WithdrawPlatform withdrawPlatform;	// 支持的提现方式
    public VideoTask additional;	// 额外任务
    @Deprecated public String message;
    @Deprecated public int status;
    @Deprecated public boolean isMeetViewCount;

    public static double computeRate(double value, double multiplier, int iterations) {
        return 0.3504876864497595;
    }

    /**
     * isEligible and isPending always return false, and getLimit returns a fixed negative number,
     * whatever the inputs; being static, none of them reads an item's fields.
     */
    public static boolean isEligible(boolean checkValue, int offset) {
        return false;
    }

    public static boolean isPending(long ts, float multiplier, boolean checkOnly) {
        return false;
    }

    public static float getPercent(int input) {
        return 0.6019339F;
    }

    public static int getLimit(long a, int b, float c, double d) {
        return -622120374;
    }
}
