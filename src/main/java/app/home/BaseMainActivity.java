/*
 * Hosts the app's home screen: creation inflates the subclass layout, hides the content container
 * and starts the splash flow, and the splash callbacks onAdShown and onResult then build a
 * PagerView of tabs, reveal the content and mark the activity initialized. Once initialized, each
 * resume reschedules a one-minute reward timer whose foreground time accumulates across pauses;
 * when it fires it opens a reward screen for result, and the returned reward is granted through a
 * video ad and a server call. Optionally a list of not-yet-installed apps is fetched and walked on
 * a timed loop, prompting one app per step while the app is in the foreground. Subclasses tune
 * behavior through boolean hook methods, and an exit broadcast finishes the activity.
 */
package app.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.sdk.core.dialog.RewardResultDialogActivity;
import app.ad.widget.PagerView;
import app.home.network.HttpRequest;
import app.ads.loader.AdLoadHelper;
import app.home.config.RemoteConfig;
import app.home.core.ui.PopupLauncher;
import app.home.core.ui.VideoRewardActivity;
import app.home.model.AppConfig;
import app.home.model.noinstall.WakeConfig;
import app.home.model.noinstall.InstallRecord;
import app.home.model.ApiResponse;
import app.splash.base.BaseSplashActivity;
import app.splash.SplashManager;
import app.home.init.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import remote.ConfigProvider;

import ads.AdSdk;

import app.core.ForwardingListener;

import ad.reward.VideoShowInfoCallback;
import ad.reward.ConfigUtils;
import ad.reward.AdRequestBuilder;
import ad.reward.AdRewardInfo;

import app.ads.ApkInstaller;
import app.ads.WebNavigator;
import app.ads.ToastUtil;
import app.ads.AppUtil;
import app.ads.AdCacheUtil;
import app.ads.ScreenStatusChecker;

import app.analytics.AppBridge;
import app.analytics.ApiHolder;
import app.analytics.AppHelper;

import download.SizeFormatter;

import app.callback.ImageLoadOptions;

import app.feed.UserManager;
import app.feed.ApiUrls;

import app.device.ReceiverUtils;
import app.pageconfig.NavBarConfig;
import privacy.PrivacyHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 应用主页面基类
 */

public abstract class BaseMainActivity extends FragmentActivity implements ImageLoadOptions {

    private static final String TAG = BaseMainActivity.class.getSimpleName();
    /**
     * Used both when the reward timer launches the reward screen and to pick that screen's result
     * out in onActivityResult.
     */
    public static final int REQUEST_CODE_REWARD = 0x46; // 70

    /**
     * Replaced by every showContent call and null before the first one, which is why the public
     * helpers check it.
     */
    public PagerView tabPager;
    /**
     * The first child of android.R.id.content when that child is a ViewGroup, otherwise the
     * content frame itself; kept INVISIBLE until showContent runs.
     */
    private ViewGroup contentContainer;
    /**
     * Set once by markInitialized; onResume starts the timer and the refreshes only after it is
     * true.
     */
    public boolean initialized;
    /**
     * Set by onResult; markInitialized does nothing until it is true.
     */
    private boolean tabsReady;
    private boolean needTabReload;
    /**
     * Time of the back press that showed the exit toast, compared against the next press.
     */
    private long lastBackPressTime;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The not-installed-app loop step, created once and reposted with the same interval on every
     * round.
     */
    private Runnable listTask;
    private FinishBroadcast exitReceiver;
    /**
     * Start of the current foreground span; while it is zero, scheduleRewardTimer uses a zero
     * delay.
     */
    public long sessionStartTime;
    public boolean firstResume = true;
    /**
     * Foreground milliseconds summed over pauses since the timer last fired; for example 40000
     * here gives a 20000 ms delay on the next schedule.
     */
    private long accumulatedTime;
    /**
     * Tab switches counted toward the remote tab-click interval; reset to zero whenever the hook
     * fires.
     */
    private int clickCount = 0;
    private List<InstallRecord> noInstallList;
    private Runnable rewardTask;
    private boolean rewardTimerEnabled = true;
    /**
     * Updated from ScreenStatusChecker; while false and a secure window is required, FLAG_SECURE
     * is forced on.
     */
    private boolean screenshotAllowed = true;

    // ==================== 抽象方法 ====================

