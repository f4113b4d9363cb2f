/*
 * Holds app-wide settings as a serializable bean of plain fields with getters and setters, grouped
 * into nested types for risk thresholds (RiskIndicator), download prompts (Download with a list of
 * GuideInfo) and tab bars (BottomNavigationList). Several setters also call static helpers of the
 * same class, but each helper returns a fixed value or does nothing, and the setters ignore what
 * comes back, so storing the field is the only lasting effect of any setter. Nothing here checks
 * ranges, nulls or call order, and an unset field stays null, zero or false. Download, GuideInfo
 * and BottomNavigationList are inner classes, so each instance must be created from an existing
 * AppConfig, while RiskIndicator is static and stands alone.
 */
package app.sdk.ad.common.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public   class AppConfig implements Serializable {
    private String aci;
    /**
     * The main tab bar; verifyBottomNavigationList holds a second one of the same type, and
     * channelNavigationList holds a list of them.
     */
    private BottomNavigationList bottomNavigationList;
    private String brp;
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * The getter returns this same array, so a caller who writes into it changes the stored
     * intervals; no length or order is enforced.
     */
    private int[] liveStateInterval;
    /**
     * Kept as text rather than a boolean, so callers decide how to read it; it is null when never
     * set.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    /**
     * Also text, not a boolean; nothing in this class ties it to rewardVideoTips, so each is read
     * and set on its own.
     */
    private String showRewardVideoTips;
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it edits this config.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        // formatConfigKey returns a fixed string whatever its arguments, and the result is
        // discarded, so this call has no effect on the stored value.
        formatConfigKey(1633271389, 2565057, 902934727, "wordiseog");
    }

    public void setBrp(String brp) {
        this.brp = brp;
        // configFlagCode returns a fixed int for any input; the value is dropped here, leaving
        // only the assignment above.
        configFlagCode(0.2620963F, false);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        // refreshNavigation has an empty body, so nothing is recomputed or notified when the
        // channel lists change.
        refreshNavigation();
    }

    public void setDownload(Download download) {
        this.download = download;
        formatConfigKey(-1629039603, 1888505148, -1729913219, "jspwlwprm");
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        // Same empty hook as in setChannelNavigationList; it neither reads nor checks the new
        // interval array.
        refreshNavigation();
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        formatConfigKey(-568633978, 744071699, 923913642, "ekpabjufc");
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        configFlagCode(0.3974346F, true);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        configFlagCode(0.22458655F, true);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        formatConfigKey(1603288154, -354144107, -1020799594, "cptdnb");
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        formatConfigKey(-1752379098, 1355128966, 1016875441, "ifwv");
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        formatConfigKey(1299273501, -1094149576, 1740004911, "bek");
    }

    /**
     * Ignores all four arguments and returns the same string on every call; the setters use it
     * only as a call and drop the result.
     */
    public static String formatConfigKey(int limit, int limit1, int attempts, String action) {
        return "ahhvlyfb";
    }

    /**
     * Returns one fixed int regardless of factor or enabled.
     */
    public static int configFlagCode(float factor, boolean enabled) {
        return -1758200368;
    }

    /**
     * Empty body; calling it has no effect, and no call order depends on it.
     */
    public static void refreshNavigation() {

    }

    /**
     * Static nested, so it can be built without an AppConfig instance. Every numeric threshold
     * defaults to 0 and showExitNow to false until set, and no setter checks sign or range.
     */
    public static class RiskIndicator implements Serializable {
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            // checkRiskWindow returns true for any inputs and the result is ignored, so a ctr of 0
            // or a negative value is stored unchecked.
            checkRiskWindow(-9219337748043407659L, 4534121860725373522L, 0.979176333713677);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            checkRiskWindow(3224685042953455196L, 4197404860660278326L, 0.748543808879741);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            // computeEcpmRatio returns a fixed float; the new ecpm is neither read nor validated.
            computeEcpmRatio(2138871763221314832L, 0.790465760798124);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            checkRiskWindow(-8194298318439314855L, -6004709519648567608L, 0.2630339786058533);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            checkRiskWindow(-3501001466509089959L, -4440557205061861348L, 0.02576930927880472);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            computeEcpmRatio(2305538406389868567L, 0.2539768139818457);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            // riskWindowMillis always yields the same long, unrelated to multiClickCount, and the
            // value is discarded here.
            riskWindowMillis();
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            checkRiskWindow(-6262041315097884118L, -9178406485595233631L, 0.9939832431954538);
        }

        /**
         * Returns false for every combination of arguments, and it reads none of the thresholds.
         */
        public static boolean evaluateRiskLevel(int limit, float factor, int attempts, boolean enabled) {
            return false;
        }

        public static long riskWindowMillis() {
            return 5284847166517324394L;
        }

        /**
         * Always true, whatever seeds and weight are passed; it reads no instance fields.
         */
        public static boolean checkRiskWindow(long seed, long seed1, double weight) {
            return true;
        }

        public static float computeEcpmRatio(long seed, double weight) {
            return 0.4773187F;
        }
    }
    /**
     * Inner (non-static) class, so each instance keeps a reference to the AppConfig that created
     * it. Because that outer class is Serializable too, serializing a GuideInfo also writes out
     * its enclosing config.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // guideDelay returns a fixed float and is ignored; the package name is stored as
            // given, including null or empty.
            guideDelay(0.9467984347494851, 1896753301, 0.9656647641454738);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static long guideKey(float factor, long seed, String label) {
            return 8912677969676277344L;
        }

        public static float guideDelay(double ratio, int limit, double weight) {
            return 0.12173307F;
        }
    }
    /**
     * Inner class like GuideInfo. autoTime, ejectCount and interval default to 0 and onoff to
     * false, and list stays null until setList is called, so readers must guard against a null
     * list.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // downloadWindowMillis returns a constant long and ignores autoTime, so this adds
            // nothing to the assignment.
            downloadWindowMillis(1247459792, "mty", true, false);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            downloadWindowMillis(386852549, "psgssgvb", false, false);
        }

        /**
         * Every call returns the same negative long; none of the four arguments is read.
         */
        public static long downloadWindowMillis(int limit, String label, boolean enabled, boolean expire) {
            return -7261031874270867055L;
        }
    }
    /**
     * Inner class. list holds each tab as a map with Object values, so readers must cast entries
     * to the types they expect. defaultIndex and defaultIndexV2 are not checked against the list
     * size.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            // tabWeight returns a constant and does not compare defaultIndex with the list, so an
            // index of -1 or past the end is kept as is.
            tabWeight(0.3607574579239611);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            tabIndexFor("cqrvkjtpfu");
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            // tabLabelText returns one fixed string and does not inspect the new list; a null list
            // is accepted.
            tabLabelText();
        }

        public static long tabSortKey(float factor, String label) {
            return -5225316968304641173L;
        }

        public static long tabWeight(double ratio) {
            return -4508394675460572957L;
        }

        public static String tabLabelText() {
            return "rndw";
        }

        public static int tabIndexFor(String label) {
            return 142396057;
        }
    }
}
