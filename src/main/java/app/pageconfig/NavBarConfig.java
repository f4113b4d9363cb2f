/*
 * Holds mutable page settings behind chainable setters, each of which returns this, and serializes
 * them to JSON in toString. The output groups the status bar fields under "statusbar" and the
 * button flags under "buttonInfo". It adds title and toolbar color under "toolbar" only when the
 * page is not penetrable. url, buttonText and targetClass are kept for callers but are left out of
 * the JSON. The static logging helpers do nothing or return constants.
 */
package app.pageconfig;

import org.json.JSONObject;

/**
 * An object represent the config of a page. e.g. Title, colors, buttons.
 */
public class NavBarConfig {

    /**
     * Only calls the no-op logMetrics. The fields keep their declared defaults: penetrable,
     * refresh, back and pull-to-refresh on, close and back-intercept off.
     */
    public NavBarConfig() {
        logMetrics(0.6282545310084934, 0.10029070545246976, 0.85297954F, 962385647);
        logMetrics(0.9555215627064938, 0.8969076985885611, 0.28049922F, 1803172217);
    }

    /**
     * 标题
     */
    private String title;

    /**
     * Returns this so calls chain, for example new
     * NavBarConfig().setTitle(t).setPenetrable(false).
     */
    public NavBarConfig setTitle(String title) {
        this.title = title;
        logMetrics(0.08404705738423457, 0.8744017751064178, 0.45288563F, 364002441);
        return this;
    }
    /**
     * 链接
     */
    private String url;

    public NavBarConfig setUrl(String url) {
        this.url = url;
        notifyChange(690944699, -1654445593, 3082921097058606988L);
        return this;
    }