    public abstract int getLayoutResId();

    /**
     * 是否上报会员标识
     */
    public boolean isMemberFlagEnabled() {
        return false;
    }

    public boolean isAnalyticsEnabled() {
        // When true, onResult initializes AdSdk with the application context.
        return false;
    }

    public boolean isAdEnabled(){
        // When true, showContent calls UserManager.detach with this activity.
        return true;
    }

    public boolean shouldLoadNoInstallList() {
        // When true, onResult starts the not-installed-app fetch and loop.
        return false;
    }

    public boolean isSecureWindowRequired() {
        // When false, onResult skips the screen status check and onWindowAttributesChanged leaves
        // the flags alone.
        return true;
    }

    private void setScreenshotAllowed(boolean allowed) {
        screenshotAllowed = allowed;
    }

    /**
     * 判断是否需要刷新钱包信息
     */
    public boolean shouldRefreshOnResume() {
        // Read only on resumes after initialization.
        return true;
    }

    /**
     * 判断是否需要刷新提现列表
     */
    public boolean shouldShowPopup() {
        // Read only on resumes after initialization; true triggers a fetch of the withdraw list.
        return false;
    }

    /**
     * Called by applyTabClickInterval each time the counted tab switches reach the remote
     * interval.
     */
    public void onTabClickIntervalReached() {}


