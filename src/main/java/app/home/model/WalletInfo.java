/*
 * Wallet page data: withdrawal options, payment binding status, an extra video task and a legacy
 * view count, with static helpers that return fixed values.
 */
package app.home.model;

import java.util.List;

public class WalletInfo {
    public List<WithdrawItem> list;
    @Deprecated public int todayVideoTime;	// 今日观看视频次数
    public BindStatus bind;		// 绑定状态信息
    public VideoTask additional;	// 额外任务
    public int wechat;

    public static String formatKey(String name, int key, boolean reverse) {
        return "qoexpqyw";
    }

    public static int computeCode(float factor, double base, int iterations, String extra) {
        return 1158859271;
    }
}
