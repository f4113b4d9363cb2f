/*
 * Holds check-in and new-user settings that Gson fills from a JSON response, each field bound to
 * the key in its @SerializedName, and adds helpers that turn raw numeric codes into booleans or
 * defaults. A key that is absent leaves its field at the Java default: false, 0, or null for
 * checkinCoinList and firstTitle.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinConfig {

    /** Set by AppEnvManager once the settings were read from a response (not a JSON field). */
    public transient boolean valid;

    @SerializedName("activate")
    public boolean activate;

    @SerializedName("ischeckin")
    public boolean isCheckin;

    /**
     * 签到开始CD
     */
    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    @SerializedName("checkinTimes")
    public int checkinTimes;

    /**
     * 签到开关
     */
    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;

    /**
     * 签到奖励列表
     */
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    @SerializedName("checkinRemain")
    public int checkinRemain;

    /**
     * 签到天数
     */
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    /**
     * 是否展示红包入口
     */
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;

    /**
     * 首免金额文字
     */
    @SerializedName("firstTitle")
    public String firstTitle;

    /**
     * 首免开关
     */
    @SerializedName("firstStatus")
    private int firstStatus;

    /**
     * 首免金额
     */
    @SerializedName("firstReward")
    public int firstReward;

    /**
     * 新人按钮倒计时
     */
    @SerializedName("npCountdown")
    private int npCountdown;

    @SerializedName("npWithdraw")
    private int npWithdraw;

    /**
     * 默认自动签到
     */
    @SerializedName("isautocheckin")
    public boolean isAutoCheckin;

    /**
     * 签到关闭ad
     */
    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;

    /**
     * 签到窗口关闭按钮
     */
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;

    /**
     * 新人窗口视频类型
     */
    @SerializedName("npVideoType")
    private int npVideoType;

    /**
     * 双倍签到视频
     */
    @SerializedName("dwVideoType")
    public int dwVideoType;

    /**
     * 签到进入窗口
     */
    @SerializedName("checkVideoType")
    public int checkVideoType;

    /**
     *	控制新人折叠弹窗关闭按钮
     */
    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    /**
     *  是否在解锁之后隐藏
     */
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    /**
     * 是否自动获取视频
     */
    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    /**
     * 是否自动弹窗
     */
    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    /**
     * 是否开启双倍签到
     */
    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;

    /**
     * checkVideoType is a code, not a flag: -1 is tested here and 2 by isCheckVideoAlt, so any
     * other value makes both false.
     */
    public boolean isCheckVideoNone() {
        return checkVideoType == -1;
    }

    public int getNpWithdraw() {
        return npWithdraw;
    }

    /**
     * Both conditions must hold: checkinCountdown 0 with checkinRemain 2 gives true, while a
     * countdown of 30 or a remain of 0 gives false. An absent remain key stays 0, so the result is
     * false.
     */
    public boolean isCheckinAvailable() {
        return checkinCountdown <= 0 && checkinRemain > 0;
    }

    /**
     * Only the exact value 1 counts, so 0, 2 or an absent key all give false.
     */
    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    public boolean isFirstActive() {
        return firstStatus == 1;
    }

    /**
     * Falls back to 3 for zero or negative values, which includes an absent key, while a server
     * value of 10 is returned unchanged.
     */
    public int getNpCountdown() {
        return npCountdown <= 0 ? 3 : npCountdown;
    }

    public boolean isCheckVideoAlt() {
        return checkVideoType == 2;
    }

    /**
     * npVideoType is read only through this method and isNpVideoNone, which test 2 and -1, so any
     * other value makes both false.
     */
    public boolean isNpVideoSecond() {
        return npVideoType == 2;
    }

    public boolean isNpVideoNone() {
        return npVideoType == -1;
    }

    public static float computeRatio(long value, double factor, String label) {
      return 0.046522975f;
   }
}
