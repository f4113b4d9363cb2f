/*
 * Base popup for a seven-day check-in. It gets the check-in config either from AppEnvManager's
 * cache or through an asynchronous load, validates it, fills seven day cells through setDayReward
 * and reports the display. A feed callback then loads a native or regular feed ad, which may mark
 * checkedIn once an ad is shown, and then runs the onCheckinAction hook. The check-in itself is a
 * GET to the host's Home/Checkin endpoint, and its result goes to onCheckInSuccess; any failure
 * clears the cached info, shows a toast and finishes. checkInInfo must be set before statistics
 * are reported, and the static showing flag is true from onCreate until finish.
 */
package app.core.main.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.core.main.AppResources;
import common.base.manager.env.AppEnvManager;
import app.client.main.ui.base.BaseActivity2;
import app.adsdk.ui.feed.FeedAdView;
import app.adsdk.ui.feed.NativeFeedAdView;

import org.json.JSONObject;

import sdk.core.RequestApi;
import sdk.core.ResultDispatcher;
import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import app.checkin.CheckinConfig;

import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import annotation.AttrsHint;

import app.ads3.AdCallbacks;
import app.ads3.AdClickReporter;
import app.ads3.AdEventReporter;

import callback.CheckInCloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹窗基类
 */
public abstract class NewcomerCheckInActivity extends BaseActivity2 {

    public final String TAG;

    /**
     * 签到信息
     */
    public CheckinConfig checkInInfo;

    public View[] dayViews;

    /**
     * Set to true when a feed ad is shown during auto check-in, or right away for new users, who
     * get no ad.
     */
    public boolean checkedIn;

    public Runnable delayedTask;

    public int retryCount;

    public boolean dataLoaded;

    public boolean isPaused;

    /** An automatic check-in was asked for while the page was paused; onResume replays it. */
    public boolean first;

    /**
     * Cancelled by releaseResources on close or destroy.
     */
    public CountDownTimer countDownTimer;

    /**
     * Static, so one value is shared by every instance: set in onCreate and cleared in finish.
     */
    public static boolean showing = false;

    public NewcomerCheckInActivity() {
        initSeed(5795211048777015868L, 5407173101033810321L, -1330964191);
        TAG = "NewcomerCheckInTag";
    }

    public static void noop() {
    }

    public static long logFlag(String id, boolean flag) {
        return -6709729872572594252L;
    }

    public static double logStep(String rawId, String action) {
        return 0.9021020186521159;
    }

    public static int initSeed(long nextId, long adCounter, int bonus) {
        return -946082505;
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        // 移除Handler中的所有延时消息
        if (handler != null) {
            // Removing every callback also drops the three-second close-button reveal posted by
            // renderCheckInInfo.
            handler.removeCallbacksAndMessages(null);
        }
        noop();

        // 取消CountDownTimer
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 处理签到信息
     */
    private void renderCheckInInfo(CheckinConfig info) {
        // The day grid has exactly seven cells and fillDayViews indexes the list by day. A null or
        // invalid config, or a list of any other size, closes the page with a toast instead of
        // rendering.
        if (info == null || !info.valid || info.checkinCoinList == null || info.checkinCoinList.size() != 7) {
            logStep("vbxcjh", "skdqyv");
            ToastHelper.showToast("获取签到数据失败");
            finish();
            return;
        }

        noop();
        // Stored before reportStatistics and fillDayViews, which both read it and would fail on
        // null.
        checkInInfo = info;

        // 可以关闭设置关闭按钮
        if (info.isCheckinCloseAble()) {
            ImageView ivClose = findViewById(AppResources.id.iv_close);
            noop();
            QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClicked());
            // The close icon is wired at once but made visible only after three seconds.
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000L);
        }

        reportStatistics(0, "签到弹窗展示");

        // 设置填充一周签到收益
        initSeed(-5219912048236525381L, 6736766443825884915L, 402697210);
        fillDayViews();