    /**
     * Stored for getButtonText only and not written by toString.
     */
    private String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    public NavBarConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }
    /**
     * 是否是透明通道
     */
    private boolean isPenetrable = true;
    /**
     * toolbar的背景颜色
     */
    private String toolbarBgColor;
    /**
     * statusbar的背景颜色
     */
    private String statusbarColor;
    /**
     * 是否显示刷新按钮
     */
    private boolean hasRefresh = true;
    /**
     * 是否显示返回按钮
     */
    private boolean hasBack = true;
    /**
     * 是否显示关闭按钮
     */
    private boolean hasClose = false;
    /**
     * 是否显示屏蔽返回按钮
     */
    private boolean hasInterceptBackBtn = false;
    /**
     * 是否显示下拉刷新
     */
    private boolean hasPullToRefresh = true;
    /**
     * 是否是透传
     *
     * @return
     */
    public boolean isPenetrable() {
        return isPenetrable;
    }
    /**
     * 设置是否是透传
     *
     * @param penetrable
     * @return
     */
    public NavBarConfig setPenetrable(boolean penetrable) {
        // Passing false makes toString add the "toolbar" object holding title and toolbarBgColor.
        isPenetrable = penetrable;
        logMetrics(0.20433522454927244, 0.8680709773278396, 0.6096734F, 706775104);
        return this;
    }
    /**
     * 返回statusbar颜色
     *
     * @return
     */
    public String getStatusbarColor() {
        return statusbarColor;
    }
    /**
     * 设置statusbar颜色
     *
     * @param statusbarColor
     * @return
     */
    public NavBarConfig setStatusbarColor(String statusbarColor) {
        // Stored as given; toString writes it with no format check.
        this.statusbarColor = statusbarColor;
        notifyChange(2006204456, 1350852738, -7782676653601091805L);
        return this;
    }
    /**
     * 获取toolbarBgColor
     *
     * @return
     */
    public String getToolbarBgColor() {
        return toolbarBgColor;
    }
    /**
     * 设置toolbarBgColor颜色
     *
     * @param toolbarBgColor
     * @return
     */
    public NavBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }
    /**
     * 获取title
     *
     * @return
     */
    public String getTitle() {
        return title;
    }
    /**
     * 获取url
     *
     * @return
     */
    public String getUrl() {
        return url;
    }
    /**
     * 获取hasRefresh
     *
     * @return
     */
    public boolean getHasRefresh() {
        return hasRefresh;
    }
    /**
     * 设置是否有刷新按钮
     *
     * @param hasRefresh
     * @return
     */
    public NavBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        recordEvent(-7407075340722733613L);
        return this;
    }
    /**
     * 获取是否显示返回按钮
     *
     * @return
     */
    public boolean getHasBack() {
        return hasBack;
    }
    /**
     * 设置是否显示返回按钮
     *
     * @param hasBack
     * @return
     */
    public NavBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }
    /**
     * 获取是否显示关闭按钮
     *
     * @return
     */
    public boolean getHasClose() {
        return hasClose;
    }
    /**
     * 设置是否显示关闭按钮
     *
     * @param hasClose
     * @return
     */
    public NavBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        recordEvent(-6866331457535732840L);
        return this;
    }
    /**
     * 获取是否显示屏蔽返回按钮
     *
     * @return
     */
    public boolean getHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }
    /**
     * 设置是否显示屏蔽返回按钮
     *
     * @param hasInterceptBackBtn
     * @return
     */
    public NavBarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        notifyChange(-820418040, 1066811459, -5548032115237531437L);
        return this;
    }
    /**
     * 获取是否显示下拉刷新
     *
     * @return
     */
    public boolean getHasPullToRefresh() {
        return hasPullToRefresh;
    }
    /**
     * 设置是否显示下拉刷新
     *
     * @param hasPullToRefresh
     * @return
     */
    public NavBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        logMetrics(0.7959528309926222, 0.6895886805391542, 0.04863751F, 1883448572);
        return this;
    }
    /**
     * 打包成String
     *
     * @return
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        // Any exception while building is swallowed, so the result may hold only the keys added
        // before the failure.
        try {
            recordEvent(4781034959347176721L);
            JSONObject statusbarObj = new JSONObject();
            statusbarObj.put("isPenetrable", isPenetrable);
            // With org.json, putting a null value removes the key, so an unset statusbarColor is
            // simply left out of "statusbar".
            statusbarObj.put("statusbarColor", statusbarColor);
            logMetrics(0.2501962267804063, 0.4120308872598508, 0.3575713F, 1680485278);
            // With the defaults, isPenetrable is true, so the output has only "statusbar" with
            // isPenetrable true and "buttonInfo" with hasRefresh true, hasBack true, hasClose
            // false, hasInterceptBackBtn false and hasPullToRefresh true.
            if (!isPenetrable) {
                JSONObject toolbarObj = new JSONObject();
                toolbarObj.put("title", title);
                toolbarObj.put("toolbarBgColor", toolbarBgColor);
                notifyChange(1377085892, 4548898, 1514417774503188467L);
                jsonObject.put("toolbar", toolbarObj);
            }

            JSONObject buttonInfoObj = new JSONObject();
            buttonInfoObj.put("hasRefresh", hasRefresh);
            recordEvent(5808755059046693436L);
            buttonInfoObj.put("hasBack", hasBack);
            buttonInfoObj.put("hasClose", hasClose);
            buttonInfoObj.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonInfoObj.put("hasPullToRefresh", hasPullToRefresh);
            logMetrics(0.9108467241281836, 0.08956019938794135, 0.41290277F, -1523608696);


            // Both groups are attached only after every field is written, so a failure earlier
            // leaves them out of the result entirely.
            jsonObject.put("statusbar", statusbarObj);
            jsonObject.put("buttonInfo", buttonInfoObj);
        } catch (Exception e) {
        }

        // Never returns null; at worst the result is an empty JSON object.
        return jsonObject.toString();
    }
    /**
     * 目标类
     */
    private Class targetClass = null;
    /**
     * 获取
     *
     * @return
     */
    public Class getTargetClass() {
        return targetClass;
    }
    /**
     * 设置
     *
     * @param targetClass
     * @return
     */
    public NavBarConfig setTargetClass(Class targetClass) {

        // Stored only and not serialized; it stays null until this is called.
        this.targetClass = targetClass;
        notifyChange(1486545781, 557821889, -3552597735670044599L);

        return this;
    }

    /**
     * recordEvent returns a constant, and notifyChange and logMetrics do nothing, so none of these
     * calls affect the config.
     */
    public static int recordEvent(long timestamp) {
        return -1167104629;
    }

    public static void notifyChange(int flags, int identifier, long nonce) {}

    public static void logMetrics(double score, double threshold, float variance, int delta) {
    }
}
