/*
 * Runs startup for several ad SDKs and keeps the config they need. `init` stores the application
 * and config once, adds a callback, and waits for the startup gate. It then reads an OAID, starts
 * analytics, and posts the device payload. A good reply fills `adConfig` and caches the raw JSON.
 * That config is then applied to the platform SDKs, the reward-media loader and a 30-minute
 * refresh timer. Each `SdkCallback` waits in `callbacks` until one result is posted on the main
 * thread, and then it is dropped from the list.
 */
package ad.sdk.init;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import com.sdk.core.module.activity.AnnouncementActivity;
import app.sdk.ad.common.bean.AdConfig2;
import app.core.ad.data.bean.AdConfigData;
import app.sdk.ad.common.bean.MatchInfo;
import app.sdk.ad.common.bean.UserInfoBean;
import sdk.ads.core.feature.data.model.DeviceInfoJson;
import main.core.sdk.base.event.StartupEvent;
import main.core.sdk.base.register.DeviceRegistrar;
import app.framework.sdk.common.core.error.NetworkException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.valderia.ValdeRiaStore;
import app.analytics.AnalyticsHelper;
import app.analytics.StateListener;
import app.analytics2.AdSdkFactory;
import app.analytics2.GuideManager;
import app.analytics2.StartupGate;
import app.device.AppUtils2;
import app.device.AdConfigCache;
import app.device.AdCallback;
import app.device.DelayedRunner;
import app.device.JsonParser;
import app.device.LogUtils;
import app.device.OaidHelper;
import app.device.PrefsUtils;
import app.network2.ApiClient;


import ads.SdkCallback;

import agreement.AgreementCallback;

import rewardad.RewardAdLoader;
import rewardad.RewardCallback;

import factory.AdFactory;

import app.codec.StringDecoder;

import adrequest.AdRequest;

import adreward.AdReward;

/**
 * Shared through `getInstance`; all platform starts and callback dispatch read the fields set by
 * `initSdk` and the config handlers.
 */
public class AdSdkManager {

    /**
     * Set only by `initSdk`; it stays null before that, so any method that starts an SDK or an
     * activity needs `init` or `initSdk` to run first.
     */
    private Application application;

    private boolean sdkInited;  // 初始化标志

    /**
     * —核心字段—
     * 广告配置 模型 包含渠道号 配置号
     */
    private AdConfigData.AdConfigModel adConfig;
    //广告配置对外模型
    public ads.AdConfig2 config;
    //广告 信息
    private UserInfoBean adInfoResponse;

    /**
     * Created in `initSdk`; `getOaid` returns null until then.
     */
    private OaidHelper deviceIdProvider;
    /**
     * Holds the current process name from `getProcessName`, not device data; it is filled lazily
     * and kept once non-blank.
     */
    private String cachedDeviceInfo;
    /**
     * Raw JSON of the last config reply whose status was 0, read back through `getConfigJson`.
     */
    private String cachedConfigJson;
    private String cachedChannel;
    private String cachedUserId;

    /**
     * Created once by `startRefreshTimer`; the null check there keeps repeated good init replies
     * from scheduling a second timer.
     */
    private DelayedRunner refreshTimer;
    private boolean firstLaunch;// 定时器首次触发时跳过刷新
    /**
     * Makes `reportIfNeeded` send its session request at most once per instance, whether init
     * succeeded or failed.
     */
    private boolean reportSent;

    /**
     * Callbacks waiting for the next init result; `invokeCallbacks` removes each one after calling
     * it, so every callback hears one outcome at most.
     */
    private final List<SdkCallback> callbacks; //回调列表
    private final Handler mainHandler;

    /**
     * Held by `setPendingCallback` until `reportDimensionEvent` finds the matching dimension; it
     * is then called once and cleared.
     */
    private AgreementCallback pendingCallback;
    /**
     * 当前session是否已拿到媒体数据
     */
    private boolean mediaReady;
    /**
     * 使用 AtomicBoolean 保证多线程环境下的可见性和原子性
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * `volatile` lets the double-checked lock in `getInstance` publish a fully built object to
     * other threads.
     */
    private static volatile AdSdkManager instance = null;

