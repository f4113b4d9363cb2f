/*
 * Runs app startup and login in the main process. init stores the UploadParams and builds
 * initCallback. initSdk or startInit then hand that callback to AdSdk and throw if init has not
 * run. When the SDK reports success, the callback either defers to authListener or starts a login,
 * by stored WeChat openId or with no openId. A successful login binds WeChat details, publishes
 * SDK info and calls notifyInitResult(true). Listeners in callbacks receive every result.
 * loginStep, initSuccess and retryCount are shared mutable state on the singleton, and a static
 * LiveData follows whether the app is in the foreground.
 */
package app.home.init;

import app.alipay.auth.AuthRouter;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.sdk.ad.common.bean.AppConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.home.AppResources;
import ad.loader.adapter.StatisticsLoaderImpl;
import ad.loader.adapter.DataLoaderImpl;
import ad.loader.adapter.NetworkLoaderImpl;
import ad.loader.adapter.AdLoaderAdapter;
import ad.loader.adapter.ReportEventLoaderImpl;
import ad.loader.adapter.ConfigLoaderAdapter;
import app.home.network.HttpRequest;
import app.home.model.ApiResponse;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;

import ads.AdSdk;
import ads.AdConfig2;
import ads.SdkCallback;
import ads.AccountService;

import app.ads.ToastUtil;
import app.ads.AppUtil;

import app.analytics.AnalyticsHelper;
import app.analytics.ApiHolder;
import app.analytics.AppHelper;

import startup.InitOptions;

import imagex.upload.UploadParams;
import imagex.upload.TaskCallback;
import imagex.upload.ResultListener;

import app.feed.UserInfo;
import app.feed.UserManager;
import app.feed.ApiUrls;

import ads.AdLoader;

