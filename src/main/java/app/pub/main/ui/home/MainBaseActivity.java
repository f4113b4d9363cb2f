/*
 * Base main activity that runs startup work as a serial task queue, defers service starts while
 * the app is in the background, and routes push, tab and back-key actions into the current web
 * page. Tasks are appended by addTask, addTaskAtFront, enqueueTask or postTask. Each task is
 * started by tryRunQueuedTasks and runNextTask, and leaves the head of the queue until something
 * calls proceedToMain, which removes it and starts the next one. flowState and taskCount are
 * shared by these methods, and ready, set in onPageSwitched, gates every run, so nothing queued
 * before that point executes.
 */
package app.pub.main.ui.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import com.app.main.module.risk.RiskWarnActivity;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.home.BaseMainActivity;
import app.ad.widget.PagerView;
import app.ui.settings.PermissionActivity;
import app.home.model.UserData;
import app.home.model.TitleDesc;
import app.home.model.WalletInfo;
import app.home.model.ApiResponse;
import app.splash.base.BaseSplashActivity;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.home.init.LoginManager;

import app.core.main.ui.web.base.WebFragment;
import app.pub.main.AppResources;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import callback.FullscreenAdListener;
import callback.InteractionAdListener;
import callback.MatchCallback;
import callback.Splash2FullscreenListener;
import callback.Splash2InteractionListener;

import lifecycle.SizeFormatter;

import ads.AdSdk;

import app.ads.BarLayoutAdjuster;

import app.callback.ImageLoadOptions;

import app.feed.UserManager;

import app.login.LoginResult;

import app.callback.ActivityCallback;

import router.UrlHandler;

