/*
 * Coordinates splash ads through one shared instance. It loads an ad into a container and arms a
 * main-thread timeout. On error it retries once on a backup channel. It reports one final result
 * to each registered callback and then drops that callback. startSplash checks a whitelist and an
 * optional interceptor, then either starts the configured splash activity or fires the app's
 * launch intent. When registered, an observer on the ActivityTracker lifecycle times each
 * stop-to-start gap and starts a background splash once the gap passes the configured limit.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.sdk.ad.common.bean.AdConfig3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.splash.lifecycle.ActivityTracker;
import app.home.init.LoginManager;

import ads.AdSdk;
import ads.SplashAdLoader;

import app.ads.ActivityHelper;
import app.ads.AppUtil;

import app.analytics.ApiHolder;
import app.analytics.AppHelper;

import app.callback.Base64Util;
import app.callback.ImageLoadOptions;
import app.callback.AdLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {
    private static final String TAG = "kgmuuoab8";
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    /**
     * Message what value for the load timeout; handleMessage turns it into result 4.
     */
    private static final int MSG_TIMEOUT = 46; // 超时
    private static final SplashManager INSTANCE = new SplashManager();

    private static final String CONFIG_PREF_KEY = "qfq_splash_config";

    /**
     * Assigned by loadConfig during init and null before that, so methods reading its fields need
     * init to have run in the main process.
     */
    private SplashConfig splashConfig;
    private Base64Util interceptor;

    /**
     * Listeners for the current splash. dispatchResult removes each one after calling it, so one
     * registration hears at most one result.
     */
    private final List<ImageLoadOptions> callbacks = new ArrayList<>();
    /**
     * Set once an ad loader is about to show and cleared by dispatchResult; the foreground
     * observer skips starting a splash while it is true.
     */
    private boolean loading;
    private final Handler timeoutHandler;
    private String lastLoadCode; // 上一次后台的开屏广告位
    /**
     * Measured with System.nanoTime; zero means no background period is being timed.
     */
    private long loadStartTime; // 进入后台的时间

    private SplashManager() {
        loading = false;
        // Bound to the main looper, so the timeout result is dispatched on the main thread.
        timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_TIMEOUT) {
                    // 加载超时
                    dispatchResult(4);
                }
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * Outside the main process nothing is set up, and splashConfig stays null there.
     */
    public void init(Application application, SplashConfig config) {
        if (!AppUtil.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        LoginManager.getInstance().addCallback(new AdLoader(this, application));
    }

    public void initDefault(Application application) {
        init(application, null);
    }

    /**
     * 注册生命周期。
     *
     * @param openTimeout 是否开启超时回到前台时展示开屏广告的功能
     */
    public void registerLifecycle(Application application, boolean openTimeout) {
        registerLifecycleObserver(application, openTimeout);
    }

    /**
     * 是否显示超时的广告
     */
    public boolean isTimeoutExceeded() {
        // Nanoseconds are divided by 1,000,000 to get milliseconds. With a 30000 limit, a
        // 40-second stop gives 40000 > 30000, so the splash is due; a 10-second stop is not.
        if (splashConfig != null && splashConfig.isSupportTimeoutStarted()) {
            if (loadStartTime == 0) return false;
            // 校验超时
            return (System.nanoTime() - loadStartTime) / 1000000 > splashConfig.getMaxTimeout();
        }
        return false;
    }

    public void setInterceptor(Base64Util interceptor) {
        this.interceptor = interceptor;
    }

    public void addCallback(ImageLoadOptions callback) {
        if (callback == null) {
            return;
        }
        // A callback already registered is not added twice, so it is notified once per result.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void setSplashListener(ImageLoadOptions callback) {
        addCallback(callback);
    }

    public SplashConfig getSplashConfig() {
        return splashConfig;
    }

    public Base64Util getInterceptor() {
        return interceptor;
    }

    public static void startSplash(Context context, String code) {
        // Only the background codes consult the whitelist. A normal splash is started whatever
        // component is on top.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            // 后台开屏广告：当前组件在白名单里面时不展示
            ComponentName task = ActivityHelper.getTopComponent(context);
            if (task != null) {
                String baseComponentName = task.getClassName();
                for (String name : getSplashWhiteList()) {
                    if (name.equals(baseComponentName))
                        return;
                }
            }
        }

        Base64Util interceptor = SplashManager.getInstance().getInterceptor();
        // A refused code still reports result 3, so waiting callbacks are released and removed.
        if (interceptor != null && !interceptor.isAllowed(code)) {
            // 被拦截
            SplashManager.getInstance().dispatchResult(3);
            return;
        }
        // With a running task the splash activity is started directly. Without one, the app's
        // launcher intent is fired through a PendingIntent instead.
        if (AppUtil.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);

            // Reads the activity class from the config, so init must have run first.
            Intent intent = new Intent(context, getInstance().getSplashConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // Suppresses the transition animation only when the caller is itself an activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static void startDefaultSplash(Context context) {
        startSplash(context, null);
    }

    public static String getTag() {
        return TAG;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public String getBackgroundSplashCode() {
        // The two background codes alternate by the last code that was shown. With nothing shown
        // it returns splash2; after splash2 was shown it returns splash2_backup, and after that
        // splash2 again.
        if (lastLoadCode == null) {
            return SPLASH2_CODE;
        } else {
            return lastLoadCode.equals(SPLASH2_CODE) ? SPLASH2_BACKUP_CODE : SPLASH2_CODE;
        }
    }

    private void registerLifecycleObserver(Application application, boolean openTimeout) {
        // Registration happens only when the caller asks for it and the API client is already
        // ready; otherwise no background timing takes place.
        if (openTimeout && ApiHolder.getApiClient().isReady()) {
            ActivityTracker.getInstance().getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    loadStartTime = System.nanoTime(); // 记录进入后台的时间
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // A splash starts only if login init succeeded, the stop lasted past the limit
                    // and no load is running. The start time is reset either way, so
                    // isTimeoutExceeded stays false until the next stop.
                    if (LoginManager.getInstance().isInitSuccess()) {
                        if (isTimeoutExceeded() && !loading) {
                            startSplash(application, getBackgroundSplashCode());
                        }
                    }
                    //回到前台后清零
                    loadStartTime = 0;
                }
            });
        }
    }

    private void loadConfig(Context context, SplashConfig config) {
        // A config cached in preferences wins over the one passed in. A fresh SplashConfig is the
        // last fallback, so splashConfig is non-null after this runs.
        String json = QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY);
        SplashConfig cacheConfig = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (cacheConfig == null) {
            cacheConfig = config;
        }
        if (cacheConfig == null) {
            cacheConfig = new SplashConfig();
        }
        splashConfig = cacheConfig;
    }

    private void cancelTimeout() {
        // Clears every pending message and callback on the handler, but only when a timeout is
        // actually pending.
        if (!timeoutHandler.hasMessages(MSG_TIMEOUT)) {
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    private static void sendSplashIntent(Context context, String code) {
        // Returns quietly when the package has no launch intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        // A random request code keeps this PendingIntent distinct from earlier ones built for the
        // same intent. From API 31 the immutable flag is used; before that the one-shot flag.
        PendingIntent pendingIntent
                = PendingIntent.getActivity(
                context,
                new Random(System.nanoTime()).nextInt(),
                intent,
                Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup adContainer, String code,
                            String backupChannel, boolean isOtherSplash) {
        int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext());
        int navigationBarHeight = AppHelper.getNavigationBarHeight(activity);
        // Height spans the screen plus the navigation bar, minus the container's bottom padding.
        // For example 2000 + 120 − 60 gives 2060.
        int height = screenHeight + navigationBarHeight;
        height -= adContainer.getPaddingBottom();
        AdConfig3.Builder builder = new AdConfig3.Builder()
                .adCode(code)
                .adViewAcceptedSize(
                        QfqDensityUtil.getScreenWidth(activity.getApplicationContext()),
                        height);
        AdConfig3 adConfig = builder.isOtherSplash(isOtherSplash).build();
        SplashAdLoader adLoader;
        // backupChannel为空表示首发，不为空表示备发
        if (TextUtils.isEmpty(backupChannel)) {
            // A pending timeout means a first load is already under way, so a second first load is
            // dropped without any result.
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                return;
            }

            // Defaults to 15 seconds; a positive configured value replaces it.
            long loadSplashTimeout = 15 * 1000;
            if (splashConfig != null && splashConfig.getLoadSplashTimeout() > 0) {
                loadSplashTimeout = splashConfig.getLoadSplashTimeout();
            }
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, loadSplashTimeout);

            adLoader = AdSdk.getAdFactory().loadSplashAd(adConfig, activity);
        } else {
            // A backup load arms no new timer, so the first load's timeout still bounds the whole
            // attempt.
            adLoader = AdSdk.getAdFactory().loadBackupSplashAd(adConfig, backupChannel, activity);
        }
        // With no loader, result 2 is reported at once, and loading is never set.
        if (adLoader == null) {
            dispatchResult(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();

        // Caching is on when no config exists; otherwise the config decides.
        boolean shouldCache = splashConfig == null || splashConfig.isShouldCache();
        loading = true;

        adLoader.show(adContainer, new SplashAdLoader.SplashAdCallback() {

            @Override
            public void onAdShow(String channel, String advId) {
                // Only background codes are remembered, so a normal splash does not affect the
                // alternation.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastLoadCode = code;
                }
                SplashManager.this.notifyAdShown(code, channel, advId);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                SplashManager.this.dispatchResult(0);
            }

            @Override
            public void onError(int errorCode, String message, String message2) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + message + ", message2=" + message2 + "]");
                // A failed backup load, or an error without a backup channel, ends with result 2.
                // Otherwise the failed loader is destroyed and loadSplash runs again with message2
                // as the backup channel. Because that retry passes a non-empty channel, it cannot
                // retry a second time.
                if (!TextUtils.isEmpty(backupChannel) || TextUtils.isEmpty(message2)) {
                    dispatchResult(2);
                } else {
                    // 首发失败时改用 message2 给出的备发渠道重新加载
                    adLoader.destroy();
                    loadSplash(activity, adContainer, code, message2, isOtherSplash);
                }
            }

            @Override
            public void onTimeout() {
                SplashManager.this.dispatchResult(1);
            }
        }, shouldCache);
        // Ties the loader to the host activity: on destroy the observer removes itself and
        // destroys the loader.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {

                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                }
            });
        }
    }

    private void notifyAdShown(String code, String channel, String advId) {
        cancelTimeout();
        // Cancelling first keeps the load timeout from firing after an ad is shown. Callbacks stay
        // registered until a final result arrives.
        for (ImageLoadOptions callback : callbacks) {
            callback.onAdShown(code, channel, advId);
        }
    }

    public void dispatchResult(int result) {
        loading = false;
        // Result 4 comes from the timeout message itself, so there is nothing left to cancel.
        if (result != 4) {
            cancelTimeout();
        }
        // Removing through the iterator makes every callback one-shot. After a result, the list is
        // empty until new callbacks are added.
        Iterator<ImageLoadOptions> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            ImageLoadOptions callback = iterator.next();
            callback.onResult(result);
            iterator.remove();
        }
    }

    /**
     * Shorthand that always marks the load as another splash.
     */
    public void showSplash(Activity activity, ViewGroup adContainer, String code) {
        showSplashAd(activity, adContainer, code, true);
    }

    public void showSplashAd(Activity activity, ViewGroup adContainer, String code, boolean isOtherSplash) {
        // A null backup channel makes this a first load, so it arms the timeout.
        loadSplash(activity, adContainer, code, null, isOtherSplash);
    }
}
