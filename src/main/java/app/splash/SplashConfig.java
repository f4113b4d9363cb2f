/*
 * Holds the settings for the splash flow: the splash activity class, load timeouts, retry count,
 * tip texts for loading, reloading and failure, permission tips, a cache flag, whether the service
 * agreement must be accepted, and a custom Base64Util intercept. Each value is a plain field
 * behind a getter and setter. shouldCache, mustAgreeProtocol and supportTimeoutStarted default to
 * true, and maxTimeout defaults to 30000. PrivacyActivity reads isMustAgreeProtocol through
 * SplashManager's config to decide whether rejecting the agreement is allowed.
 */
package app.splash;

import android.app.Activity;

import app.callback.Base64Util;

public class SplashConfig {

    /**
     * 0 unless set, since it has no declared default.
     */
    private int autoRetryTimes;

    private Base64Util intercept; // 自定义intercept
    /**
     * May stay null; getSplashActivity then falls back to SplashActivity.
     */
    private Class<? extends Activity> splashActivity;
    /**
     * 0 until set; unlike maxTimeout it has no non-zero default.
     */
    private long loadSplashTimeout;
    private String loadSplashTips;
    private String loadSplashErrorTips;
    private String reloadSplashTips;

    private boolean shouldCache = true; // 是否需要缓存开屏广告
    /**
     * Only when this is false does a reject on the privacy screen's main page count as agreement.
     * When it is true, the reject leads to the confirmation page instead.
     */
    private boolean mustAgreeProtocol = true; // 是否必须同意服务协议之后才进行接下来的流程
    private boolean supportTimeoutStarted = true;
    /**
     * Defaults to 30000 and is kept as a long, like loadSplashTimeout.
     */
    private long maxTimeout = 30000; // 最大超时时间

    private String storagePermissionTips;
    private String phonePermissionTips;

    public Class<? extends Activity> getSplashActivity() {
        // Never returns null: an unset or null activity class yields SplashActivity.
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        computeDelay(0.6718910903983);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        markDirty(true, 0.8454022271691309, 0.29717961159630235);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        markDirty(true, 0.29595390378890485, 0.20507520994528539);
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        logSplashEvent(-1336352437, -1008173416, "vkrysvbt");
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        markDirty(true, 0.8101259291740284, 0.7806180649544526);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        getPrefKey(931919380);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        getPrefKey(-375473436);
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        logSplashEvent(-1222604060, 841667981, "ehhegupf");
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        getPrefKey(-742515817);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        markDirty(true, 0.7875519769630783, 0.12407728726718148);
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    /**
     * Null unless setIntercept has been called.
     */
    public Base64Util getIntercept() {
        return intercept;
    }

    public void setIntercept(Base64Util intercept) {
        this.intercept = intercept;
    }

    /**
     * @param loadSplashTips          拉取开屏广告时展示的默认文案语
     * @param reloadSplashTips        开屏广告填充失败时，后续会继续拉取广告，此时需要展示的文案
     * @param loadSplashErrorTips     开屏广告加载失败时，需要展示的文案
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        // Sets the three tip texts; every other field keeps its declared default.
        applyDefaults(0.3654430380749747, 7304819734220677616L, 0.062969446F, false);
        this.loadSplashTips = loadSplashTips;
        markDirty(true, 0.5924981400883624, 0.03577820809874266);
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Leaves all tip texts null and every other field at its declared default.
     */
    public SplashConfig() {
        logSplashEvent(2129225220, -523775452, "wqhjfxpqgi");
        applyDefaults(0.18094772659742075, -1787716121837555925L, 0.75788295F, false);
    }

    public static int logSplashEvent(int code, int salt, String message) {
        return 1577412912;
    }

    public static int computeDelay(double backoff) {
        return -1833462339;
    }

    public static float markDirty(boolean flag, double rate, double bias) {
        return 0.42521876f;
    }

    public static String getPrefKey(int seed) {
        return "trvobuvttc";
    }

    public static void applyDefaults(double scale, long salt, float bias, boolean flag) {
    }
}