import annotations.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class MainBaseActivity extends BaseMainActivity {

    public boolean isPaused;
    public boolean isForeground;

    public boolean ready;
    /**
     * Service starts held back while the process is in the background; drainServiceTasks empties
     * it once the process observer sees ON_START.
     */
    private List<Runnable> serviceTasks = new ArrayList<>();
    /**
     * Head element is the task currently running (or about to run); it is only removed by
     * runPendingStep, never by runNextTask.
     */
    private List<Runnable> taskQueue = new ArrayList<>();

    private LifecycleObserver lifecycleObserver;

    public Handler handler2;
    /**
     * 0 means no task is scheduled or running, 1 means one is scheduled or running;
     * tryRunQueuedTasks only schedules from 0, so at most one task is in flight.
     */
    private int flowState;
    /**
     * Count of tasks placed in the priority region at the front of taskQueue; enqueueTask inserts
     * at this index so newer priority tasks land behind older ones.
     */
    private int taskCount;
    /**
     * Static, so the risk screen from finishSplashAd is launched at most once per process, not
     * once per activity instance.
     */
    private static boolean splashShown;

    private BarLayoutAdjuster barAdjuster;

    public WeakReference<Activity> activityRef;

    /**
     * False when this instance was created on top of an existing task; onDestroy then skips the
     * shared cleanup.
     */
    private boolean taskRoot = true;

    private void onLaunchFailed(boolean proceed, String errorMsg) {
        proceedToMain();
    }

    /**
     * Completion signal for the running queue task: after 100 ms runPendingStep drops the queue
     * head and schedules the next task. Every task must end with a call that reaches here, or the
     * queue stalls.
     */
    public void proceedToMain() {
        handler2.postDelayed(() -> runPendingStep(), 100);
    }

    private void onAdFinished(boolean proceed) {
        proceedToMain();
    }

    /**
     * Does nothing unless isReadonly is true; then it registers the process observer, calls
     * onPermissionsGranted, and forwards non-empty bottom-tab values to openWebPage.
     */
    private void onPrivacyResult(boolean activated, boolean isReadonly) {
        if (isReadonly) {
            if (activated) {
                reportInitState("启动页展示");
            }
            registerForegroundObserver();
            onPermissionsGranted();
            BottomTabManager.getInstance().observer(this::handleTabValue);
        }
    }

    private void handleTabValue(String s) {
        if (!TextUtils.isEmpty(s)) {
            openWebPage(s);
        }
    }

    public static String tagString(double x, double y, long seed, int flag) { return "kihm"; 
}

    @Override
    public void onCreate(@Nullable @NullableParam Bundle bundle) {
        // Runs before super.onCreate so a push or tab action in the launching intent is handled
        // even though this instance is not the task root.
        if (!isTaskRoot()) {
            taskRoot = false;
            handleLaunchIntent(getIntent());
        }
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Shared observers, the process lifecycle observer and pending service starts are only
        // torn down by a task-root instance.
        if (taskRoot) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            serviceTasks.clear();
            onCleanup();
        }
        if (barAdjuster != null) barAdjuster.detach();
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        // handler2 is null when initContentView never ran, hence the check; clearing it cancels
        // pending queue steps so no task runs after destroy.
        if (handler2 != null) handler2.removeCallbacksAndMessages(null);
        UserManager.getInstance().getWalletData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        // Reset so a reused object state does not skip cleanup on a later destroy.
        taskRoot = true;
        super.onDestroy();
    }

    private void onAdResult(int code) {
        // Code 1 queues finishSplashAd only once per process; other codes do nothing, so no queue
        // entry is created for them.
        if (code == 1 && !splashShown) {
            addTask(() -> finishSplashAd());
        }
    }

    private void registerAfterSplash() {
        // Meant to run as a queue task; showAfterSplashAd calls proceedToMain when no ad is
        // configured, which releases this task's queue slot.
        SdkManager.getConfigApi().setConfigListener(object -> showAfterSplashAd(object));
    }

    private void finishSplashAd() {
        // Launches the risk screen only on the first call, but proceedToMain runs every time so
        // the queue head is always released.
        if (!splashShown) {
            splashShown = true;
            RiskWarnActivity.launchForMain(activityRef.get());
        }
        proceedToMain();
    }

    /**
     * Invoked for every activity created in the app through lifecycleCallbacks. Only a
     * BaseSplashActivity whose intent extra "code" is "splash2" or "splash2_backup" registers the
     * splash2 ad listener, and only while the ad SDK is on.
     */
    public void handleSplash2Activity(Activity activity) {
        if (!isAdSdkReady() || activity == null) {
            return;
        }

        String action = "";
        Intent intent = activity.getIntent();
        if (intent != null) {
            action = intent.getStringExtra("code");
        }
        if (("splash2".equals(action) || "splash2_backup".equals(action))) {
            if (activity instanceof BaseSplashActivity) {
                SdkManager.getConfigApi().setConfigListener(object -> showSplash2Ad(object));
            }
        }
    }

    /**
     * Resetting flowState to 0 when the task cannot run lets a later tryRunQueuedTasks, for
     * example from onResume, schedule it again.
     */
    private boolean canRunTask() {
        if (!isPaused() && this.ready && this.taskQueue.size() > 0) {
            return true;
        }
        flowState = 0;
        return false;
    }

    private void runNextTask() {
        if (canRunTask()) {
            taskQueue.get(0).run();
        }
    }

    /**
     * Ignores calls while flowState is 0, so a stray proceedToMain with no task in flight does not
     * remove a queued task or lower taskCount.
     */
    private void runPendingStep() {
        if (flowState == 1) {
            taskCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            flowState = 0;
            tryRunQueuedTasks();
        }
    }

    private void handleLaunchIntent(Intent intent) {
        if (intent != null) {
            // Push handling runs only when the manifest has a non-empty GETUI_APPID and the
            // startup InitializationProvider's meta-data lists the GeTui initializer key; a lookup
            // failure counts as absent.
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(this.getApplicationContext(), "GETUI_APPID"))) {
                boolean hasGeTui = false;
                try {
                    ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    PackageManager packageManager = this.getPackageManager();
                    ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
                    Bundle metaData = providerInfo.metaData;
                    if (metaData != null) {
                        hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!hasGeTui) {
                    return;
                }
                String payload = intent.getStringExtra("payload");
                if (!TextUtils.isEmpty(payload)) {
                    // The payload extra is Base64 text holding JSON; only actionType "switchTab"
                    // is acted on, by passing actionValue to BottomTabManager, and malformed JSON
                    // is just logged.
                    payload = new String(Base64.decode(payload, Base64.DEFAULT));
                    try {
                        JSONObject jsonObject = new JSONObject(payload);
                        String type = jsonObject.optString("actionType");
                        String value = jsonObject.optString("actionValue");
                        if ("switchTab".equals(type)) {
                            BottomTabManager.getInstance().putValue(value);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                try {
                    String gtaction = intent.getStringExtra("gtaction");
                    if (TextUtils.isEmpty(gtaction)) {
                        return;
                    }

                    // The push SDK is reached by reflection, so a missing class or method, or a
                    // non-numeric gtaction in parseInt, falls into the catch and only logs.
                    Class<?> pushManagerClazz = Class.forName("com.igexin.sdk.PushManager");
                    Object pushManagerInstance = pushManagerClazz.getDeclaredMethod("getInstance").invoke(null);

                    String taskId = intent.getStringExtra("gttask");
                    String messageId = intent.getStringExtra("gtmessageid");
                    if(TextUtils.isEmpty(messageId)){
                        String clientid = (String) pushManagerClazz.getMethod("getClientid", Context.class).invoke(pushManagerInstance, getApplicationContext());
                        // With no message id, one is made by hashing taskId, client id and a
                        // dash-free random UUID with MD5. BigInteger.toString(16) drops leading
                        // zeros, so the hex id can be shorter than 32 characters.
                        String digestSource = taskId + clientid + UUID.randomUUID().toString().replaceAll("-", "");
                        MessageDigest md5 = MessageDigest.getInstance("MD5");
                        byte[] digest = md5.digest(digestSource.getBytes(StandardCharsets.UTF_8));
                        BigInteger no = new BigInteger(1, digest);
                        messageId = no.toString(16);
                    } else {
                        QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageId).send();
                    }

                    if(gtaction != null) {

                        int actionId = Integer.parseInt(gtaction);

                        boolean result = (boolean) pushManagerClazz.getDeclaredMethod("sendFeedbackMessage",
                                new Class[]{Context.class, String.class, String.class, int.class})
                                .invoke(pushManagerInstance, getApplicationContext(), taskId, messageId, actionId);
                    }
                } catch (final Exception e) {
                    Log.e("GTException", "MainActivity上传个推点击事件失败");
                }
            }
        }
    }

    public void drainServiceTasks() {
        // Each pending start is posted separately to the main handler; the loop stops as soon as
        // the process leaves the foreground or this activity is finishing.
        while (isForeground && !isFinishingOrDestroyed() && serviceTasks.size() > 0) {
            final Runnable r = serviceTasks.get(0);
            serviceTasks.remove(0);
            handler2.post(() -> r.run());
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * The parameter shadows the field: the parameter asks for a foreground service, which is only
     * used on API 26 through 30, while the field tells whether the process is visible. In the
     * background a plain start is queued in serviceTasks instead of being attempted; start
     * failures are swallowed.
     */
    public void startServiceCompat(Intent intent, boolean isForeground) {
        if (isForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                startForegroundService(intent);
            } catch (Exception ignored) {
            }
            return;
        }
        if (this.isForeground) {
            try {
                startService(intent);
            } catch (Exception ignored) {
            }
            return;
        }
        serviceTasks.add(() -> startServiceSafely(intent));
    }

    public boolean isAdSdkReady() {
        return SdkManager.getSdkInfo().isOn();
    }


    /**
     * Shows the post-splash ad with no completion callback and never calls proceedToMain, so it
     * must not be used as a queue task.
     */
    private void showAfterSplashAdOnResume(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                SdkManager.getMixVideoAds().showInteraction(activityRef.get(), "splash_interaction");
            } else {
                SdkManager.getMixVideoAds().showFullscreen(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    /**
     * The "afterSplashadType" value "interaction" picks the interaction ad, any other value the
     * fullscreen ad; when the config is null or "afterSplashad" is false the queue is released at
     * once.
     */
    private void showAfterSplashAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
            if (isInteraction) {
                SdkManager.getSplashAd().showInteractionWithCallback(
                        new AdRequestBuilder(activityRef.get())
                                .setPlacement("splash_interaction")
                                .setInteractive(false),

                        new InteractionAdListener(this));
            } else {
                SdkManager.getSplashAd().showFullscreenWithCallback(
                        new AdRequestBuilder(activityRef.get())
                                .setPlacement("splash_fullscreen")
                                .setInteractive(false),

                        new FullscreenAdListener(this));
            }
        } else {
            proceedToMain();
        }
    }

    private void showSplash2Ad(JSONObject config) {
        // Enabled by "afterSplash2ad" but the ad type is still read from "afterSplashadType".
        if (config != null && config.optBoolean("afterSplash2ad")) {
            boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
            // Once the splash finishes, queue the matching splash2 ad
            SplashManager.getInstance().setSplashListener(new ImageLoadOptions() {
                private void showInteractionAd() {
                    SdkManager.getSplashAd().showInteractionWithCallback(
                            new AdRequestBuilder(MainBaseActivity.this.activityRef.get())
                                    .setPlacement("splash2_interaction")
                                    .setInteractive(false),
                            new Splash2InteractionListener(this));
                }

                private void showFullscreenAd() {
                    SdkManager.getSplashAd().showFullscreenWithCallback(
                            new AdRequestBuilder(MainBaseActivity.this.activityRef.get())
                                    .setPlacement("splash2_fullscreen")
                                    .setInteractive(false),
                            new Splash2FullscreenListener(this));
                }

                private void handleAdClosed(boolean success) {
                    MainBaseActivity.this.proceedToMain();
                }

                private void handleAdError(boolean success, String errorMsg) {
                    MainBaseActivity.this.proceedToMain();
                }

                // The splash result is ignored apart from its arrival; it queues the chosen ad,
                // and close or error callbacks call proceedToMain to release that task.
                @Override
                public void onResult(int code) {
                    if (isInteraction) {
                        MainBaseActivity.this.addTask(() -> showInteractionAd());
                    } else {
                        MainBaseActivity.this.addTask(() -> showFullscreenAd());
                    }
                }

                public void onAdClosed(boolean success) {
                    handleAdClosed(success);
                }

                @Override
                public void onAdShown(String first, String second, String third) {
                }

                public void onAdError(boolean success, String errorMsg) {
                    handleAdError(success, errorMsg);
                }
            });
            // Besides the queued callback ad, the same placement is also shown right away through
            // the mix-video API.
            if (isInteraction) {
                SdkManager.getMixVideoAds().showInteraction(activityRef.get(), "splash2_interaction");
            } else {
                SdkManager.getMixVideoAds().showFullscreen(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    public boolean isSplashEnabled() {
        return SdkManager.getSdkInfo().isOn();
    }

    public void onSplashError(boolean success, String errorMsg) {
        this.onLaunchFailed(success, errorMsg);
    }

    public void onSplashDismissed(boolean success) {
        this.onAdFinished(success);
    }

    public void onPermissionDecided(boolean activated, boolean isReadonly) {
        this.onPrivacyResult(activated, isReadonly);
    }

    public abstract void onMainPageReady();

    @Override
    public void onPageSwitched(int page_index) {
        // ready must be true before startInitFlow, otherwise the tasks it queues are never
        // scheduled.
        this.ready = true;
        super.onPageSwitched(page_index);
        reportInitState("进入主页面展示");

        startInitFlow();

        PermissionActivity.setItems(getPermissionItems());

        // Starts feeding every later activity creation to handleSplash2Activity; onDestroy
        // unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);

        UserManager.getInstance().observeWallet(this, response -> this.handleUserResponse(response));
        handleLaunchIntent(this.getIntent());
    }

    /**
     * The snapshot's ext field carries the user; when present it is published as a login result,
     * and the user and model are then passed to onUserModelUpdated, with nulls when the snapshot
     * is null.
     */
    private void handleUserResponse(ApiResponse snapshot) {
        UserData user = snapshot == null ? null : snapshot.ext;
        if (user != null) {
            SdkManager.getLoginStateSource().publish(new LoginResult(user.getSystime(), user.getTs(), user.getToken(), user.getLtype(), user.getUid(), user.getSc(), user.getCoin(), user.getToday(), user.getCash()));
        }
        onUserModelUpdated(user, snapshot == null ? null : (WalletInfo) snapshot.model);
    }

    /**
     * Order matters: tasks queued by requestSplash, initAdSdk and onStartDone are counted into
     * taskCount, so the subclass task from getNextTask is appended after them and outside the
     * priority region.
     */
    public void startInitFlow() {
        this.requestSplash();
        this.initAdSdk();
        onStartDone();
        Runnable task = this.getNextTask();
        taskCount = taskQueue.size();
        if (task != null) {
            addTask(task);
        }
        onMainPageReady();
    }

    public void requestSplash() {
        if (isSplashEnabled()) {
            addTask(() -> registerAfterSplash());
        }
    }

    public abstract void onStartDone();

    public void initAdSdk() {
        // Skips loading when isAnalyticsEnabled() is true, the SDK is off, or ads are disabled in
        // settings; otherwise the load result goes to onAdResult.
        if (isAnalyticsEnabled() || !SdkManager.getSdkInfo().isOn() || SdkManager.getInstance().getSettings().isAdDisabled()) {
            return;
        }
        AdSdk.getInterstitialProvider().loadAd(this.getApplicationContext(), "48d35b6184f83e1ff07338cdd95574e4", code -> onAdResult(code));
    }

    public abstract Runnable getNextTask();

    @Override
    public boolean openWebPage(String str) {
        boolean result = super.openWebPage(str);
        if (result || TextUtils.isEmpty(str)) {
            return result;
        }
        if ("qfq_web_draw_packet".equals(str)) {
            SdkManager.getActivityBridge().initSdk(activityRef.get(), new ActivityCallback().setUrl(SdkManager.getActivityBridge().getAppVersion() + "game/lucky").setColor("#f76a1a").build(false));
            return true;
        }
        return UrlHandler.getInstance().handleUrl(str);
    }

    public abstract void onPermissionsGranted();

    public void reportInitState(String action) {
        QfqStatistics.create("app_init_w").params("init_state_w", action).send();
    }

    @Override
    public void showContent() {
        super.showContent();
        reportInitState("启动页有效展示");
        showSplashAfterResume();
    }

    /**
     * Runs from showContent, outside the task queue, so it uses the variant that never calls
     * proceedToMain.
     */
    public void showSplashAfterResume() {
        if (isSplashEnabled()) {
            SdkManager.getConfigApi().setConfigListener(object -> showAfterSplashAdOnResume(object));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (consumeBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (consumeBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    public void onUserModelUpdated(UserData userData, WalletInfo walletInfo) {
    }

    public List<TitleDesc> getPermissionItems() {
        List<TitleDesc> list = new ArrayList<>();
        list.add(new TitleDesc("管理文件存储授权", ""));
        list.add(new TitleDesc("手机电话权限", ""));
        list.add(new TitleDesc("地理位置权限", ""));
        list.add(new TitleDesc("日历权限", ""));
        return list;
    }

    public void onBackgroundStop() {
    }

    public void onIdle() {
    }

    public void onCleanup() {
    }

    public void registerForegroundObserver() {
        // Replaces any earlier observer so only one is attached, and drops service starts queued
        // under it.
        if (this.lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        this.serviceTasks.clear();
        this.lifecycleObserver = new LifecycleObserver() {
            // ProcessLifecycleOwner reports the whole app, so these fire when the last activity
            // stops or the first one starts, not on this activity alone.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isForeground = false;
                onBackgroundStop();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isForeground = true;
                drainServiceTasks();
                onIdle();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void initContentView(@Nullable Bundle bundle) {
        // Created before super.initContentView so the handler and the weak reference exist for
        // everything below that uses them.
        handler2 = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initContentView(bundle);
        barAdjuster = BarLayoutAdjuster.attach(activityRef.get());
        boolean hasShown = PrivacyActivity.hasShownPrivacy(this.getApplicationContext());
        if (hasShown) {
            this.reportInitState("启动页展示");
        }
        setRewardTimerEnabled(false);
        // hasShown is read once here and passed on, so later changes to that flag do not reach
        // this callback.
        LoginManager.getInstance().addCallback(new MatchCallback(this, hasShown));
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
        // Resumes a queue that canRunTask parked while paused.
        tryRunQueuedTasks();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchIntent(intent);
    }

    /**
     * Back is consumed when the current tab holds a WebFragment whose web view can go back, or
     * whose isExitRequested() is true; any other case falls through to the default handling.
     */
    public boolean consumeBackPress() {
        IQfqModule module = this.tabPager != null ? this.tabPager.getModule(this.tabPager.getCurPageIndex()) : null;
        if (module != null && module.getFragment() != null && module.getFragment() instanceof WebFragment) {
            WebFragment fragment = (WebFragment) module.getFragment();
            WebView v = fragment.getWebView();
            if (v != null && v.canGoBack()) {
                v.goBack();
                return true;
            }

            if (fragment.isExitRequested()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Queued work runs 200 ms after scheduling, on the main looper, and only while ready and not
     * paused; an empty queue just resets flowState.
     */
    public void tryRunQueuedTasks() {
        if (taskQueue.size() > 0) {
            if (flowState == 0 && this.ready && !this.isPaused()) {
                flowState = 1;
                handler2.postDelayed(() -> runNextTask(), 200);
            }
        } else {
            flowState = 0;
        }
    }

    public synchronized void addTaskAtFront(Runnable r) {
        // When idle the task goes to the very front; when a task is running it goes right behind
        // it, since index 0 is the running task.
        taskQueue.add(flowState == 0 ? 0 : 1, r);

        if (taskCount < 0) {
            taskCount = 0;
        }
        taskCount++;
        tryRunQueuedTasks();
    }

    public synchronized void enqueueTask(Runnable r) {
        // Inserts at index taskCount, clamped to 0 and to the queue size, behind earlier priority
        // tasks. Example: queue [A, B, C] with taskCount 2 puts the new task at index 2, giving
        // [A, B, new, C]. When a task is running and taskCount is 0 or less, it goes to index 1,
        // behind the running head.
        if (flowState == 0 || taskCount > 0) {
            taskQueue.add(taskCount < 0 ? 0 : taskCount > taskQueue.size() ? taskQueue.size() : taskCount, r);
        } else {
            taskQueue.add(1, r);
        }
        if (taskCount < 0) {
            taskCount = 0;
        }
        taskCount++;
        tryRunQueuedTasks();
    }

    public void addTask(Runnable r) {
        taskQueue.add(r);
        tryRunQueuedTasks();
    }

    /**
     * Appends without scheduling; it runs only when a later add, runPendingStep or onResume calls
     * tryRunQueuedTasks.
     */
    public void postTask(Runnable r) {
        taskQueue.add(r);
    }

    public void registerLifecycle(SizeFormatter callbacks) {
        this.lifecycleCallbacks.register(callbacks);
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean shouldScaleFont() {
        return false;
    }

    @Override
    public boolean isMemberFlagEnabled() {
        return true;
    }

    @Override
    public Resources getResources() {
        // With shouldScaleFont true and a non-default font scale, resources come from a fresh
        // default configuration, so text ignores the system font size; a new context is built on
        // every call.
        if (this.shouldScaleFont() && super.getResources().getConfiguration().fontScale != 1.0) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();

            Context newContext = createConfigurationContext(configuration);
            return newContext.getResources();
        }
        return super.getResources();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_main_activity_main;
    }

    /**
     * Registered with the application in onPageSwitched; registerLifecycle attaches further
     * callbacks to this same object.
     */
    private final SizeFormatter lifecycleCallbacks = new SizeFormatter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            MainBaseActivity.this.handleSplash2Activity(activity);
        }
    };
}