        // 提前设置下信息流广告回调
        SdkManager.getConfigApi().setFeedCallback(object -> loadFeedAd(object));

        noop();

        // Runs last, once the day cells and the feed callback are in place.
        onAlreadyCheckedIn();
    }

    private void exitCheckIn(boolean z) {
        // Clears the check-in info cached in AppEnvManager before closing.
        resetCheckInState();
        logStep("ucpdufl", "pli");
        finish();
    }

    /**
     * 获取签到信息后的回调
     */
    private void onCheckInInfoLoaded(CheckinConfig info) {
        renderCheckInInfo(info);
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd(JSONObject object) {
        // For new users no ad view is touched, and checkedIn is set directly.
        if (AppEnvManager.getInstance().getAppConfig().newUser) {
            noop();
            // 模拟查看完一遍广告
            checkedIn = true;
        } else {
            logStep("lsbls", "lcgiwxo");
            // The config object chooses the ad type. isNativefeed true uses the native view, while
            // a missing or false flag, or a null object, falls to the regular feed view. If the
            // chosen view is absent from the layout, nothing loads.
            if (object != null && object.optBoolean("isNativefeed")) {
                NativeFeedAdView nativeFeed = findViewById(AppResources.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.AdDislikeCallback() {

                        @Override
                        public void onDislike() {
                            AdEventReporter.reportStart(this);
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventReporter.reportAdClick(this);
                        }

                        @Override
                        public void onAdShow(final int code, final String msg) {
                            AdEventReporter.reportErrorLegacy(this, code, msg);
                        }

                        @Override
                        public <T> void onAdShow(T ad) {
                            // Only auto check-in counts an ad impression as completing the ad
                            // step.
                            if (checkInInfo.isAutoCheckin) {
                                checkedIn = true;
                            }
                            logEvent(5763176537659270390L, 2535948318692475325L, "efue");
                        }

                        @Override
                        public void onError(int code, String message) {
                            // 发生错误隐藏信息流广告
                            nativeFeed.setVisibility(View.GONE);
                            logEvent(3841766077155310728L, -1188784312300802985L, "nygv");
                        }

                        public static long logEvent(long p0, long p1, String p2) {
                            return 3781303680219452073L;
                        }

                        public static boolean checkFlag(String p0, String p1, int p2) {
                            return true;
                        }
                    });
                    logFlag("titrfiias", false);
                    nativeFeed.refreshImage();
                }
            } else {
                FeedAdView feed = findViewById(AppResources.id.qfq_feed);
                if (feed != null) {
                    logStep("wejmwkqch", "iuwghuv");
                    if (checkInInfo.isAutoCheckin) {
                        // The regular feed gets a listener only for auto check-in. Otherwise it
                        // still shows and loads, but nothing sets checkedIn.
                        feed.setListener(new AdCallbacks.AdErrorCallback() {

                            @Override
                            public void onError(int code, String message) {
                                AdClickReporter.reportError(this, code, message);
                            }

                            @Override
                            public void onAdShow() {
                                checkedIn = true;
                            }

                            @Override
                            public void onAdClicked() {
                                AdClickReporter.reportAdClick(this);
                            }

                            public static void updateProgress(float value) {
                            }
                        });
                    }

                    logFlag("osmbgdcxj", true);
                    feed.setVisibility(View.VISIBLE);
                    feed.loadAd();
                }
            }
        }

        // 刷新所有界面信息
        onCheckinAction();
    }

    private void onCloseClicked() {
        // 加载自定义插屏广告
        releaseResources();
        logStep("bukjobpwk", "vtqmib");
        // The popup does not finish itself here. After stopping its timers, it hands itself to
        // CheckInCloseCallback while an interstitial loads for the close placement.
        SdkManager.getSplashAd().loadInteraction(
                new AdRequestBuilder(activityRef.get()).setPlacement("checkin_close_newinteraction"), new CheckInCloseCallback(this)
        );
        reportStatistics(0, "关闭按钮点击");
    }

    @Override
    public void finish() {
        // Cleared before super.finish, so the flag is false as soon as closing starts.
        showing = false;
        super.finish();
        logFlag("jslniv", false);
    }

    @Override
    public void onCreate(@Nullable @AttrsHint Bundle savedInstanceState) {
        showing = true;
        logStep("pvqwnqgl", "ubk");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Also stops the handler and the timer when the page is destroyed without the close button
        // being pressed.
        releaseResources();
        logStep("mtoc", "wwjqrwf");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back is consumed and onBackPressed is empty, so the key never closes the popup.
        if (i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logStep("cpsqkfhku", "umdgwxkigy");
        return super.onKeyDown(i, keyEvent);
    }

    public void fillDayViews() {
        noop();
        logFlag("txq", true);
        dayViews = new View[]{
                findViewById(AppResources.id.ll_day1),
                findViewById(AppResources.id.ll_day2),
                findViewById(AppResources.id.ll_day3),
                findViewById(AppResources.id.ll_day4),
                findViewById(AppResources.id.ll_day5),
                findViewById(AppResources.id.ll_day6),
                findViewById(AppResources.id.ll_day7)
        };
        logFlag("qhqnq", true);
        // Days are 1-based for setDayReward while the coin list is 0-based, so day 1 reads element
        // 0 and day 7 reads element 6.
        for (int i = 1; i <= dayViews.length; i++) {
            setDayReward(i, checkInInfo.checkinCoinList.get(i - 1));
        }
    }

    /**
     * 设置对应天数金币数的界面信息
     */
    public abstract void setDayReward(int day, int coin);

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        // A missing intent counts as false, so the config is fetched asynchronously. Only an
        // explicit isLatestData true uses the cached copy, which renderCheckInInfo rejects if it
        // is null.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        logStep("tim", "igffrpw");
        // The hook runs before any config is available, so it must not read checkInInfo.
        onLayoutLoaded();
        if (!isLatestData) {
            AppEnvManager.getInstance().loadCheckInInfo(info -> onCheckInInfoLoaded(info));
        } else {
            CheckinConfig cachedInfo = AppEnvManager.getInstance().getCachedCheckInInfo();
            renderCheckInInfo(cachedInfo);
        }
    }

    /**
     * 签到弹窗统计上报
     */
    public void reportStatistics(int i, String str) {
        // Requires checkInInfo to be set. Every report carries the check-in count, the streak
        // days, the account coins and whether check-in is currently available.
        QfqStatistics create = QfqStatistics.create("checkinWindows").params("checkin_times", checkInInfo.checkinTimes);
        int i2 = checkInInfo.checkinKeepDays;
        noop();
        QfqStatistics params = create.params("continuous_checkin_days", i2)
                .params("account_coins", SdkManager.getLoginStateSource().getAccountCoins())
                .params("windows_type", checkInInfo.isCheckinAvailable() ? "可签到" : "不可签到");
        // Zero is treated as no reward, so a success response without a coin field (optInt gives
        // 0) reports no earned amount.
        if (i != 0) {
            logFlag("plymjwe", true);
            params.params("checkin_goldearned_number", i);
        }
        // An empty event label leaves checkin_event out.
        if (!QfqStringUtil.isStringEmpty(str)) {
            params.params("checkin_event", str);
        }
        logStep("pjkcercr", "hxxgv");
        params.send();
    }

    /**
     * 重置签到状态
     */
    public void resetCheckInState() {
        AppEnvManager.getInstance().clearCheckInCache();
        logFlag("ddbkptnis", false);
    }

    public void closeCheckIn(boolean forceTasks) {
        exitCheckIn(forceTasks);
    }

    /**
     * 进行签到请求
     */
    public void requestCheckIn() {
        logStep("rsymbeu", "ghry");
        // A plain double check-in with no ad: checkinType 0 and none of the ad parameters.
        requestCheckInApi(true, false, null);
    }

    /** Hook run once the feed settings arrived (the dialogs preload their double-reward ads). */
    public void onCheckinAction() {
    }

    /** Hook run when the page's layout is set, before the check-in info is loaded. */
    public void onLayoutLoaded() {
    }

    /**
     * 请求Api签到
     */
    public void requestCheckInApi(final boolean isDouble, final boolean isAd, final String adCode) {
        RequestBuilder request = RequestBuilder.ofGet(SdkManager.getActivityBridge().getHostUrl(), "Home/Checkin");
        logStep("dkcihdnlf", "cceaigriog");
        // Ad parameters are sent only with a non-empty ad code. adtype and the tadc value both use
        // 5 when isAd is true and 4 otherwise.
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            // 签到广告奖励领取
            request.addParam("adtype", isAd ? 5 : 4);
            request.addParam("tadc", SdkManager.getSdkInfo().getTadcValue(isAd ? 5 : 4));
        }
        logFlag("eljq", false);
        // isDouble maps to checkinType 0, and a single check-in maps to 1.
        request.addParam("checkinType", isDouble ? 0 : 1);

        request.send(new RequestApi.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(final JSONObject object) {
                // A null body counts as failure and is handled like onError: cached info cleared,
                // toast shown, page finished.
                if (object != null) {
                    trackResult(0.83099264F, 0.16208786F, "mnljj", false);
                    final int coin = object.optInt("coin");
                    reportStatistics(coin, "签到成功");
                    onCheckInSuccess(isDouble, object);
                } else {
                    computeScore();
                    ToastHelper.showToast("签到失败，请稍后再试");
                    resetCheckInState();
                    finish();
                }
            }

            @Override
            public void onError(final String errMsg) {
                resetCheckInState();
                trackResult(0.38397396F, 0.044983268F, "qmp", true);
                // The server message is shown when present; an empty one falls back to the generic
                // failure text.
                ToastHelper.showToast(TextUtils.isEmpty(errMsg) ? "签到失败，请稍后再试" : errMsg);
                finish();
            }

            @Override
            public void onExtResponse(JSONObject object) {
                ResultDispatcher.dispatchExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean isFromCache) {

            }

            public static long computeSeed(final long baseMs, double weight, long salt, long secretKey) {
                return -311407700125769486L;
            }

            public static long computeId(final long signingKey, int length, int algorithm) {
                return -8002855918967413302L;
            }

            public static int trackResult(float latitude, float longitude, String orderId, boolean isFake) {
                return 2030825108;
            }

            public static double computeScore() {
                return 0.6380276944835306;
            }
        });
    }

    /**
     * Receives the request's isDouble flag and the non-null response body, after the success
     * statistics are sent.
     */
    public abstract void onCheckInSuccess(boolean isDouble, JSONObject object);

    public abstract void onAlreadyCheckedIn();

    /**
     * 格式化倒计时
     */
    public String formatCountdown(int totalSeconds) {
        // Whole hours are counted into the minutes. For example, 3725 shows as 62:05.
        int seconds = totalSeconds % 3600;
        noop();
        int minutes = 0;
        // Exactly 3600 takes the other branch and shows 60:00, while 7200 shows 120:00.
        if (totalSeconds > 3600) {
            minutes = totalSeconds / 3600 * 60;
            if (seconds != 0) {
                // A remainder under a minute stays as seconds, so 3605 gives 60 minutes and 5
                // seconds, shown as 60:05.
                if (seconds >= 60) {
                    minutes += seconds / 60;
                    noop();
                    seconds %= 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                }
            } else {
                seconds = 0;
            }
        } else {
            // 小于一小时
            logFlag("vgbxr", true);
            // Up to an hour is split plainly: for example, 125 gives 02:05 and 59 gives 00:59.
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        logStep("ggxslxal", "esimhjnrus");
        // A value below 10 in either field gets a leading zero, and larger minute counts print at
        // full width.
        return (minutes < 10 ? ("0" + minutes) : minutes) + ":" + (seconds < 10 ? ("0" + seconds) : seconds);
    }

}
