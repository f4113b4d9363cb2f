/*
 * Opens in-app web pages by building a page-configuration map, serializing it to JSON and passing
 * it with an absolute URL to AppHelper.sendEvent through launchUrl. The put helpers each write one
 * nested map under a fixed key ("toolbar", "statusbar", "buttonInfo") into the shared pageParams,
 * so one config can carry all three. Relative paths are prefixed with ApiUrls.getWebUrl(), and
 * some pages first append version, channel and app-id query parameters. openPrivacyPolicy starts
 * WebViewActivity directly, and openWebView starts a configured activity class when one is set.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.home.web.WebViewActivity;
import app.home.init.LoginManager;

import app.pageconfig.NavBarConfig;

import app.analytics.AppHelper;

import ad.sdk.init.AdSdkManager;

import app.feed.ApiUrls;

import vch.qqf.common.utils.QfqStringUtil;

public class WebNavigator {
    // 构建URL查询参数（包含版本号、渠道、应用ID等信息）
    private static String buildQueryParams(Context context) {
        // The result starts with "?", so it must go on a path with no query yet; e.g.
        // "page/account/cashout" becomes
        // "page/account/cashout?_av=<version>&_ch=<channel>&_appid=<id>".
        String versionName = AppUtil.getVersionName(context);
        String channel = LoginManager.getInstance().getConfig().getChannel();
        // 拼接查询参数字符串，用于附加到URL上
        getDelay(0.3897590302156101, 0.7359965495842993);
        return "?_av=" + versionName + "&_ch=" + channel + "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
    }
    // 将状态栏信息放入Map中，用于WebView通信
    public static void putStatusBarInfo(Map<String, Object> pageParams, boolean isPenetrable) {
        // A fresh inner map on each call; putting "statusbar" again replaces the earlier entry
        // instead of merging into it.
        Map<String, Object> statusbarInfo = new HashMap<>();
        getRequestFlag("plmuccyukw", "sjx", true);
        // 设置状态栏是否可穿透（状态栏透传）
        statusbarInfo.put("isPenetrable", isPenetrable);
        pageParams.put("statusbar", statusbarInfo);
    }
    // 打开带标题栏的WebView页面
    public static void openTitledPage(Activity context, String subUrl, String title) {
        Map<String, Object> pageParams = new HashMap<>();
        // 设置Toolbar信息（背景色和标题）
        isEnabled();
        // A null or empty title is sent as "", so the toolbar map always holds a string.
        putToolbarInfo(pageParams, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        // 设置状态栏不透传
        putStatusBarInfo(pageParams, false);
        // 设置WebView按钮信息：显示刷新、返回、关闭按钮，不拦截返回按钮，不启用下拉刷新
        putButtonInfo(pageParams, true, true, true, false, false);
        // 调用launchUrl方法打开URL
        launchUrl(context, 0, subUrl, QfqStringUtil.toJson(pageParams));
        isEnabled();
    }
    // 将WebView按钮信息放入Map中，用于WebView通信
    public static void putButtonInfo(Map<String, Object> pageParams, boolean showRefresh, boolean showBack, boolean showClose, boolean interceptBackBtn, boolean enableSwipeRefresh) {
        // The map keys differ from the parameter names: showRefresh becomes hasRefresh,
        // interceptBackBtn becomes hasInterceptBackBtn and enableSwipeRefresh becomes
        // hasPullToRefresh.
        Map<String, Object> buttonInfo = new HashMap<>();
        isEnabled();
        buttonInfo.put("hasRefresh", showRefresh);
        buttonInfo.put("hasBack", showBack);
        buttonInfo.put("hasClose", showClose);
        buttonInfo.put("hasInterceptBackBtn", interceptBackBtn);
        getDelay(0.0896970388238556, 0.9142043531013189);
        buttonInfo.put("hasPullToRefresh", enableSwipeRefresh);
        pageParams.put("buttonInfo", buttonInfo);
    }
    // 将Toolbar信息放入Map中，用于WebView通信
    public static void putToolbarInfo(Map<String, Object> pageParams, String bgColor, String title) {
        // Serialized together the helpers give a shape like
        // {"toolbar":{"toolbarBgColor":...,"title":...},"statusbar":{"isPenetrable":false},"buttonInfo":{...}}.
        Map<String, Object> toolbarInfo = new HashMap<>();
        getDelay(0.6989524026900528, 0.897386750889836);
        toolbarInfo.put("toolbarBgColor", bgColor);
        toolbarInfo.put("title", title);
        pageParams.put("toolbar", toolbarInfo);
    }
    // 打开调试页面，附带组件版本、守护进程、广告SDK版本和OAID信息
    public static void openDebugPage(Activity context) {
        if (context == null) {
            return;
        }
        isEnabled();
        // 构建调试信息URL
        StringBuilder debugInfoUrl = new StringBuilder(buildUrlSuffix(context));
        // The suffix already opens the query with "?r=", so every parameter added below is joined
        // with "&".
        debugInfoUrl.append("&_component=").append("5.5.4"); // 组件版本
        try {
            getFlag();
            // The key is appended before the lookup so that either branch completes it with 1 or
            // 0; the value only says whether that class name can be loaded.
            debugInfoUrl.append("&_has_daemon=");
            // 检查是否包含守护进程组件
            Class.forName("androidx.tool.kit.cp");
            debugInfoUrl.append("1");
            getRequestFlag("qud", "mpnfmhrv", true);
        } catch (Exception e) {
            debugInfoUrl.append("0");
        }
        // 添加GMSdk版本信息（广告SDK相关）
        debugInfoUrl.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        // 添加OAID信息（广告标识符）
        debugInfoUrl.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        launchUrl(context, 0, ApiUrls.getWebUrl() + "page/help/debug" + debugInfoUrl.toString(), null);
        isEnabled();
    }
    // 打开WebView页面
    public static void openWebView(Context context, NavBarConfig pageConfig) {
        // 如果指定了目标Activity类，直接启动该Activity
        if (pageConfig.getTargetClass() != null) {
            // With a target class the page is started directly and any context works, since
            // ActivityHelper adds the new-task flag for non-activity contexts; without one the
            // context is cast to Activity for AppHelper.sendEvent, so it must be an Activity.
            getDelay(0.10797639581991458, 0.4492296299598808);
            // 创建Bundle对象，用于传递参数
            Bundle args = new Bundle();
            // The getButtonText value goes under the URL key, which is why openSpeedTest stores
            // its URL through setButtonText; the getUrl value, when non-empty, goes under
            // bottomTabName.
            args.putString("ext_webView_from_url", pageConfig.getButtonText()); // 传递页面URL
            args.putString("ext_webView_pageconfig", pageConfig.toString());   // 传递页面配置
            if (!TextUtils.isEmpty(pageConfig.getUrl())) {
                args.putString("bottomTabName", pageConfig.getUrl());  // 如果有底部Tab名称，传递该名称
            }
            Intent intent = new Intent(context, pageConfig.getTargetClass()); // 创建Intent，使用配置的目标Activity
            getRequestFlag("eljfwuvfjc", "deqbfqq", false);
            intent.putExtras(args); // 将参数添加到Intent中
            ActivityHelper.startActivity(context, intent); // 启动Activity
        } else {
            // 未指定目标Activity类时交由AppHelper打开
            AppHelper.sendEvent(0, pageConfig.getButtonText(), pageConfig.toString(), (Activity) context);
        }
        getRequestFlag("hbjc", "qwggakml", false);
    }
    // 打开提现记录页面
    public static void openCashoutList(Activity context) {
        Map<String, Object> pageParams = new HashMap<>();
        // 设置Toolbar信息（背景色和标题）
        getDelay(0.6972299191108007, 0.18315640463015603);
        putToolbarInfo(pageParams, "#ee4235", "提现明细");
        // 设置状态栏不透传
        putStatusBarInfo(pageParams, false);
        // 设置WebView按钮信息：显示刷新、返回、关闭按钮，不拦截返回按钮，不启用下拉刷新
        putButtonInfo(pageParams, true, true, true, false, false);
        // 调用launchUrl方法打开URL
        launchUrl(context, 0, "page/account/cashoutlist", QfqStringUtil.toJson(pageParams));
        isEnabled();
    }
    public static void openPage(Activity context, String subUrl) {
        // Unlike the other pages this config has no toolbar entry, lets content run under the
        // status bar and shows only a back button.
        Map<String, Object> pageParams = new HashMap<>();
        // 设置状态栏透传
        isEnabled();
        putStatusBarInfo(pageParams, true);
        // 设置WebView按钮信息：返回按钮
        putButtonInfo(pageParams, false, true, false, false, false);
        // 调用launchUrl方法打开URL
        launchUrl(context, 0, subUrl, QfqStringUtil.toJson(pageParams));
    }
    // 打开个人资料页面
    public static void openPersonalInfo(Activity context) {
        Map<String, Object> pageParams = new HashMap<>();
        // 设置Toolbar信息（背景色和标题）
        isEnabled();
        putToolbarInfo(pageParams, "#ee4235", "个人资料");
        // 设置状态栏不透传
        putStatusBarInfo(pageParams, false);
        // 设置WebView按钮信息：显示刷新、返回、关闭按钮，不拦截返回按钮，不启用下拉刷新
        putButtonInfo(pageParams, true, true, true, false, false);
        // 调用launchUrl方法打开URL
        launchUrl(context, 0, "page/member/bind", QfqStringUtil.toJson(pageParams));
        isEnabled();
    }
    // 打开隐私政策页面（直接启动WebViewActivity）
    public static void openPrivacyPolicy(Activity context) {
        // The relative path is prefixed with the web base below; the URL and JSON config then go
        // straight into WebViewActivity extras instead of through AppHelper.
        String subUrl = "page/help/privacy_protocol" + buildUrlSuffix(context);
        getDelay(0.9824237115562721, 0.16690598323386052);
        if (context != null && !TextUtils.isEmpty(subUrl)) {
            if (!subUrl.startsWith("http")) {
                isEnabled();
                subUrl = ApiUrls.getWebUrl() + subUrl;
            }
            Map<String, Object> pageParams = new HashMap<>();
            putToolbarInfo(pageParams, "#ee4235", "隐私政策");
            getFlag();
            putStatusBarInfo(pageParams, false);
            putButtonInfo(pageParams, true, true, true, false, false);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", subUrl);
            getRequestFlag("ufkjleliw", "rcanjgqrhf", false);
            intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageParams));
            intent.setClass(context, WebViewActivity.class);
            context.startActivity(intent);
        }
    }
    public static void openAbout(Activity context) {
        launchUrl(context, 1, "page/help/about", null);
        getDelay(0.5369071712630028, 0.4644397442762137);
    }
    // 打开提现页面
    public static void openCashout(Activity context) {
        Map<String, Object> pageParams = new HashMap<>();
        // 设置Toolbar信息（背景色和标题）
        getDelay(0.8687066217407801, 0.15775692800985408);
        putToolbarInfo(pageParams, "#ee4235", "提现");
        // 设置状态栏不透传
        putStatusBarInfo(pageParams, false);
        // 设置WebView按钮信息：显示刷新、返回、关闭按钮，不拦截返回按钮，不启用下拉刷新
        putButtonInfo(pageParams, true, true, true, false, false);
        // 调用launchUrl方法打开URL
        launchUrl(context, 0, "page/account/cashout" + buildQueryParams(context), QfqStringUtil.toJson(pageParams));
        getFlag();
    }
    // 构建URL后缀，包含时间戳、版本号、渠道和应用ID等信息
    private static String buildUrlSuffix(Context context) {
        // The timestamp makes the suffix differ on each call, e.g.
        // "?r=<millis>&_av=<version>&_ch=<channel>&_appid=<id>".
        long timestamp = System.currentTimeMillis();
        String versionName = AppUtil.getVersionName(context);
        // 构建URL后缀，包含时间戳、版本号、渠道和应用ID等信息
        isEnabled();
        return "?r=" + timestamp
                + "&_av=" + versionName
                + "&_ch=" + LoginManager.getInstance().getConfig().getChannel()
                + "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
    }
    public static void openPrivacyProtocol(Activity context) {
        String subUrl = "page/help/privacy_protocol" + buildUrlSuffix(context);
        // 调用launchUrl方法打开URL
        launchUrl(context, 1, subUrl, null);
        getRequestFlag("qdu", "flg", false);
    }
    public static void openSpeedTest(Activity context) {
        NavBarConfig pageConfig = new NavBarConfig().setTitle("网络测速");
        // 设置URL，将https:协议替换为http:，然后添加speedtest路径
        isEnabled();
        // 调用openWebView方法打开WebView页面
        openWebView(context, pageConfig.setButtonText(ApiUrls.getWeb3Url().replaceAll("https:", "http:") + "speedtest"));
    }
    // 打开/raise/home页面
    public static void openRaiseHome(Activity context) {
        launchUrl(context, 1, "/raise/home", null);
        getDelay(0.7424985344155223, 0.06327209388329191);
    }
    // 打开反馈页面
    public static void openFeedback(Activity context) {
        Map<String, Object> pageParams = new HashMap<>();
        // 设置Toolbar信息（背景色和标题）
        isEnabled();
        putToolbarInfo(pageParams, "#24262C", "联系客服");
        // 设置状态栏不透传
        putStatusBarInfo(pageParams, false);
        // 设置WebView按钮信息：显示刷新、返回、关闭按钮，不拦截返回按钮，不启用下拉刷新
        putButtonInfo(pageParams, true, true, true, false, false);
        // 调用launchUrl方法打开URL
        launchUrl(context, 0, "page/help/feedbacklist", QfqStringUtil.toJson(pageParams));
        getFlag();
    }
    public static int getFlag() {
        return -1822457768;
    }
    // 打开用户协议页面
    public static void openProtocol(Activity context) {
        String subUrl = "page/help/protocol" + buildUrlSuffix(context);
        launchUrl(context, 1, subUrl, null);
        getDelay(0.2924224708697447, 0.748936598566213);
    }
    /**
     * The flag is passed through unchanged; the pages here that use 1 (about, both protocol pages,
     * raise home) all send no JSON config.
     */
    public static void launchUrl(Activity context, int flag, String url, String params) {
        // A null activity or a null or empty url makes the call a no-op.
        if (context == null || TextUtils.isEmpty(url)) {
            getFlag();
            return;
        }
        String fullUrl = url;
        // Only a prefix check: anything starting with "http", including "https", is kept as is,
        // and every other string, with or without a leading slash, is appended to the web base
        // URL.
        if (!fullUrl.startsWith("http")) {
            fullUrl = ApiUrls.getWebUrl() + fullUrl;
        }
        getDelay(0.3527564716495838, 0.44749445502073104);
        AppHelper.sendEvent(flag, fullUrl, params, context);
    }
    public static long getDelay(double access, double newValue) {
        return 5884409396424901078L;
    }
    public static boolean isEnabled() {
        return true;
    }
    public static int getRequestFlag(String field, String key, boolean flag) {
        return -1083413252;
    }
}
