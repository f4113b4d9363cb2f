/*
 * Configuration model for the check-in, new-player and notice features, with public fields read
 * directly and private ones behind getters and setters. Most accessors store or return the field
 * as is. getCountdown applies a fallback, and the video-type checks turn codes into flags:
 * npVideoType drives the new-player video choice and checkVideoType the check-in video choice.
 * Many setters also call flagChanged, which only returns true, so they behave as plain stores. The
 * nested QfqNoticeModel holds one named notice switch as a pair of strings.
 */
package app.home.model;

import java.util.List;

public class AppConfig {
    public int dwVideoType;
    public boolean isNpCloseBtn;
    public int npWithdraw;
    public boolean checkinCloseAD;
    public boolean activate;
    public boolean isDoubleCheckin;	// 是否双倍签到
    public List<Integer> checkinList;	// 签到队列
    public int checkVideoType;	// 签到观看视频类型：-1：没有视频，2：全屏视频
    private List<Integer> checkinCoinList;	// 签到金币队列
    private int checkinTimes;	// 签到次数
    private int checkinRemain;
    private boolean checkinIsOpen;
    private int checkinKeepDays;	// 签到天数
    private int checkinCountdown;	// 签到倒计时
    private int checkinCloseAble;
    private int checkinFromGeneral;
    private boolean ischeckin;					// 是否签到
    private int countdown;						// 倒计时，未设置时依次取 npCountdown、8
    private int npCountdown;
    private String firstTitle;
    private int firstCountdown;
    private int firstStatus;
    private int firstReward;
    /**
     * May be null until set; getNoticeList hands back this same list object, not a copy, so a
     * caller's changes reach this config.
     */
    private List<QfqNoticeModel> noticeList;	// 公告开关
    private boolean isAutoGetVideo;
    private int npVideoType;					// -1/3：不看视频，2：全屏视频
    public boolean unShowAfterNp;
    private boolean isautocheckin;				// 是否自动签到
    private boolean isDisplayRPBtn;
    private boolean isAutoEjectWindow;

    /**
     * 公告开关
     */
    public static class QfqNoticeModel {
        /**
         * Both fields start null and change only through the setters below; flagNameChanged only
         * returns true, so each setter is a plain store.
         */
        private String name;	// 开关名称
        private String value;	// 开关数值

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            flagNameChanged();
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            flagNameChanged();
        }

        /**
         * Returns the same constant on every call.
         */
        public static double defaultRatio() {
            return 0.9748773931471222;
        }

        public static boolean flagNameChanged() {
            return true;
        }

        public static boolean checkNotice() {
            return false;
        }

        public static void applyNotice(float first, double second, float third, String text) {
        }

        public static float computeNotice(double first, long seed, float factor, double second) {
            return 0.8658244F;
        }
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    /**
     * Returns the stored list reference itself, which may be null if it was never set.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * Picks the first positive value of countdown, then npCountdown, else 8. For example,
     * countdown 0 and npCountdown 5 gives 5, and both 0 gives 8; a negative countdown counts as
     * unset, like 0.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        if (npCountdown > 0) {
            return npCountdown;
        }
        // Reached only when neither countdown is positive; the flagChanged result is ignored.
        flagChanged(1397093907);
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * True for npVideoType 3 or -1. With 2, isShowFullScreenVideo is true instead, and any other
     * code, such as 0, makes both checks false.
     */
    public boolean isNoVideo4NewCommer() {
        if (npVideoType == 3 || npVideoType == -1) {
            return true;
        }
        return false;
    }

    public boolean isShowFullScreenVideo() {
        if (npVideoType == 2) {
            return true;
        }
        return false;
    }

    /**
     * Check-in counterpart to the new-player checks: -1 means no video, and showFullScreen4Checkin
     * is true only for 2, so any other code gives false from both.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        flagChanged(-729089990);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        flagChanged(1236069994);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        flagChanged(939481982);
    }

    /**
     * Unlike most setters here, the coin list, open flag, check-in flag and notice list setters
     * skip flagChanged; since flagChanged has no effect, both kinds of setter store alike.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        flagChanged(-277208218);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        flagChanged(1714903874);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        flagChanged(417769165);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        flagChanged(1519698007);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        flagChanged(-351806485);
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        flagChanged(-1644219685);
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        flagChanged(2046879634);
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        flagChanged(1223897083);
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        flagChanged(763753895);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        flagChanged(901971461);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getNoticeList.
     */
    public void setNoticeList(List<QfqNoticeModel> qfqNoticeModels) {
        this.noticeList = qfqNoticeModels;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * Ignores its argument and returns true; every caller drops the result.
     */
    public static boolean flagChanged(int i) {
        return true;
    }
}
