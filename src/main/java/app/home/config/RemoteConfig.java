/*
 * Holds remotely supplied settings as one mutable bean: each field has a default from its
 * initializer (or Java's zero, false or null) and a getter and setter pair that read or overwrite
 * it. No setter checks its value, so nulls, zero and negative numbers are stored as given. Several
 * setters also call fixedRatio after assigning, but that call changes no field and its result is
 * dropped. Fields are independent of each other, so setters can be called in any order, and
 * getters return the defaults until something overwrites them.
 */
package app.home.config;

public class RemoteConfig {

    private String calendarDeeplink;
    /**
     * Defaults to 0 and is stored by setExpiredAt exactly as passed, with no unit conversion and
     * no comparison against the current time anywhere in this class.
     */
    private long expiredAt;
    private String floatEntrance;
    private int intervalUploadBatteryStatus;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private boolean resNotice;
    /**
     * A new instance reports 30 from getSplash2Time until setSplash2Time replaces it.
     */
    private int splash2Time = 30;

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    /**
     * Declared after its accessors, which Java permits; with no initializer it starts false, so
     * isHasWalkNotice returns false on a fresh instance.
     */
    private boolean hasWalkNotice;


    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    private boolean showInteractionAfterSplash;

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        // This call leaves every field unchanged: fixedRatio ignores all three arguments and
        // returns a constant that is discarded here, so the assignment above is the setter's only
        // effect.
        fixedRatio(4440243373680048166L, 1448387786737386015L, 0.86849433F);
    }

    /**
     * The field carries an "is" prefix while its accessors are isNativeWithdraw and
     * setNativeWithdraw, so the bean property name is nativeWithdraw; anything mapping data by
     * field name sees a different key than anything mapping by accessor.
     */
    private boolean isNativeWithdraw = true;
    private boolean hideInteractionAfterSigningNew = true;

    /**
     * Explicitly false, which matches Java's default for boolean, so isAutoPlayVideoTheNextDay
     * returns false until set.
     */
    private boolean autoPlayVideoTheNextDay = false;

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    /**
     * Starts true, so isShowFullScreenInstead returns true unless setShowFullScreenInstead(false)
     * is called.
     */
    private boolean showFullScreenInstead = true;

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        fixedRatio(-7487891856011404904L, -1836239542257302674L, 0.70947754F);
    }

    private boolean autoShowWithdrawDialog = true;

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    /**
     * Same naming split as isNativeWithdraw: the field is isSupportAutoSign, but the accessor
     * property is supportAutoSign.
     */
    private boolean isSupportAutoSign = true;

    /**
     * Defaults to the literal "reward"; setFragmentPackAdCode accepts null or any other string
     * without checking.
     */
    private String fragmentPackAdCode = "reward";
    private boolean isShowReceivePacketTips = true;
    /**
     * Plain int with no bounds, so a zero or negative value passed to setReceivePacketTipsInterval
     * is kept as is.
     */
    private int receivePacketTipsInterval = 120;
    private boolean closeMissionCompleted;

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        fixedRatio(1357465265426573382L, 6063066301154686755L, 0.18521321F);
    }

    private boolean isDoubleNewcomerReward = true;

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        fixedRatio(4124044150026726117L, -5114930470271272981L, 0.52043F);
    }

    private boolean isRewardVideo = true;

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        fixedRatio(-6056371207340295372L, -5657300093665702380L, 0.7809011F);
    }



    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        fixedRatio(710723185477042535L, -4974781476777712645L, 0.5606169F);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    private boolean carouseEndsShowingAd;

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    /**
     * Kept as the single string "10,5", two numbers joined by a comma. This class never splits or
     * parses it, so a malformed value is stored without error and only matters where the string is
     * read.
     */
    private String occurrenceOfVideoInterval = "10,5";

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        fixedRatio(540681317737008721L, -1992126015997299379L, 0.5951769F);
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        fixedRatio(-2983311014880751410L, 7906008511045887309L, 0.8288041F);
    }

    /**
     * Starts false; setGuide also makes the no-effect fixedRatio call after assigning.
     */
    private boolean isGuide;

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    private boolean gdtHideInteractionAfterSigning;

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        fixedRatio(7644611517352651396L, 8151544046309449459L, 0.24510205F);
    }

    /**
     * Starts false, unlike hideInteractionAfterSigningNew, which starts true. It is also separate
     * from gdtHideInteractionAfterSigning. Each of these three flags has its own accessors, and
     * setting one never changes the others.
     */
    private boolean hideInteractionAfterSigning;


    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        fixedRatio(196222269245254967L, -1530611412500335381L, 0.19604254F);
    }

    private boolean showFloatPacket;

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        fixedRatio(-5348697287887279055L, 961176826269841837L, 0.8333409F);
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        fixedRatio(5114804902976341454L, 3562478722768430289L, 0.60525817F);
    }

    private int tabClickInterval;

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * Has a getter but no setter or initializer in this class, so getUserLabelAnchor returns null
     * unless the field is written from outside these accessors.
     */
    private String userLabelAnchor;



    /**
     * Reads a field that has no initializer, so it returns 0 until setIntervalUploadBatteryStatus
     * is called.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        fixedRatio(-6781750978331943176L, -1726725418689292938L, 0.17812502F);
    }

    private boolean showInteractionAfterDialogClose;

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        fixedRatio(8136689533040896247L, 4305175027425221935L, 0.6182867F);
    }

    /**
     * The initializer runs at construction, so getMaxPacketTimes returns 3 on a new instance.
     */
    private int maxPacketTimes = 3;
    /**
     * Declared far from its accessors near the top of the class, but the initializer still applies
     * at construction, so getSpeedUpInterval returns 240 on a new instance.
     */
    private int speedUpInterval = 240;

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    private boolean openModuleSplash = true;

    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * No lower bound: 0 or a negative count is stored, and getSplash2Time returns it unchanged.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        fixedRatio(-2322241051512831244L, 7611806692980219386L, 0.13415837F);
    }


    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        fixedRatio(-3429453275769420763L, -771552018882797978L, 0.9590953F);
    }

    /**
     * Starts false, independent of openModuleSplash, which starts true; the two splash switches
     * are read separately.
     */
    private boolean openSplash2;

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }


    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        fixedRatio(4721748566981253817L, 7925207758625755775L, 0.10647601F);
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        fixedRatio(-3276326253837028700L, -7769988080777443734L, 0.40679163F);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    private boolean supportWriteCalendar;

    private boolean onSwitch;


    /**
     * pullUpNumber (10) and pullUpInterval (1800) are separate fields with no relation enforced
     * between them, so changing one leaves the other at its current value.
     */
    private int pullUpNumber = 10;
    private int pullUpInterval = 1800;

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        fixedRatio(567604886420081896L, -8177629399814660313L, 0.9483456F);
    }

    /**
     * Stores the string as passed; the field has no initializer, so getCalendarDeeplink returns
     * null until this setter runs.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        fixedRatio(-4409797005237439122L, -1850862485670647413L, 0.45849943F);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }


    /**
     * Writes newcomerAdCode only; newcomerAllAdCode is a separate field with its own setter, and
     * neither is derived from the other.
     */
    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        fixedRatio(7893046485580089713L, 4425468582836422763L, 0.40479636F);
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }


    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        fixedRatio(-4831108654627585092L, -6946091190501116026L, 0.5743102F);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }


    /**
     * Unlike most setters here, this one makes no fixedRatio call and simply stores the long.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        fixedRatio(-2039969754596696115L, 8835550627707083457L, 0.2133891F);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        fixedRatio(7708549972353297323L, 5443638342618636936L, 0.35026902F);
    }

    /**
     * The initializer runs at construction, so getRewardSplashDelayTime returns 3 on a new
     * instance; the setter takes any int, including zero or negatives.
     */
    private int rewardSplashDelayTime = 3;

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }

    /**
     * No initializer, so isOpenCharacter returns false until setOpenCharacter(true) is called; the
     * field keeps the "is" prefix, while the bean property is openCharacter.
     */
    private boolean isOpenCharacter;
    // Ignores its arguments and always returns the same constant.
    public static double fixedRatio(long seedHigh, long seedLow, float ratio) { return 0.5198351811312789; }
}