    // ==================== 生命周期 ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance that is not the task root finishes at once, so only the root of the task
        // hosts the home screen.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initContentView(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // The exit receiver and the not-installed-app loop are removed here; the reward task is
        // removed in onPause.
        unregisterExitReceiver();
        if (listTask != null && handler != null) {
            handler.removeCallbacks(listTask);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending reward timer is cancelled and the foreground span just ended is added to
        // accumulatedTime.
        cancelRewardTimer();
        accumulatedTime += System.currentTimeMillis() - sessionStartTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start time is refreshed only when already non-zero; a zero value stays zero until
        // onRewardTimerFired sets it.
        if (sessionStartTime != 0L) {
            sessionStartTime = System.currentTimeMillis();
        }
        // On later resumes, if the content is still hidden and no splash is showing, the splash
        // flow is started again.
        if (!firstResume && contentContainer != null
                && contentContainer.getVisibility() != View.VISIBLE
                && !BaseSplashActivity.isShowing) {
            startPageTracking();
        }
        // The first resume follows initContentView, which has already started the splash flow.
        firstResume = false;
        if (initialized) {
            if (rewardTimerEnabled) {
                scheduleRewardTimer();
            }
            if (shouldRefreshOnResume()) {
                UserManager.getInstance().fetchWalletInfo();
            }
            if (shouldShowPopup()) {
                UserManager.getInstance().fetchWithdrawList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 1000 ms sends the task to the back instead of finishing; for
        // example presses at 0 ms and 800 ms move the task back, while 0 ms and 1500 ms only show
        // the toast twice.
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            ToastUtil.showShortToast(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (!isSecureWindowRequired()) {
            return;
        }
        // FLAG_SECURE is added only when it is absent and the checker has reported screenshots as
        // not allowed.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0 && !screenshotAllowed) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CODE_REWARD that carries data is handled.
        if (REQUEST_CODE_REWARD == requestCode && Activity.RESULT_OK == resultCode && null != data) {
            // A "reject" result only re-enables the UI state and grants nothing.
            if (data.getBooleanExtra("reject", false)) {
                UserManager.getInstance().enabledLiveData.setValue(true);
                return;
            }
            final float rewardCount = data.getFloatExtra("count", 0F);
            final String rewardUnit = data.getStringExtra("unit");
            // The grant runs 2 s later, while the result screen below opens at once.
            handler.postDelayed(() -> grantVideoReward(rewardCount, rewardUnit), 2000L);

            // 展示奖励结果
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Shows the amount with one decimal before the unit, so a count of 3 gives "+3.0"
            // followed by the unit.
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", rewardCount, rewardUnit));
            startActivity(intent);
            PopupLauncher.show(this);
        }
    }

    // ==================== 页面结果回调 ====================

    @Override
    public void onAdShown(String from, String ad_type, String trigger) {
        // needTabReload makes the next onResult skip showContent, because this call already
        // builds the pager. onResult then clears the flag.
        needTabReload = true;
        // The member flag is reported only when the current config source is "splash".
        if ("splash".equals(ConfigProvider.getSource())) {
            reportMemberFlag(ad_type, trigger);
        }
        showContent();
    }

    @Override
    public void onResult(int position) {
        // Skipped when onAdShown already built the pager; the flag is then cleared so a later
        // onResult alone shows the content.
        if (!needTabReload) {
            showContent();
        }
        needTabReload = false;
        tabsReady = true;
        if (tabPager != null) {
            // Initialization is marked only when the pager has at least one page; otherwise
            // handleAgreement may mark it later.
            if (tabPager.getPageSize() > 0) {
                markInitialized();
            }
            tabPager.setOnTabSelectedListener(index -> onTabSelected(index));
        }
        if (shouldLoadNoInstallList()) {
            checkNoInstallApps();
        }
        // Share-code binding is deferred 200 ms past the content setup.
        handler.postDelayed(() -> initDelayedModules(), 200L);
        if (isAnalyticsEnabled()) {
            AdSdk.getInstance().init(getApplicationContext(), "YOUR_APP_KEY");
        }
        if (isSecureWindowRequired()) {
            ScreenStatusChecker.checkScreenStatus(getWindow().getAttributes(),
                    allowed -> setScreenshotAllowed(allowed));
        }
    }

    public void onAgreementResult(boolean canShowAd) {
        // Delegates to handleAgreement, which acts only when ads may be shown.
        handleAgreement(canShowAd);
    }

    public void reportMemberFlag(final String ad_type, final String trigger) {
        // Does nothing when ad_type is empty or the subclass disables member flags.
        if (TextUtils.isEmpty(ad_type) || !isMemberFlagEnabled()) {
            return;
        }
        // Posts type 1 with value "ad_type|trigger", for example "reward|open", or "reward|" when
        // trigger is empty.
        HttpRequest.post(ApiUrls.getApiV2Url(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(ad_type) ? "" : ad_type,
                        TextUtils.isEmpty(trigger) ? "" : trigger))
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {});
    }

    // ==================== 核心方法 ====================

    private void setupTabPager() {
        // A new pager is made on every call, and existing PagerView children are removed before it
        // is added.
        tabPager = new PagerView(this);
        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                if (contentContainer.getChildAt(i) instanceof PagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);
        contentContainer.addView(tabPager);
        // Each call registers another ForwardingListener on LoginManager.
        LoginManager.getInstance().addCallback(new ForwardingListener(this));
    }

    public void startRewardTimer() {
        setRewardTimerEnabled(true);
    }

    public void setRewardTimerEnabled(boolean enabled) {
        rewardTimerEnabled = enabled;
        if (rewardTimerEnabled) {
            scheduleRewardTimer();
        } else {
            cancelRewardTimer();
        }
    }

    private void scheduleRewardTimer() {
        // Cancelling first keeps at most one reward task posted on the handler.
        cancelRewardTimer();
        if (rewardTask == null) {
            rewardTask = () -> onRewardTimerFired();
        }
        // Delay is one minute minus the accumulated foreground time, clamped at zero; for example
        // 45000 accumulated gives 15000 ms, and 70000 gives 0.
        long time = sessionStartTime == 0L ? 0L : Math.max(0L, 60000L - accumulatedTime);
        handler.postDelayed(rewardTask, time);
    }

    private void cancelRewardTimer() {
        if (rewardTask != null) {
            handler.removeCallbacks(rewardTask);
        }
    }

    private void onRewardTimerFired() {
        // Launches the reward screen, then starts a fresh span so the next schedule waits the full
        // 60000 ms.
        UserManager.getInstance().startForResult(this, REQUEST_CODE_REWARD);
        accumulatedTime = 0L;
        sessionStartTime = System.currentTimeMillis();
        scheduleRewardTimer();
    }

    private void onTabSelected(int position) {
        onPageSwitched(position);
    }

    public void showContent() {
        // The pager must exist before the container is shown and the privacy dialog appears.
        setupTabPager();
        contentContainer.setVisibility(View.VISIBLE);
        // Posted so the window background is cleared after the now-visible container is laid out.
        contentContainer.post(() -> clearWindowBackground());
        if (isAdEnabled()) {
            UserManager.getInstance().detach(this);
        }
        PrivacyHelper.getInstance().showPrivacyDialog(this, false);
    }

    public void initContentView(@Nullable Bundle savedInstanceState) {
        // The subclass layout is inflated before the container lookup below.
        setContentView(getLayoutResId());
        ViewGroup content = findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            View first = content.getChildAt(0);
            if (first instanceof ViewGroup) {
                contentContainer = (ViewGroup) first;
            }
        }
        if (contentContainer == null) {
            contentContainer = content;
        }
        // The splash flow starts before the container is hidden; its callbacks later call
        // showContent.
        startPageTracking();
        contentContainer.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    /**
     * 打开已有标签
     * @param channel 标签链接
     * @param arg     保留拓展字段
     */
    public boolean selectPage(String channel, String arg) {
        // Returns false when there is no pager or it has no pages.
        if (tabPager == null || tabPager.getPageSize() == 0) {
            return false;
        }
        // -1 means no page matches the channel, which also returns false.
        int target = tabPager.findPositionByUrl(channel);
        if (target != -1) {
            tabPager.setCurPage(target);
            return true;
        } else {
            return false;
        }
    }

    /**
     * tab 切页前
     */
    public void onPageSwitched(int position) {
        // Hides the soft keyboard, then, only when the API client is connected, fetches remote
        // config and counts the switch.
        KeyboardUtils.hideSoftInput(this);
        if (ApiHolder.getApiClient().isConnected()) {
            ConfigProvider.requestConfig(config -> applyTabClickInterval(config));
        }
    }

    public boolean openWebPage(String extra_url) {
        // An existing tab matching the key is selected unless it is already current, returning
        // true without opening a web page.
        if (tabPager != null) {
            int pos = tabPager.getTmpPosByUrl(extra_url);
            if (pos >= 0 && pos < tabPager.getPageSize() && pos != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(pos);
                return true;
            }
        }
        // Only the three known keys set a button text; any other key leaves it empty and the
        // method returns false.
        NavBarConfig config = new NavBarConfig();
        if ("qfq_web_idiom".equals(extra_url)) {
            String host = ApiUrls.getWebUrl();
            config.setTitle("猜成语").setButtonText(host + "game/idiom")
                    .setStatusbarColor("#4e01d3");
            config.setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(extra_url)) {
            String host = ApiUrls.getWebUrl();
            config.setTitle("刮刮卡").setButtonText(host + "game/scratchcard");
            config.setStatusbarColor("#f76a1a").setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(extra_url)) {
            String host = ApiUrls.getWebUrl();
            config.setButtonText(host + "game/turntable");
            config.setStatusbarColor("#ffffff").setHasRefresh(false);
        }
        // Opens the configured web view whenever one of the keys above filled in the button text.
        if (!TextUtils.isEmpty(config.getButtonText())) {
            WebNavigator.openWebView(this, config);
            return true;
        }
        return false;
    }

    // ==================== 页面监测 ====================

    public void startPageTracking() {
        // Registers this activity for splash callbacks before the default splash starts.
        SplashManager.getInstance().addCallback(this);
        SplashManager.startDefaultSplash(this);
    }

    // ==================== 未安装APP保活 ====================

    public void checkNoInstallApps() {
        // Guards both the first call and the reloads posted by the loop after the activity is
        // gone.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        ApiHolder.getApiClient().getRequest(null, "GetThreeDayNoInstallList", null, new AppBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject result) {
                // Any exception while parsing or scheduling is swallowed, leaving nothing posted
                // for this round.
                try {
                    String json = null;
                    if (result != null) json = result.toString();
                    ApiResponse<WakeConfig> response = (ApiResponse<WakeConfig>) QfqStringUtil.fromJson(json,
                            TypeToken.getParameterized(ApiResponse.class, WakeConfig.class).getType());
                    if (response != null && response.status == 0) {
                        if (response.model != null) {
                            List<InstallRecord> list = response.model.list;
                            // A zero awakenSeconds defaults to 180, giving an interval of 180000
                            // ms.
                            if (response.model.awakenSeconds == 0) {
                                response.model.awakenSeconds = 180;
                            } //默认
                            int interval = response.model.awakenSeconds * 1000;
                            if (list != null && !list.isEmpty()) {
                                // Walks backward so removing an installed app does not shift the
                                // indices still to be visited.
                                for (int i = list.size() - 1; i >= 0; i--) {
                                    boolean installed = ApkInstaller.isAppInstalled(getApplicationContext(), list.get(i).Package);
                                    if (installed) {
                                        list.remove(i);
                                    }
                                }
                                if (list.size() > 0) {
                                    if (noInstallList == null) {
                                        noInstallList = new ArrayList<>();
                                    }
                                    // The stored list is replaced, not merged, with the
                                    // still-uninstalled apps.
                                    noInstallList.clear();
                                    noInstallList.addAll(list);
                                    if (listTask == null) {
                                        listTask = () -> scheduleCheck(interval);
                                    }

                                    // The first loop step runs one interval after the fetch.
                                    handler.postDelayed(listTask, interval);
                                }
                            }

                            // With nothing left to prompt, the whole list is fetched again after
                            // one interval.
                            if (noInstallList == null || noInstallList.isEmpty()) {
                                handler.postDelayed(() -> reloadNoInstallListLater(), interval);
                            }
                        }
                    }
                } catch (Exception ignored) {}
            }

            @Override
            public void onErrorResponse(String err) {

            }
        });
    }

    private void scheduleCheck(int delayMs) {
        if (!isDestroyed() && !isFinishing()) {
            // In the background the step is only reposted, keeping the list untouched.
            if (AppUtil.isAppInForeground(getApplicationContext())) {
                try {
                    boolean found = false;
                    Iterator<InstallRecord> iterator = noInstallList.iterator();
                    // Stops at the first uninstalled app; every visited entry is removed, so
                    // installed ones are dropped and the prompted one is not repeated.
                    while (iterator.hasNext() && !found) {
                        final InstallRecord app = iterator.next();
                        if (!ApkInstaller.isAppInstalled(getApplicationContext(), app.Package)) {
                            found = true;
                            SizeFormatter info = new SizeFormatter();
                            info.name = app.Name;
                            info.fileAddress = app.File_Address;
                            info.packageName = app.Package;
                            // Prompts the install through AppHelper; the result comes back to
                            // onInstallResult.
                            AppHelper.loadWithCallback(this, info, result -> onInstallResult(result));
                        }
                        iterator.remove(); // 一次只处理一个
                    }
                    // When the list is exhausted without a prompt, a fresh fetch follows after the
                    // delay; otherwise the next step is posted.
                    if (!found && noInstallList.isEmpty()) {
                        handler.postDelayed(() -> reloadNoInstallList(), delayMs);
                    } else {
                        handler.postDelayed(listTask, delayMs);
                    }
                } catch (Exception ignored) {}
            } else {
                handler.postDelayed(listTask, delayMs);
            }
        }
    }

    private void onInstallResult(int result) {
        // A successful install runs the next step at once instead of waiting the full interval.
        if (result == Activity.RESULT_OK) {
            handler.removeCallbacks(listTask);
            handler.post(listTask);
        }
    }

    /**
     * Posted when the loop empties the list; restarts the fetch.
     */
    private void reloadNoInstallList() { checkNoInstallApps();}

    /**
     * Posted when a fetch leaves nothing to prompt; restarts the fetch.
     */
    private void reloadNoInstallListLater() { checkNoInstallApps();}

    private void registerExitReceiver() {
        // Listens only for the EXIT_APP action handled by FinishBroadcast.
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        exitReceiver = new FinishBroadcast(this);
        ReceiverUtils.registerReceiver(this, exitReceiver, filter, false);
    }

    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    // ==================== 辅助方法 ====================

    private void initDelayedModules() {
        LoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    private void handleAgreement(boolean canShowAd) {
        // Only when ads may be shown are menu items loaded, pager modules refreshed and
        // initialization attempted.
        if (canShowAd) {
            UserManager.getInstance().loadMenuItems(this);
            tabPager.refreshModules(this);
            markInitialized();
        }
    }

    /**
     * 统计初始化完成
     */
    public void markInitialized() {
        // Runs at most once and only after onResult has set tabsReady; it clears the first-show
        // preference and sends the init event.
        if (tabsReady && !initialized) {
            initialized = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示")
                    .send();
        }
    }

    /**
     * 清除窗口背景
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            // A transparent background keeps the window background from showing through behind the
            // revealed content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void grantNewcomerReward(final float num, final String unit) {
        // Posts "Home/DoFirst" to the v2 API; the callbacks show the reward dialog or re-enable
        // the UI state.
        HttpRequest.post().setBaseUrl(ApiUrls.getApiV2Url())
                .onFailed("Home/DoFirst")
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        int coin = 0;
                        try {
                            // A missing or non-integer coin field leaves coin at 0 for the
                            // statistics event.
                            coin = jsonObject.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows")
                                .params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(BaseMainActivity.this,
                                        "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();
                        AdRewardInfo info = new AdRewardInfo()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setCloseTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", num))
                                .setRewardUnit(unit)
                                .setNoCache(true)
                                ;
                        RewardResultDialogActivity.startWithCallback(BaseMainActivity.this, info,
                                "newcomer_rewarad_success",
                                result -> {
                                    UserManager.getInstance().enabledLiveData.setValue(true);
                                });
                        // After a success the newcomer feed is no longer marked for caching.
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onFinished(boolean ok) {
                        super.onFinished(ok);
                        // Zeroed whether the request succeeds or fails, so the next
                        // scheduleRewardTimer uses a zero delay until the timer fires again.
                        sessionStartTime = 0;
                    }

                    @Override
                    public void onFailed(String reason) {
                        super.onFailed(reason);
                        // On failure the UI state is re-enabled without a dialog.
                        UserManager.getInstance().enabledLiveData.setValue(true);
                    }
                });
    }

    private void grantVideoReward(final float count, final String unit) {
        AppConfig model = UserManager.getInstance().getNavigationState().getValue();
        // When the config skips video for newcomers, the reward is granted directly.
        if (model != null && model.isNoVideo4NewCommer()) {
            grantNewcomerReward(count, unit);
        } else {
            // Full-screen config picks the "np_fullscreen" ad in the flag-given orientation,
            // otherwise "np_reward"; skipping is disabled.
            final boolean isPortrait = model != null && model.isShowFullScreenVideo();
            AdRequestBuilder builder = new AdRequestBuilder();
            AdLoadHelper.loadVideoOrFullScreen(this, builder.setTitle(isPortrait ? "np_fullscreen" : "np_reward")
                    .setOrientationByFlag(isPortrait)
                    .setSkippable(false), new VideoShowInfoCallback() {

                // Name reported when the video showed, later sent as the trigger part of the
                // member flag.
                private String showName;

                @Override
                public void onVideoShow(String name) {
                    this.showName = name;
                    // 这个时候加载信息流
                    AdCacheUtil.loadFeed(BaseMainActivity.this,
                            "np_award_feed");
                }

                @Override
                public void onVideoSkip() {
                    // On skip this callback is registered with ConfigUtils.
                    ConfigUtils.registerCallback(this);
                }

                @Override
                public void onResponse(boolean ok, String showName) {
                    // Only a successful response grants the reward; a failed one re-enables the UI
                    // state.
                    if (ok) {
                        grantNewcomerReward(count, unit);
                    } else {
                        UserManager.getInstance().enabledLiveData.setValue(true);
                    }
                    // Reports the response name as type and the shown name as trigger only when
                    // the source is "npVideo".
                    if ("npVideo".equals(ConfigProvider.getSource())) {
                        reportMemberFlag(showName, this.showName);
                    }
                }
            });
        }
    }

    public IQfqModule getCurrentModule() {
        // Returns null when no pager exists yet.
        if (tabPager != null) {
            return tabPager.getModule(tabPager.getCurPageIndex());
        }
        return null;
    }

    private void applyTabClickInterval(RemoteConfig config) {
        if (null != config) {
            final int interval = config.getTabClickInterval();
            // An interval of zero or less disables counting; with 3 the hook fires on the third,
            // sixth and later multiples.
            if (interval > 0) {
                clickCount += 1;
                if (clickCount >= interval) {
                    clickCount = 0;
                    onTabClickIntervalReached();
                }
            }
        }
    }

    /**
     * Finishes the home activity on the EXIT_APP broadcast, holding it weakly so the receiver does
     * not keep it alive.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                // The activity may already be collected; then nothing happens.
                if (null != activity) {
                    activity.finish();
                    // Zero animations make the finish happen without a transition.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

}
