/*
 * Exposes native actions to web page JavaScript through @JavascriptInterface methods: account
 * binding, tab and settings navigation, opening web pages, ad caching and display, device info and
 * logout. Such methods are invoked off the UI thread, so many pass their work to runWithActivity,
 * which posts it to the UI thread and runs it only while the activity is neither finishing nor
 * destroyed. Results return through the BridgeHost as evaluateJs calls to named page callbacks,
 * showAdvert calls or back-press notifications. A held fragment takes priority over the held
 * activity when resolving the activity, context and startActivity target.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.sdk.init.AdSdkManager;
import app.ads.AdCacheUtil;
import app.ads.ToastUtil;
import app.ads.loader.AdLoadHelper;
import app.advert.AdvertItem;
import app.analytics.AppHelper;
import app.home.init.LoginManager;
import app.reward.AdRequestBuilder;
import app.util3.ChannelUtils;
import sdk.core.SdkManager;
import share.LoadingStateHolder;
import app.host.BridgeHost;
import app.webbridge.Base64Util;
import privacy.PrivacyHelper;

import app.core.ad.data.bean.AdConfigData;

import app.ui.settings.AboutActivity;
import app.ui.settings.PermissionActivity;

import app.core.main.ui.usersetting.UserSettingActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class JsBridge extends Base64Util {
    /**
     * Receiver of page callbacks, advert display and back-press events; helpers that test it for
     * null skip their notification when it is absent.
     */
    private BridgeHost host;

    public JsBridge(Activity activity, BridgeHost host) {
        super(activity);
        this.host = host;
    }

    /**
     * Hands the base both the fragment's current activity and the fragment itself, so the
     * fragment-aware lookups below resolve through the fragment first.
     */
    public JsBridge(Fragment fragment, BridgeHost host) {
        super(fragment.getActivity(), fragment);
        this.host = host;
    }

    private void notifyBackPressed(Activity activity) {
        if (host != null) {
            host.onBackPressed();
        }
    }

    /**
     * Both early exits report failure to the page as afterBindAuthPlatform with status "0" and a
     * message, and start no login.
     */
    private void doBindAuthPlatform(String type, Activity activity) {
        if (SdkManager.getThirdPartyLogin() == null) {
            host.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            host.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        // "wechat" and "xcx" go through bindPlatform with the dialog flag set and
        // afterBindAuthPlatform as callback name; any other non-empty type logs in directly and
        // reports through notifyAuthResult.
        switch (type) {
            case "wechat":
            case "xcx":
                bindPlatform(activity, type, true, "afterBindAuthPlatform");
                break;
            default:
                SdkManager.getThirdPartyLogin().login(activity, type, (success, ret) -> notifyAuthResult(success, ret));
                break;
        }
    }

    private void notifyAuthResult(boolean success, String ret) {
        // JSONObject.quote escapes the message into a valid JavaScript string literal, and a null
        // ret becomes the text null; e.g. success with ret ok runs
        // javascript:afterBindAuthPlatform("1","ok").
        host.evaluateJs(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", JSONObject.quote(String.valueOf(ret))));
    }

    private void bindWechatInternal(Activity activity) {
        bindPlatform(activity, "wechat", true, null);
    }

    private void bindWechatOnlyInternal(Activity activity) {
        bindPlatform(activity, "wechat", false, null);
    }

    /**
     * Unparseable JSON leaves jsonObject null, so the defaults apply: platform "wechat",
     * showWithdrawDialog true, funName null. Parsed JSON without funName gives "" instead, since
     * optString defaults to it. E.g. {"platform":"xcx","showWithdrawDialog":false} uses
     * loginWithType with code 3.
     */
    private void bindWechatV2Internal(String jsonStr, Activity activity) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String type = jsonObject != null ? jsonObject.optString("platform", "wechat") : "wechat";
        boolean b = jsonObject != null ? jsonObject.optBoolean("showWithdrawDialog", true) : true;
        String funName = jsonObject != null ? jsonObject.optString("funName") : null;
        bindPlatform(activity, type, b, funName);
    }

    /**
     * Registers funName with the host before login starts; an empty type falls back to "wechat".
     * With showWithdrawDialog the type string goes to login, otherwise loginWithType gets 3 for
     * "xcx" and 1 for any other type. Both callbacks toast the message and clear the shared
     * loading flag only on failure.
     */
    public void bindPlatform(Activity activity, String type, boolean showWithdrawDialog, String funName) {
        if (host != null) {
            host.onFunName(funName);
        }
        if (TextUtils.isEmpty(type)) {
            type = "wechat";
        }
        if (showWithdrawDialog) {
            SdkManager.getThirdPartyLogin().login(activity, type, (success, msg) -> {
                ToastUtil.showShortToast(activity, msg);
                if (!success) {
                    LoadingStateHolder.getInstance().setLoading(false);
                }
            });
        } else {
            SdkManager.getThirdPartyLogin().loginWithType(activity, "xcx".equals(type) ? 3 : 1, (success, msg) -> {
                ToastUtil.showShortToast(activity, msg);
                if (!success) {
                    LoadingStateHolder.getInstance().setLoading(false);
                }
            });
        }
    }

    /**
     * Empty names are ignored, and any exception while matching or starting a screen is caught, so
     * the page gets no result either way.
     */
    private void switchTabInternal(String tabName, Activity activity) {
        try {
            if (TextUtils.isEmpty(tabName)) {
                return;
            }
            // Names ending in "Activity" are matched by their Base64 form
            String key = tabName;
            if (tabName.endsWith("Activity")) {
                key = Base64Utils.encode(tabName.getBytes());
            }
            // Recognised keys open the permission, user setting or about screens; default passes
            // the original tabName, not its encoded key, to BottomTabManager.putValue.
            switch (key) {
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "cancelPermission":
                case "QfqPermissionActivity":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "yjtphttjk4":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), AboutActivity.class));
                    break;
                default:
                    BottomTabManager.getInstance().putValue(tabName);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Wraps adCode and pic in an AdRequestBuilder and registers it with the splash ad's dismiss
     * listener, together with a PrefsHelper built on this bridge.
     */
    private void openMixVideoAdInternal(String adCode, String pic, Activity activity) {
        SdkManager.getSplashAd().bindDismissListener(new AdRequestBuilder(activity).setSubTitles(adCode, pic), new PrefsHelper(this));
    }

    /**
     * Input starting with "{" after trimming is parsed as an AdvertItem; other input, or JSON for
     * which fromJson returns null, becomes an item whose adType is the whole string. Every item
     * gets closeAdvert set, e.g. banner yields adType banner with closeAdvert true.
     */
    private void loadAdvertView(String jsonOrString, Activity activity) {
        AdvertItem item = null;
        if (jsonOrString.trim().startsWith("{")) {
            item = QfqStringUtil.fromJson(jsonOrString, AdvertItem.class);
        }
        if (item == null) {
            item = new AdvertItem();
            item.adType = jsonOrString;
        }
        item.closeAdvert = true;
        host.showAdvert(item);
    }

    private void showAdvertView(AdvertItem item, Activity activity) {
        host.showAdvert(item);
    }

    /**
     * The activity is resolved on the calling thread but the task runs later on the UI thread, so
     * finishing and destroyed states are checked again there; a task whose activity ends first is
     * dropped. With no activity or a null task nothing is posted.
     */
    @Override
    public void runWithActivity(ActivityTask task) {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        if (activity != null && task != null) {
            // A separate variable is needed because activity is reassigned above and so cannot be
            // captured by the lambda.
            Activity ac = activity;
            activity.runOnUiThread(() -> {
                if (!ac.isFinishing() && !ac.isDestroyed()) {
                    if (task != null) {
                        task.run(ac);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void checkUpdate() {
        runWithActivity(activity -> PrivacyHelper.getInstance().checkUpdate(activity, true));
    }

    @JavascriptInterface
    @Override
    public void switchTab(String tab) {
        runWithActivity(activity -> switchTabInternal(tab, activity));
    }

    @JavascriptInterface
    public void openMixVideoAd(String adCode, String pic) {
        runWithActivity(activity -> openMixVideoAdInternal(adCode, pic, activity));
    }

    /**
     * Binds "wechat" with the dialog flag off, so loginWithType runs with code 1 and no callback
     * name.
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        runWithActivity(activity -> bindWechatOnlyInternal(activity));
    }

    /**
     * Binds "wechat" with the dialog flag on, so the type-based login runs with no callback name.
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        runWithActivity(activity -> bindWechatInternal(activity));
    }

    @JavascriptInterface
    public void bindWechatV2(String jsonStr) {
        runWithActivity(activity -> bindWechatV2Internal(jsonStr, activity));
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runWithActivity(activity -> notifyBackPressed(activity));
    }


    /**
     * Calls openWeb straight from the calling thread, with the activity SdkManager reports as
     * current rather than the one this bridge holds, and without the gone check.
     */
    @JavascriptInterface
    @Override
    public void openInnerWeb(String url, String title) {
        openWeb(url, title, SdkManager.getActivityBridge().getCurrentActivity());
    }

    /**
     * Does nothing once the bridge's activity is gone. Type 0 opens the page like openInnerWeb;
     * any other type is posted to the UI thread and sent as an AppHelper event by openWebModule.
     */
    @JavascriptInterface
    @Override
    public void openWebModuleWithType(int type, String url, String title) {
        if (isActivityGone()) {
            return;
        }
        if (type == 0) {
            openWeb(url, title, SdkManager.getActivityBridge().getCurrentActivity());
        } else {
            runWithActivity(activity -> openWebModule(type, url, title, activity));
        }
    }

    /**
     * A held fragment decides: gone when detached, without an activity, or when that activity is
     * destroyed or finishing. Without a fragment the held activity is checked, and a cleared
     * reference counts as gone.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            if (fragmentRef.get().isDetached()) {
                return true;
            }
            if (fragmentRef.get().getActivity() == null) {
                return true;
            }
            if (fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing()) {
                return true;
            }
        } else {
            if (activityRef.get() == null) {
                return true;
            }
            if (activityRef.get().isFinishing() || activityRef.get().isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    private void openWebModule(int type, String url, String title, Activity activity) {
        AppHelper.sendEvent(type, url, title, getActivity());
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runWithActivity(activity -> notifyBackPressedFinished(activity));
    }

    /**
     * The cache methods preload ads by code id through AdCacheUtil, calling straight from the
     * JavaScript thread with getActivity() and no gone check.
     */
    @JavascriptInterface
    public void cacheFeed(String codeId) {
        AdCacheUtil.loadFeed(getActivity(), codeId);
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoCodeId, String fullCodeId) {
        AdCacheUtil.loadVideoAd(getActivity(), videoCodeId);
        AdCacheUtil.loadFullscreenAd(getActivity(), fullCodeId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String adId) {
        AdCacheUtil.loadFullscreenAd(getActivity(), adId);
    }

    @JavascriptInterface
    public void cacheVideo(String adId) {
        AdCacheUtil.loadVideoAd(getActivity(), adId);
    }

    @JavascriptInterface
    public void cacheInteraction(String adId) {
        AdCacheUtil.loadInteractionAd(getActivity(), adId);
    }

    private void notifyBackPressedFinished(Activity activity) {
        if (host != null) {
            host.onBackPressedFinished();
        }
    }

    /**
     * Returns an empty string when the ad SDK reports no config.
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigData.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? "" : model.getPlatform_str();
    }

    /**
     * Ignored, with no page callback, unless the JSON parses and both adCode and adType are
     * non-empty; valid items reach the host without the closeAdvert flag that loadAdvertView sets.
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String jsonStr) {
        AdvertItem advertItem = QfqStringUtil.fromJson(jsonStr, AdvertItem.class);
        if (advertItem != null && !TextUtils.isEmpty(advertItem.adCode) && !TextUtils.isEmpty(advertItem.adType)) {
            runWithActivity(activity -> showAdvertView(advertItem, activity));
        }
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String jsonOrType) {
        runWithActivity(activity -> loadAdvertView(jsonOrType, activity));
    }

    @JavascriptInterface
    public void bindAuthPlatform(String type) {
        runWithActivity(activity -> doBindAuthPlatform(type, activity));
    }

    /**
     * Fragment.getActivity returns null while the fragment is not attached, so callers may receive
     * null here.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }
    }

    /**
     * Without a fragment this is the held activity's application context, not the activity itself.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * Built once and kept in deviceInfoCache, so later calls return the same JSON even if screen
     * values change. Screen values come from activityRef; notchBarHeight holds the status bar
     * height, isNotch the navigation bar check, and both channel keys the same ChannelUtils
     * result.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", android.os.Build.MANUFACTURER);
        map.put("brand", android.os.Build.BRAND);
        map.put("model", android.os.Build.MODEL);
        map.put("device", android.os.Build.DEVICE);
        map.put("supportAbi", android.os.Build.SUPPORTED_ABIS);
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AppHelper.getStatusBarHeight(activityRef.get()));
        map.put("isNotch", AppHelper.hasNavigationBar(activityRef.get()));
        map.put("debug", LoginManager.getInstance().getConfig().isDebug());
        map.put("channel", LoginManager.getInstance().getConfig().getChannel());
        map.put("reallyChannel", ChannelUtils.getChannel(getContext()));
        map.put("umengChannel", ChannelUtils.getChannel(getContext()));
        map.put("checkedPrivacyChannel", LoginManager.getInstance().getConfig().getCheckedPrivacyChannel());
        deviceInfoCache = QfqStringUtil.toJson(map);
        return deviceInfoCache;
    }

    /**
     * Null until the first getDeviceInfo call and never reset in this class.
     */
    private String deviceInfoCache;

    @JavascriptInterface
    public int getNotchBarHeight() {
        return AppHelper.getStatusBarHeight(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppHelper.getRegisterDays();
    }

    /**
     * Skipped once the activity is gone; only "1" forces the logout, any other value including
     * null passes false.
     */
    @JavascriptInterface
    public void logout(String forceStr) {
        if (isActivityGone()) {
            return;
        }
        LoginManager.getInstance().logout(getActivity(), "1".equals(forceStr));
    }

    /**
     * Calls the page's openVideoAd with 1 or 0 and a quoted tag, null becoming an empty string;
     * e.g. (true, "a1") runs openVideoAd(1, "a1").
     */
    private void openVideoAd2(boolean success, String adTag) {
        if (host != null) {
            host.evaluateJs(String.format("openVideoAd(%d, %s)", success ? 1 : 0, JSONObject.quote(adTag == null ? "" : adTag)));
        }
    }

    @JavascriptInterface
    public void showPodAd(String adCode) {
        if (isActivityGone()) {
            return;
        }
        AdLoadHelper.warmUpAd(getActivity(), adCode, true);
    }

    public void dispatchOpenVideoAd(boolean success, String adTag) {
        openVideoAd2(success, adTag);
    }

    /**
     * Prefers the fragment, then the activity; when neither is available the intent is dropped
     * silently.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Integer.valueOf throws NumberFormatException unless loadType is a decimal integer string,
     * null included; sceneConfig is true only for "true" in any case. E.g. ("2", "u1", "TRUE")
     * loads with type 2 and flag true.
     */
    @JavascriptInterface
    public void loadIntAd(String loadType, String unifiedId, String sceneConfig) {
        if (isActivityGone()) {
            return;
        }
        AdLoadHelper.loadInteractionAd(getActivity(), Integer.valueOf(loadType), unifiedId, Boolean.valueOf(sceneConfig));
    }
}
