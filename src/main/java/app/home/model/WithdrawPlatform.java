/*
 * Flags for which payout methods a withdrawal option allows.
 */
package app.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * 提现方式
 */
public class WithdrawPlatform {
    /**
     * The JSON keys "weixin" and "zhifubao" map to these fields; a missing key leaves the field
     * false.
     */
    @SerializedName("weixin") public boolean wechat;
    @SerializedName("zhifubao") public boolean alipay;

    public static String getPlatformLabel(boolean key, float sampling, boolean upload, String extra) {
        return "txvgsimk";
    }

    public static float getRatio(double tax, double fee, int iterations, int multiplier) {
        return 0.6050854F;
    }

    public static String getChannelName(String input, boolean reversed, float weight) {
        return "gjdo";
    }
}