import share.LoadingStateHolder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {

    private static final String TAG = "lailycxwj4";
    /**
     * Eagerly created single instance; every caller shares the fields below, so concurrent flows
     * such as login and logout see each other's changes.
     */
    private static final LoginManager INSTANCE = new LoginManager();
    /**
     * Null until init runs; initSdk, bindShareCode, publishSdkInfo and resolveWeChatAppId
     * dereference it, so they need init first.
     */
    private UploadParams config;

    // 当前登录步骤
    private byte loginStep;
    /**
     * Three states: null means no result yet (set by resetState, logout, startInit and initSdk),
     * while TRUE or FALSE is written only by notifyInitResult.
     */
    private Boolean initSuccess;
    /**
     * Listeners waiting for the init result; they are kept after a failure so later attempts reach
     * them, and dropped after a success.
     */
    private final List<ResultListener> callbacks;

    /**
     * Device ids that skip WeChat auto-login in dispatchLogin; entries are only added, never
     * removed by resetState or logout.
     */
    private Set<String> whitelist;

    // 重试次数
    private int retryCount;
    // 用户权限是否授权,默认未授权
    private boolean permissionGranted;
    private boolean inited = false;
    /**
     * Built once per init and passed to AdSdk by startInit or initSdk; both throw
     * IllegalArgumentException while it is null.
     */
    private SdkCallback initCallback;

    private InitOptions options;
    /**
     * When set, an SDK success calls its onDone instead of starting any login; resetState clears
     * it.
     */
    private TaskCallback authListener;
    /**
     * Static, so it outlives init calls; stays null until the first process lifecycle event
     * arrives.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    private LoginManager() {
        this.callbacks = new ArrayList<>();
        this.initSuccess = null;
        this.loginStep = 0;
        this.retryCount = 0;
        this.inited = false;
        this.whitelist = new HashSet<>();
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The statistics and report loaders are registered in every process; everything after the
     * main-process check runs only in the main process.
     */
    public void init(Application application, UploadParams pConfig) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppUtil.isMainProcess(application)) {
            return;
        }
        if (pConfig == null)
            throw new IllegalArgumentException();
        // Reset comes first so a repeated init starts with empty callbacks, a null result and no
        // options or authListener.
        resetState();
        // 监测App前后台状态
        observeAppLifecycle();

        this.config = pConfig;
        // An empty sdkVersion falls back to the app_name string resource.
        if (TextUtils.isEmpty(this.config.getSdkVersion())) {
            config.setSdkVersion(application.getString(AppResources.string.app_name));
        }
        // 取出渠道号
        String channel = resolveChannel(application);
        // The channel may be null, the text "null" or "0" (see resolveChannel) and is stored as
        // the fallback token without a check.
        this.config.setFallbackToken(channel);
        // Both meta-data values replace config fields only when non-empty, so values already on
        // pConfig survive a missing key.
        String qfqPid = AppUtil.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(qfqPid)) {
            this.config.setFallbackId(qfqPid);
        }
        String appId = AppUtil.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appId)) {
            this.config.setAppId(appId);
        }
        // onSuccess has three branches. Example: authListener is null, isEnabled is true,
        // isAppOpen is false and isVerbose is true; the condition is false, so performLogin runs
        // with a null openId. The WeChat mini-program handler is registered in every branch.
        initCallback = new SdkCallback() {
            @Override
            public void onSuccess() {
                if(null != authListener) {
                    authListener.onDone();
                } else {
                    if (config.isEnabled() && (ApiHolder.getApiClient().isAppOpen() || !config.isVerbose())) {
                        dispatchLogin(application);
                    } else {
                        Log.e(TAG, "开始登录 ");
                        performLogin(application, null);
                    }
                }
                initWeChat(application);
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed SDK init returns the step to 0 and reports false with the error
                // prefixed, so queued listeners can retry.
                loginStep = 0;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };
        // Records whether the privacy screen was already shown; startInit returns early when this
        // is true.
        permissionGranted = isPrivacyAccepted(application);
        String flag = "init:[permissionFlag=" + permissionGranted + "]";
    }

    public byte getLoginStep() {
        return loginStep;
    }

    public void setLoginStep(byte pLoginStep) {
        this.loginStep = pLoginStep;
    }

    public void setOptions(InitOptions pOptions) {
        this.options = (pOptions);
    }

    /**
     * Removes the three keys read by autoLoginWithWeChat and bindWeChatInfo; afterwards auto-login
     * fails at step 1 and binding stops with loading false.
     */
    public void clearWeChatPrefs(Context pContext) {
        QfqPreferencesUtil.remove(pContext, "login_wx_openid");
        QfqPreferencesUtil.remove(pContext, "login_wx_info_detail");
        QfqPreferencesUtil.remove(pContext, "login_wx_info_detail_bind_success");
    }

    /**
     * With no stored openId, this sets step 1 and reports failure without any network call;
     * otherwise it logs in with that openId.
     */
    public void autoLoginWithWeChat(Context pContext) {
        String wxOpenId = QfqPreferencesUtil.getString(pContext, "login_wx_openid", "");
        if (TextUtils.isEmpty(wxOpenId)) {
            this.loginStep = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            performLogin(pContext, wxOpenId);
        }
    }

    public void addAllowedMemberIds(Set<String> pMemberIds) {
        this.whitelist.addAll(pMemberIds);
    }

    /**
     * Binds only when the feature is enabled, a user is cached, that user may bind and has no code
     * yet; the code comes from validated clipboard text.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (config.isShareCodeEnabled() && userInfo != null && userInfo.canBindShareCode
                && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AppUtil.getValidClipboardText(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.post(ApiUrls.getNbUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // Writing the code locally makes a later call skip binding, because
                        // shareCode is then non-empty.
                        UserManager.getInstance().getUserInfo().shareCode = shareCode;
                    }
                });
            }
        }
    }

    /**
     * With a known result, the listener gets onResult at once (not onError). After a success it is
     * not stored. After a failure it is stored, so it hears the next result too. Example: after
     * FALSE, it receives false now and the next outcome later.
     */
    public void addCallback(ResultListener pCallback) {
        if (initSuccess != null) {
            pCallback.onResult(isInitSuccess());
            if (isInitSuccess())
                return;
        }
        // contains uses equals, so adding the same listener twice registers it once.
        if (!this.callbacks.contains(pCallback)) {
            String msg = "addCallback:" + Thread.currentThread().getName();
            this.callbacks.add(pCallback);
        }
    }

    public boolean isInitSuccess() {
        return initSuccess != null && initSuccess;
    }


    public InitOptions getOptions() {
        return this.options;
    }

    /**
     * Blanking the openId makes the next autoLoginWithWeChat fail at step 1; callbacks, whitelist
     * and config are kept.
     */
    public void logout(Context pContext, boolean pCloseAccount) {
        QfqPreferencesUtil.putString(pContext, "login_wx_openid", "");
        if (pCloseAccount) {
            QfqPreferencesUtil.putBoolean(pContext, "logout_close_account", true);
        }
        this.initSuccess = null;
        this.loginStep = 0;
        this.retryCount = 0;
        // Returns the user to the default splash flow after the state reset.
        SplashManager.startDefaultSplash(pContext);
    }

    public void fetchUserInfo(Context context) {
        HttpRequest.get(ApiUrls.getNbUrl(), "v1/getuser").execute(new HttpRequest.JsonResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo response) {
                super.onSuccess(response);
                // A null response leaves the cached user unchanged.
                if (response != null)
                    UserManager.getInstance().setUserInfo(response);
            }
        });
    }

    public void setAuthListener(TaskCallback pListener) {
        this.authListener = pListener;
    }

    /**
     * Raw type, so callers can post any value into the shared login state.
     */
    public static MutableLiveData getMutableLoginState() {
        return loginState;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginState;
    }

    /**
     * A null value (no lifecycle event yet) counts as not logged in.
     */
    public static boolean isLoggedIn() {
        Boolean loggedIn = loginState.getValue();
        return loggedIn != null && loggedIn;
    }

    /**
     * Leaves config, initCallback and whitelist untouched; those are only replaced by init or
     * addAllowedMemberIds.
     */
    private void resetState() {
        callbacks.clear();
        initSuccess = null;
        loginStep = 0;
        retryCount = 0;
        permissionGranted = false;
        options = null;
        authListener = null;
    }

    /**
     * ProcessLifecycleOwner sends ON_START and ON_STOP for the whole app, not per activity, so the
     * state flips only when the app as a whole changes visibility.
     */
    private void observeAppLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginState.setValue(Boolean.FALSE);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginState.setValue(Boolean.TRUE);
            }
        });
    }

    // 是否正在登录
    public boolean isLoginInProgress() {
        // Values 1, 2 and 3 give true; the reset value 0 and the 4 set by performLogin give false.
        return loginStep == 1 || loginStep == 2 || loginStep == 3;
    }

    /**
     * Used when the user accepts privacy during this run: it is a no-op outside the main process,
     * when consent was already recorded, or when the API client has already started.
     */
    public void startInit(Context context) {
        if (!AppUtil.isMainProcess(context))
            return;
        // 已授权则直接返回
        if (permissionGranted) {
            return;
        }
        // A null callback means init was never called in this process.
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        if (ApiHolder.getApiClient().isStarted()) {
            return;
        }

        // 授权
        permissionGranted = true;
        // Clearing the result makes addCallback queue listeners until the privacy-triggered init
        // reports back.
        initSuccess = null;
        // Setting permissionGranted before this call makes a second startInit return early instead
        // of registering again.
        AdSdk.setPrivacyListener(initCallback);
    }

    /**
     * For launches where consent already exists: returns quietly when privacy is not yet accepted
     * or when init already succeeded.
     */
    public void initSdk(Application context) {
        if (!AppUtil.isMainProcess(context) || isInitSuccess())
            return;
        // 判断用户是否授权隐私
        permissionGranted = isPrivacyAccepted(context);
        new StringBuilder().append("initSdk permissionFlag:").append(permissionGranted ? "开始sdk初始化" : "隐私协议").toString();
        if (!permissionGranted) {
            return;
        }
        // Consent alone is not enough; init must also have supplied the config and built the
        // callback.
        if (config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }

        // The version name is a fixed string and the keyword set holds one entry; the other fields
        // come from the config and the package name.
        AdConfig2.Builder bui = new AdConfig2.Builder()
                .setChannel(config.resolveSessionId())
                .setTitle(config.getSdkVersion())
                .setAppId(config.resolveToken())
                .setVersionName("5.5.4")
                .setCodeId(context.getPackageName())
                .setUserId(config.getAppId())
                .setDebugMode(config.isPrivacyMode())
                .setLocationAllowed(config.isUploadEnabled())
                .setMediaInfo(config.getUploadAuth())
                .setKeywords(new HashSet<String>() {{
                    add("20002");
                }});
        AdConfig2 adConfig = bui.build();
        // Reset before the async init so listeners added meanwhile are queued rather than answered
        // with an old result.
        initSuccess = null;
        AdSdk.initWithListener(context, adConfig, initCallback);
    }

    /**
     * Every listener gets onError and then onResult, even on success, where the message is null.
     */
    public void notifyInitResult(boolean pResult, String pMsg) {
        initSuccess = pResult;
        String debugInfo = "notifySdkInitResult:[success=" + pResult + "]-[message=" + pMsg + "]-"
                + Thread.currentThread().getName();
        // A listener added during this pass is stored but not called until the next result.
        for (ResultListener callback : new ArrayList<>(callbacks)) { // a listener may add one
            callback.onError(pMsg);
            callback.onResult(pResult);
        }
        // Only success clears the list; on failure all listeners stay registered for the next
        // attempt.
        if (pResult) {
            String tag = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /**
     * Exits early in three cases: already bound locally and on the server (loading true), no
     * stored WeChat info (loading false), or unparseable JSON (loading false). Otherwise it posts
     * the stored profile.
     */
    public void bindWeChatInfo(Context pContext) {
        String infoJson = QfqPreferencesUtil.getString(pContext, "login_wx_info_detail");
        boolean data = QfqPreferencesUtil.getBoolean(pContext, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (data && !TextUtils.isEmpty(infoJson) && userInfo != null && userInfo.isWechatBound()){
            LoadingStateHolder.getInstance().setLoading(true);
            return;
        }
        if (TextUtils.isEmpty(infoJson)) {
            LoadingStateHolder.getInstance().setLoading(false);
            return;
        }
        JSONObject params = null;
        try {
            params = new JSONObject(infoJson);
        } catch (JSONException pE) {
            pE.printStackTrace();
        }
        if (params == null) {
            LoadingStateHolder.getInstance().setLoading(false);
            return;
        }
        // Captured here so both response branches can update the cached user.
        String headImgUrl= params.optString("headimgurl");
        String nickname = params.optString("nickname");
        HttpRequest.post(ApiUrls.getNbUrl(), "share/bindwechat")
                .addParam("wechatId", resolveWeChatAppId(pContext))
                .addParam("openId", params.optString("openid"))
                .addParam("unionId", params.optString("unionid"))
                .addParam("nickname", params.optString("nickname"))
                .addParam("sex", params.optInt("sex"))
                .addParam("province", params.optString("province"))
                .addParam("city", params.optString("city"))
                .addParam("headImgUrl", params.optString("headimgurl"))
                .addParam("country", params.optString("country"))
                .addParam("language", params.optString("language"))
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // The flag plus a server-side bound user lets the next call return at the first
                // check.
                QfqPreferencesUtil.putBoolean(pContext, "login_wx_info_detail_bind_success", true);
                applyUserCredentials(headImgUrl, nickname);
                fetchUserInfo(pContext);
                LoadingStateHolder.getInstance().setLoading(true);
            }

            @Override
            public void onFailed(String pMsg) {
                super.onFailed(pMsg);
                // 该微信号已绑定，无需重复绑定
                if ("该微信号已绑定，无需重复绑定".equals(pMsg)) {
                    // This exact server message is treated like a success.
                    applyUserCredentials(headImgUrl, nickname);
                    LoadingStateHolder.getInstance().setLoading(true);
                    QfqPreferencesUtil.putBoolean(pContext, "login_wx_info_detail_bind_success", true);
                } else if (retryCount == 0) {
                    // retryCount is reset only by init, resetState and logout, so one retry is
                    // allowed per session. Example: 0, fail, retry with 1, fail again, toast.
                    retryCount++;
                    bindWeChatInfo(pContext);
                } else {
                    ToastUtil.showShortToast(pContext, pMsg);
                    LoadingStateHolder.getInstance().setLoading(false);
                }
                String errorInfo = "bindWechatInfoError memberId:" + AppHelper.getDeviceToken() + " error:" + pMsg;
                // Recorded for every failure, including the already-bound case.
                QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AppHelper.getDeviceToken() + " error:" + pMsg).send();
            }
        });
    }


    /**
     * Step 3 marks a failed login; listeners receive false with the given message.
     */
    public void onLoginError(String pErrorMsg) {
        this.loginStep = 3;
        notifyInitResult(false, pErrorMsg);
    }

    /**
     * Does nothing when no user is cached; otherwise it marks WeChat as bound (status 1) and
     * copies the avatar and nickname.
     */
    private void applyUserCredentials(String headImgUrl, String nickname) {
        if (UserManager.getInstance().getUserInfo() != null) {
            UserManager.getInstance().getUserInfo().wechatStatus = 1;
            UserManager.getInstance().getUserInfo().icon = headImgUrl;
            UserManager.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Registers a handler that opens a WeChat mini-program with the user name and path it is
     * given; nothing is registered when no WeChat app id resolves.
     */
    private static void registerWeChat(Context context) {
        AccountService accountService = AdSdk.getNativeAdFactory();
        String weChatAppId = LoginManager.getInstance().resolveWeChatAppId(context);
        String tag = "initWeChat:" + weChatAppId;
        if (!TextUtils.isEmpty(weChatAppId)) {
            accountService.requestMiniProgram((pUserName, pPath) -> {
                // A new API instance is created on each request, using the app id captured at
                // registration.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(context, weChatAppId);
                WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
                request.userName = pUserName;
                request.path = pPath;
                request.miniprogramType = 0;
                wxApi.sendReq(request);
            });
        }
    }

    public static void initWeChat(Context pContext) {
        registerWeChat(pContext);
    }

    /**
     * Any exception, for example a missing metaData bundle, yields null. A missing key yields the
     * text "null", because String.valueOf(Object) formats a null object that way.
     */
    private static String getUmengChannel(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String msg = "获取友盟渠道失败:" + e.getMessage();
        }
        return null;
    }

    private static String resolveChannel(Context context) {
        String channel = getUmengChannel(context);
        // Only "0" triggers the HumeSDK lookup. Example: "0" with an empty Hume channel stays "0";
        // "0" with "abc" becomes "abc". null or "null" pass through as they are.
        if ("0".equals(channel)) {
            String name = HumeSDK.getChannel(context);
            channel = TextUtils.isEmpty(name) ? channel : name;
        }
        return channel;
    }

    private static boolean isPrivacyAccepted(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * A device id found in the whitelist logs in with no openId; all other devices try the stored
     * WeChat openId.
     */
    private void dispatchLogin(Context pContext) {
        boolean shouldByPassWeChat = false;
        if (this.whitelist.size() != 0) {
            for (String memberId : whitelist) {
                if (memberId.equals(AppHelper.getDeviceId())) {
                    shouldByPassWeChat = true;
                    break;
                }
            }
        }
        if (shouldByPassWeChat) {
            this.performLogin(pContext, null);
        } else {
            this.autoLoginWithWeChat(pContext);
        }
    }

    /**
     * Updates the shared SDK info in place if it exists. It then always builds a fresh one from
     * config and AppHelper, hands it to QfqBaseInitializer and AuthRouter, and saves it as JSON in
     * MMKV under "QfqSdkInfo".
     */
    private void publishSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.resolveToken());
            sdkInfo.setTurn(AppHelper.getTurnCount());
            sdkInfo.setAdTurn(AppHelper.getAdTurnCount());
            sdkInfo.setAppOpen(ApiHolder.getApiClient().isAppOpen());
            sdkInfo.setMemberId(AppHelper.getDeviceToken());
            sdkInfo.setCsjId(AppHelper.getRegion());
            sdkInfo.setAdPopConfirm(AppHelper.isInstalled());
        }
        QfqSdkInfo sdkInfo1 = new QfqSdkInfo();
        sdkInfo1.setDebug(config.isPrivacyMode());
        sdkInfo1.setAppId(config.resolveSessionId());
        sdkInfo1.setAppName(config.getSdkVersion());
        sdkInfo1.setAppChannel(config.resolveToken());
        sdkInfo1.setTurn(AppHelper.getTurnCount());
        sdkInfo1.setAdTurn(AppHelper.getAdTurnCount());
        sdkInfo1.setAppOpen(ApiHolder.getApiClient().isAppOpen());
        sdkInfo1.setMemberId(AppHelper.getDeviceToken());
        sdkInfo1.setCsjId(AppHelper.getRegion());
        sdkInfo1.setLogEnabled(config.isSecure());
        // The extras are written before getExtras is read, so the fresh info carries both values.
        config.putExtra("teenagerMode", config.isUseCache());
        config.putExtra("deviceId", AppHelper.getUserToken());
        sdkInfo1.setCustomConfig(config.getExtras());
        sdkInfo1.setQfqAdLoader(new AdLoaderAdapter());
        sdkInfo1.setQfqDataLoader(new DataLoaderImpl());
        sdkInfo1.setQfqNetworkLoader(new NetworkLoaderImpl());
        sdkInfo1.setQfqConfigInterfaceLoader(new ConfigLoaderAdapter());
        sdkInfo1.setAdPopConfirm(AppHelper.isInstalled());
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo1);
        AuthRouter.getInstance().setSdkInfo(sdkInfo1);
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo1));
    }

    public UploadParams getConfig() {
        return this.config;
    }

    /**
     * Sets step 4 and logs in through the SDK account service; a null openId means a login without
     * WeChat.
     */
    public void performLogin(Context context, String wxOpenId) {
        this.loginStep = 4;
        JSONObject params = new JSONObject();
        AdSdk.getNativeAdFactory().login(wxOpenId, params, new AccountService.UserInfoCallback() {
            @Override
            public void onSuccess(app.sdk.ad.common.bean.UserInfo user, final String userString) {
                AnalyticsHelper.setDeviceProfile(false);
                // A null parse result or a null model counts as unbound; binding is attempted only
                // when the config is enabled.
                ApiResponse<UserInfo> resp = QfqStringUtil.fromJson(
                        userString,
                        new TypeToken<ApiResponse<UserInfo>>() {
                        }.getType());
                if (resp == null || resp.model == null || !resp.model.isWechatBound()) {
                    if (getConfig().isEnabled()) {
                        bindWeChatInfo(context);
                    }
                } else {
                    LoadingStateHolder.getInstance().setLoading(true);
                }
                String loginInfo = "登录成功 loggingIn:[userInfoStr=" + userString + "]";
                if (resp != null && resp.model != null) {
                    UserManager.getInstance().setUserInfo(resp.model);
                }

                //更新用户信息 拉取用户的最新数据信息
                LoginManager.getInstance().fetchUserInfo(context);

                // Published before the listeners are notified, so code reacting to success sees
                // the new SDK info.
                publishSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onError(String errorMsg) {
                // loginStep stays at 4 here; only the message reaches the listeners.
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * Uses the config value first. Otherwise it reads the loader's AppConfig and caches the result
     * in config, so later calls skip the lookup. The result may still be null or empty.
     */
    public String resolveWeChatAppId(Context pContext) {
        String weChatAppId = config.getRequestId();
        if (TextUtils.isEmpty(weChatAppId)) {
            AppConfig appConfig = AdLoader.getInstance().getConfig();
            if (appConfig != null) {
                weChatAppId = appConfig.getWeChatAppID();
                config.setRequestId(weChatAppId);
            }
        }
        return weChatAppId;
    }
}