    /**
     * Only sets the default flags; `firstLaunch` starts true so the timer's first run sends no
     * request.
     */
    public AdSdkManager() {
        callbacks = new ArrayList<>();
        mainHandler = new Handler(Looper.getMainLooper());
        sdkInited = false;
        reportSent = false;
        firstLaunch = true;
    }

    /**
     * Set true once analytics is ready or a config already exists, and reset to false by
     * `ensureInit` when none is loaded yet.
     */
    public static AtomicBoolean getInitFlag() {
        return initialized;
    }

    public Context getContext() {
        return application;
    }

    public void setConfig(ads.AdConfig2 config) {
        this.config = config;
    }

    public void setAdInfoResponse(UserInfoBean adInfoResponse) {
        this.adInfoResponse = adInfoResponse;
    }

    /**
     * Reports true straight away unless the keyword list holds this app's channel. Only then does
     * it wait on the server match check. An empty or null list counts as a match.
     */
    public void checkSplashMatch(StateListener listener) {
        if (config.getKeywords() != null && config.getKeywords().size() > 0) {
            if (config.getKeywords().contains(getAppKey())) {
                checkUserMatch(listener);
            } else {
                listener.onChanged(true);
            }
        } else {
            listener.onChanged(true);
        }
    }

    /**
     * 已有配置时直接加载，否则走完整初始化流程
     */
    public void ensureInit(SdkCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // Goes through the singleton rather than `this`; the two differ only when the public
        // constructor was used directly.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            initialized.set(false);
            awaitReady();
            return;
        }
        initialized.set(true);
        loadConfigOrRequest();
    }


    /**
     * 获取广告平台信息（渠道）
     */
    public String getChannel() {
        // Prefers the channel from the server config, then falls back to the channel given at
        // init.
        if (adConfig != null && !AppUtils2.isBlank(adConfig.getChannel())) {
            return adConfig.getChannel();

        }
        return getAppKey();
    }

    //*广告 id
    public String getAdId() {
        // `getModel()` is read without a null check, so a response with no model throws here.
        if (adInfoResponse != null && !AppUtils2.isBlank(adInfoResponse.getModel().getId())) {
            return adInfoResponse.getModel().getId();
        }
        return null;
    }

    /**
     * 凭证 token
     */
    public String getToken2() {
        if (adInfoResponse != null && adInfoResponse.getExt() != null && !AppUtils2.isBlank(adInfoResponse.getExt().getToken())) {
            return adInfoResponse.getExt().getToken();
        }
        return null;
    }

    /**
     * 已同意则立即回调，否则暂存回调
     */
    public void setPendingCallback(AgreementCallback callback) {
        // Reads a stored boolean flag: when it is set, the callback fires now and is not kept.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (callback != null) {
                callback.onAgreed();
            }
        } else {
            this.pendingCallback = callback;
        }

    }

    /**
     * 当前session已加载媒体时返回媒体数据
     *
     * @return AdConfig2
     */
    public AdConfig2 getMediaInfo() {
        // Stays null until `loadMediaAd` has matched the device and channel in this process.
        if (mediaReady && config != null) {
            return config.getMediaInfo();
        }
        return null;
    }

    /**
     * 判断是否开启 了debug模式
     *
     * @return true/false
     */
    public boolean isDebugEnabled() {
        // With no config yet this reports debug as on.
        if (config != null) {
            return config.isDebugMode();
        } else {
            return true;
        }
    }

    /**
     * Each guard below returns silently. The callback fires only after it accepts the event and
     * platform, the stored flag is still unset, and the server dimension map holds the expected
     * pair.
     */
    public void reportDimensionEvent(String event, int flag) {
        if (adConfig == null || pendingCallback == null) {
            return;
        }
        if (!pendingCallback.shouldHandle(event)) {
            return;
        }
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        if (!pendingCallback.matchesPlatform(adConfig.getPlatform_str())) {
            return;
        }
        Map<String, String> map = adConfig.getDimension();
        if (map == null) {
            return;
        }
        // Checks both that the key is present and that its value equals the expected string, so a
        // missing key and a different value are treated the same way.
        if (map.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            JSONObject props = new JSONObject();

            // A failed `put` is ignored, so the event is still tracked, possibly with fewer
            // properties.
            try {
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);

            } catch (Exception ignored) {
            }
            AnalyticsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
            // Stores the flag as true and clears `pendingCallback` right after calling it, so
            // later calls stop at the guards and cannot fire twice.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            pendingCallback.onAgreed();
            pendingCallback = null;
        }
    }



    /**
     * Returns the user id given at init, not one read from the hardware.
     */
    public String getDeviceId() {
        if (config == null || AppUtils2.isBlank(config.getUserId())) {
            return null;
        }
        return config.getUserId();
    }

    /**
     * Caches the process name once non-blank; while `application` is null nothing is fetched, and
     * a failed lookup returns whatever was cached before.
     */
    public String getProcessName() {
        if (AppUtils2.isBlank(cachedDeviceInfo)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        cachedDeviceInfo = com.blankj.utilcode.util.ProcessUtils.getCurrentProcessName();
                    }
                }
            } catch (Exception e) {
                return cachedDeviceInfo;
            }
        }
        return cachedDeviceInfo;
    }

    public String getAppKey() {
        if (config == null || AppUtils2.isBlank(config.getChannel())) {
            return null;
        }
        return config.getChannel();
    }

    /**
     * Read lazily from MMKV and cached; a blank value is read again on the next call.
     */
    public String getCachedUserId() {
        if (AppUtils2.isBlank(cachedUserId)) {
            cachedUserId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedUserId;
    }

    /**
     * Unlike the timer refresh, this path sends the reply to `handleConfigResponse`, which runs
     * platform setup again after saving.
     */
    public void reloadConfig(boolean enable) {
        if (!enable) {
            return;
        }
        DeviceInfoJson body = new DeviceInfoJson();
        // The OAID is attached only when one was read; otherwise the payload goes without it.
        if (!AppUtils2.isBlank(getOaid())) {
            body.setOaid(getOaid());
        }
        // Network errors are dropped, so a failed reload leaves the previous config in place.
        ApiClient.getInstance().postPayload(body,
                jsonObject -> {
                    handleConfigResponse(jsonObject);
                }, volleyError -> {

                });
    }

    public String getAppTitle() {
        if (config != null && !AppUtils2.isBlank(config.getTitle())) {
            return config.getTitle();
        }
        return null;
    }

    /**
     * Uses the numeric server app id when positive, for example 1234 becomes "1234"; zero or no
     * config falls back to the init user id.
     */
    public String getAppId() {
        AdConfigData.AdConfigModel model = this.adConfig;
        if (model != null && model.getAppId() > 0) {
            return "" + this.adConfig.getAppId();
        }
        return getDeviceId();
    }

    public TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * 加载广告
     */
    private void loadMediaAd() {
        // Needs all four checks below to pass: config, media info, a manufacturer match that
        // ignores case, and a media channel equal to `getChannel`. Only then does it set
        // `mediaReady` and load.
        if (config == null) {
            return;
        }
        AdConfig2 mediaInfo = config.getMediaInfo();
        if (mediaInfo == null) {
            return;
        }
        String channel = mediaInfo.getChannel();
        String mediaId = mediaInfo.getMediaId();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(channel, getChannel()) && !TextUtils.isEmpty(mediaId)) {
            // Set before the load, so `getMediaInfo` returns data even if the load later fails.
            mediaReady = true;
            AdRequest adRequest = new AdRequest.AdRequestBuilder().setMediaId(mediaInfo.getMediaId()).setAutoPlay(true).build();
            // Both results are only logged; neither one touches the pending callbacks.
            RewardAdLoader.getInstance().load(application, adRequest, new RewardCallback() {
                @Override
                public void onReward(@NonNull AdReward adReward) {
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adReward);
                }

                @Override
                public void onFailed() {
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * 存回调到列表
     * 然后统一回调
     */
    private synchronized void addCallback(SdkCallback callback) {
        if (callback == null) {
            return;
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }


    /**
     * gdt
     */
    private void initGdtSdk() {
        // GDT starts only when the config cache holds a non-empty app id.
        String appId = AdCallback.getConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!JsonParser.isEmpty(appId)) {
            GDTAdSdk.init(application.getApplicationContext(), appId);
        }
    }

    /**
     * 在主线程分发回调
     */
    synchronized private void postCallbacks(boolean success, String errorMsg) {
        mainHandler.post(() -> invokeCallbacks(success, errorMsg));
    }

    /**
     * Static entry used by the anonymous SDK callbacks to dispatch through a given instance.
     */
    public static void dispatchCallbacks(AdSdkManager manager, boolean success, String errorMsg) {
        manager.postCallbacks(success, errorMsg);
    }

    /**
     * 作用-获取
     * 设备id
     */
    private void fetchDeviceId() {
        // The OAID result continues the chain into analytics setup; the id passed on is not used
        // by `initAdPlatform` itself.
        deviceIdProvider.requestOaid(application, deviceId -> {
            //初始化广告平台
            initAdPlatform(deviceId);
        });
    }

    /**
     * 请求匹配结果，2秒内无响应则按匹配处理
     */
    private void checkUserMatch(StateListener listener) {
        // 每次请求各自一个标记：应答、失败、超时只有先到的一个通知 listener
        AtomicBoolean requestDone = new AtomicBoolean(false);
        // The reply, the error and the 2000 ms timer all race. `compareAndSet` lets only the first
        // of them reach `listener`, and every path except a parsed reply reports a match.
        ApiClient.getInstance().reportDevice(StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObject -> {
                    if (!requestDone.compareAndSet(false, true)) {
                        return;
                    }
                    MatchInfo matchInfo = JsonParser.fromJson(jsonObject.toString(), MatchInfo.class);
                    boolean match = true;
                    // A reply that cannot be parsed, or has no model, keeps `match` as true.
                    if (matchInfo != null && matchInfo.getModel() != null) {
                        match = matchInfo.getModel().isMatch();
                    }
                    listener.onChanged(match);
                },
                volleyError -> {
                    if (requestDone.compareAndSet(false, true)) {
                        listener.onChanged(true);
                    }
                });
        //最多等待两秒
        mainHandler.postDelayed(() -> {
            if (requestDone.compareAndSet(false, true)) {
                listener.onChanged(true);
            }
        }, 2000);
    }

    /**
     * Inverts the server value into an int flag: 1 or more stores 0, and 0 or any negative stores
     * 1.
     */
    private void saveBoolFlag(int v) {
        int value = v > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * 配置请求失败回调
     */
    private void reportRequestError(NetworkException error) {
        // Sends the error text, with the raw response bytes when there are any, to the report
        // endpoint; any failure while reporting is swallowed so the callbacks below still run.
        try {
            JSONObject params = new JSONObject();
            String reason = error.getMessage();
            if (error.networkResponse != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error.networkResponse.data);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
            ApiClient.getInstance().postRequest(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    params,
                    null,
                    null
            );
        } catch (Exception ignored) {
        }
        // Waiting callbacks fail with the same message, and the session request still goes out
        // once.
        postCallbacks(false, error.getMessage());
        reportIfNeeded();
    }

    /**
     * TT setup is always run on the main thread, posting to it when called from a worker thread.
     */
    private void runInitTtSdk() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initTtSdk();
        } else {
            new Handler(Looper.getMainLooper()).post(this::initTtSdk);
        }
    }


    /**
     * Marks init done before the request returns, so `getInitFlag` is true while the config is
     * still loading.
     */
    private void onSdkReady() {
        //初始化成功
        initialized.set(true);

        //获取oaid
        String oaId = getOaid();

        //获取配置
        fetchAppConfig(oaId);
    }

    /**
     * 初始化统计，完成后继续初始化流程
     */
    private void initAdPlatform(String oaid) {
        // Passes the debug flag and user id from the init config; `onSdkReady` continues the chain
        // once analytics reports back.
        AnalyticsHelper.init(application, config.isDebugMode(), config.getUserId(), this::onSdkReady);

    }

    /**
     * The first timer run only clears `firstLaunch`; each later run posts the payload and saves
     * the reply without starting platforms again.
     */
    private void refreshConfig() {
        if (firstLaunch) {
            firstLaunch = false;
            return;
        }
        DeviceInfoJson body = new DeviceInfoJson();
        if (!AppUtils2.isBlank(getOaid())) {
            body.setOaid(getOaid());
        }

        ApiClient.getInstance().postPayload(body,
                jsonObject -> {
                    handleSettingsResponse(jsonObject);

                }, volleyError -> {

                });
    }

    /**
     * Saves a good reply the same way as the init path, then runs platform and media setup again;
     * replies with a non-zero status or no model change nothing.
     */
    private void handleConfigResponse(JSONObject response) {
        AdConfigData adConfigResponse = JsonParser.fromJson(response.toString(), AdConfigData.class);
        if (adConfigResponse != null && adConfigResponse.getModel() != null && adConfigResponse.getStatus() == 0) {
            cachedConfigJson = response.toString();
            adConfig = adConfigResponse.getModel();
            PrefsUtils.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResponse.getModel().getTurn());
            PrefsUtils.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResponse.getModel().getAdTurn());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
            AdConfigCache.applyConfig(adConfigResponse.getModel());
            AdSdkFactory.registerUnits(adConfigResponse.getModel());
            loadConfigOrRequest();
        }

    }

    /**
     * Outcomes: no config fails the callbacks and an empty platform list succeeds at once.
     * Otherwise the first matching AT platform starts. Then either the mediation SDK or the TT,
     * GDT and KS SDKs start.
     */
    private void loadPlatformConfig() {
        AdConfigData.AdConfigModel config = getAdConfig();
        if (config == null) {
            postCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<AdConfigData.PlatformBean> platform = config.getPlatform();
        if (platform == null || platform.isEmpty()) {
            postCallbacks(true, null);
            return;
        }
        // Stops at the first entry whose channel matches, so only one AT source id and key are
        // used.
        for (AdConfigData.PlatformBean e : platform) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(e.getChannel())) {
                String sourceId = e.getId();
                initAtSdk(config, sourceId, e.getAppKey());
                break;
            }
        }
        String appId = AdCallback.getConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A mediation app id decides the branch: its config-load callback dispatches success and
        // unregisters itself, so it reports once.
        if (!TextUtils.isEmpty(appId)) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    dispatchCallbacks(AdSdkManager.this, true, null);
                    GMMediationAdSdk.unregisterConfigCallback(this);
                }
            });
            MediationInitializer.init(application.getApplicationContext(), this.config.getTitle(), appId, true);
        } else {
            // On this branch only TT reports a result; the GDT and KS starts dispatch no
            // callbacks.
            runInitTtSdk();
            initGdtSdk();
            initKsSdk();
        }
    }

    /**
     * The OAID fetch starts only when the startup gate allows it, which delays the whole config
     * chain.
     */
    private void awaitReady() {
        StartupGate.runWhenReady(application, this::fetchDeviceId);
    }

    /**
     * Opens the announcement screen from the session reply; any missing key or type error is
     * swallowed and no screen opens.
     */
    private void launchPage(JSONObject response) {
        if (response == null) {
            return;
        }
        try {
            JSONObject data = response
                    .getJSONObject(StringDecoder.decode(new byte[]{90, 52, 83, 62, 91}, new byte[]{}));

            int typeCode = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String info = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(application, AnnouncementActivity.class);
            // `FLAG_ACTIVITY_NEW_TASK` is needed because the activity is started from the
            // application context, not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            // Any non-zero type code is passed as true and zero as false.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), typeCode != 0);
            application.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    /**
     * KS starts only with a non-empty app id and is built with notifications shown.
     */
    private void initKsSdk() {
        String appId = AdCallback.getConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!JsonParser.isEmpty(appId)) {
            SdkConfig config = new SdkConfig.Builder().appId(appId)
                    .showNotification(true)
                    .build();
            KsAdSDK.init(application.getApplicationContext(), config);
        }
    }

    /**
     * 头条
     */
    private void initTtSdk() {
        // With a blank app id nothing starts, so this branch sends the callbacks no result.
        String appId = AdCallback.getConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!AppUtils2.isBlank(appId)) {
            TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(appId).useTextureView(true)
                    .appName(config.getTitle())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(config.isDebugMode())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true);
            TTAdConfig ttConfig = builder.build();
            // Each of the four permission checks returns false, so the TT SDK is told not to read
            // Wi-Fi state, Android ID, location or phone state.
            ttConfig.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }
            });
            // Success and failure both pass through `dispatchCallbacks`, so the waiting callbacks
            // hear the TT result on the main thread.
            TTAdSdk.init(application, ttConfig, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    dispatchCallbacks(AdSdkManager.this, true, null);
                }

                @Override
                public void fail(int code, String msg) {
                    dispatchCallbacks(AdSdkManager.this, false, msg);
                }
            });
        }
    }

    /**
     * at init方法
     */
    private void initAtSdk(AdConfigData.AdConfigModel config, String sourceId, String appKey) {
        // Copies only the dimension entries with non-empty values into the AT custom map. Any
        // error in building it is ignored, and AT still starts below.
        try {
            java.util.Map<String, String> dimension = config.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                java.util.Map<String, String> customDataMap = new java.util.HashMap<>();

                for (java.util.Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customDataMap.put(entry.getKey(), entry.getValue());
                    }
                }

                if (customDataMap.size() > 0) {
                    ATSDK.initCustomMap(customDataMap);
                }
            }
        } catch (Exception e) {
        }
        ATSDK.integrationChecking(application);
        ATSDK.init(application, sourceId, appKey);
    }


    /**
     * 定时刷新配置的请求回调
     */
    private void handleSettingsResponse(JSONObject response) {
        // Same saving steps as `handleConfigResponse`, but without platform setup, so a timer
        // refresh does not start SDKs or fire callbacks again.
        AdConfigData adConfigResponse = JsonParser.fromJson(response.toString(), AdConfigData.class);
        if (adConfigResponse != null && adConfigResponse.getModel() != null && adConfigResponse.getStatus() == 0) {
            cachedConfigJson = response.toString();
            adConfig = adConfigResponse.getModel();
            PrefsUtils.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResponse.getModel().getTurn());
            PrefsUtils.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResponse.getModel().getAdTurn());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
            AdConfigCache.applyConfig(adConfigResponse.getModel());
            AdSdkFactory.registerUnits(adConfigResponse.getModel());
        }

    }

    /**
     * 低版本特定机型且 turn 为 0 时直接回调成功，否则初始化各广告平台
     */
    private void loadConfigOrRequest() {
        // On API level 25 or lower with a known vendor, and with `turn` equal to 0, the callbacks
        // succeed with no SDK started. Any other `turn` value goes through to full setup.
        if (AppUtils2.getSdkVersion() <= 25 && AppUtils2.isKnownVendor()) {
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTurn() == 0) {
                postCallbacks(true, null);
                return;
            }
        }
        loadPlatformConfig();

        loadMediaAd();
    }

    /**
     * 执行并清空回调
     */
    private void invokeCallbacks(boolean success, String errorMsg) {
        // Each callback is removed after it runs, so a later dispatch finds an empty list and does
        // nothing.
        int listSize = callbacks.size();
        if (listSize > 0) {
            Iterator<SdkCallback> activeIterator = callbacks.iterator();
            while (activeIterator.hasNext()) {
                SdkCallback callback = activeIterator.next();
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(errorMsg);
                }
                activeIterator.remove();
            }
        }
    }


    /**
     * The double-checked lock creates one shared instance even if several threads call this at the
     * same time.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * The first init outcome, success or failure, triggers the session request whose reply may
     * open the announcement page.
     */
    private void reportIfNeeded() {
        if (reportSent) {
            return;
        }
        reportSent = true;
        ApiClient.getInstance().requestSession(this::launchPage);
    }

    /**
     * 初始化接口回调
     */
    private void handleInitResponse(JSONObject response) {
        // A reply with status 0 and a model is saved and applied. Platforms then start, the
        // startup event is registered, the install is tracked, the refresh timer starts and the
        // guide is shown. Any other reply is reported and fails the callbacks.
        AdConfigData adConfigResponse = JsonParser.fromJson(response.toString(), AdConfigData.class);
        if (adConfigResponse != null && adConfigResponse.getModel() != null && adConfigResponse.getStatus() == 0) {
            cachedConfigJson = response.toString();
            adConfig = adConfigResponse.getModel();
            PrefsUtils.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResponse.getModel().getTurn());
            PrefsUtils.putInt2(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResponse.getModel().getAdTurn());
            // Stores the inverted `adPopConfirm` value; only this init path writes it, and the
            // refresh handlers leave it alone.
            saveBoolFlag(adConfigResponse.getModel().getAdPopConfirm());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
            AdConfigCache.applyConfig(adConfigResponse.getModel());
            AdSdkFactory.registerUnits(adConfigResponse.getModel());
            loadConfigOrRequest();
            AdFactory.register(new StartupEvent());
            AnalyticsHelper.trackInstall();
            // Calling this again does not add another timer, because `refreshTimer` is checked for
            // null.
            startRefreshTimer();
            GuideManager.getInstance().showDelayed(application);
        } else {
            try {
                JSONObject payload = new JSONObject();
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                ApiClient.getInstance().postRequest(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        payload,
                        null,
                        null
                );
            } catch (Exception ignored) {
            }
            postCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on both branches so the session request is sent whatever the init result.
        reportIfNeeded();
    }

    /**
     * 每30分钟刷新一次配置
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new DelayedRunner(new Handler(Looper.getMainLooper()));
            // 1800000 ms is 30 minutes; the first run is skipped by `refreshConfig` through
            // `firstLaunch`.
            refreshTimer.schedule(this::refreshConfig, 1800000L, true);
        }
    }

    /**
     * Runs only once per instance; later calls keep the first application and config. MMKV must be
     * set up here before any `defaultMMKV` read.
     */
    public void initSdk(Application application, ads.AdConfig2 config) {
        if (sdkInited) return;//运行一次
        this.application = application;
        this.config = config;
        deviceIdProvider = new OaidHelper();
        MMKV.initialize(application);
        ValdeRiaStore.getInstance().initDatabase(this.application);
        sdkInited = true;

    }

    /**
     * Read lazily from MMKV like `getCachedUserId`, and read again while blank.
     */
    public String getCachedChannel() {
        if (AppUtils2.isBlank(cachedChannel)) {
            cachedChannel = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedChannel;
    }

    public String getSdkTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdConfigData.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public String getCustomData() {
        if (config != null && !AppUtils2.isBlank(config.getCustomData())) {
            return config.getCustomData();
        }
        return null;
    }

    public String getConfigJson() {
        return cachedConfigJson;
    }

    /**
     * Returns the OAID last read by the provider, or null before `initSdk`.
     */
    public String getOaid() {
        if (deviceIdProvider != null) {
            return deviceIdProvider.getOaid();
        }
        return null;
    }

    /**
     * Setup is skipped when it has already run, but the callback is still queued and the startup
     * chain runs again, so each call ends in one more config request.
     */
    public void init(Application application, ads.AdConfig2 config, SdkCallback callback) {
        if (!sdkInited) {
            initSdk(application, config);
        }
        addCallback(callback);
        awaitReady();
    }

    public UserInfoBean getAdInfoResponse() {
        return adInfoResponse;
    }

    /**
     * 请求初始化配置
     *
     * @param deviceId oaid
     */
    public void fetchAppConfig(String deviceId) {
        // The device is registered before the request. A reply goes to `handleInitResponse`, and a
        // network error goes to `reportRequestError`, which fails the callbacks.
        DeviceInfoJson body = new DeviceInfoJson();
        if (!AppUtils2.isBlank(deviceId)) {
            body.setOaid(deviceId);
        }
        DeviceRegistrar.getInstance().register(application);

        ApiClient.getInstance().postPayload(body,
                jsonObject -> {
                    handleInitResponse(jsonObject);
                }, volleyError -> {
                    reportRequestError(volleyError);
                });
    }


}
