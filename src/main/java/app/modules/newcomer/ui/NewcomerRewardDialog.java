/*
 * Shows the newcomer reward as a transparent dialog activity and drives the claim flow: show the
 * amount, optionally count down to an automatic claim, show a loading screen and a video ad, then
 * call the server to grant the reward and open the result screen. The countdown task, the delayed
 * close-button reveal and the delayed ad launch all share the base class handler, and clearing it
 * is what cancels them. The config API callback is first set to setupFeed for the dialog's own
 * ads, then replaced by onCheckinFeed once a claim is requested. Back presses are swallowed, so
 * the dialog ends only through the claim or close flows.
 */
package app.modules.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;


import app.modules.newcomer.AppResources;
import common.base.manager.env.AppEnvManager;
import app.client.main.ui.base.BaseActivity2;
import app.adsdk.ui.feed.NativeFeedAdView;
import app.adsdk.ui.feed.FeedAdView;

import org.json.JSONObject;

import sdk.core.RequestApi;
import sdk.core.ResultDispatcher;
import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import app.checkin.CheckinConfig;

import app.util3.NumberUtils;
import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import callback.CheckInCloseCallback;

import app.ads3.AdCallbacks;
import app.ads3.AdClickReporter;
import app.ads3.AdEventReporter;
import app.ads3.VideoEventReporter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Transparent activity acting as the newcomer reward dialog; the base class supplies the layout,
 * the handler and activityRef used throughout.
 */
public class NewcomerRewardDialog extends BaseActivity2 {

    /**
     * Seconds left before an automatic claim; only counts down when the config enables auto video.
     */
    private int countdown;
    /**
     * Set when a feed ad reports itself shown, or when the feed setup is skipped; either way it
     * ends the countdown at its next tick and triggers the claim at once.
     */
    private boolean nativeFeedShown;
    private LinearLayout countdownLayout;
    private ImageView closeView;
    /**
     * True only on the first display ever, because the persisted flag is cleared as soon as it is
     * read as true.
     */
    private boolean firstShow;
    private CheckinConfig rewardInfo;

    /**
     * Left empty so the system back action cannot dismiss the dialog; onKeyDown also consumes the
     * back key.
     */
    @Override
    public void onBackPressed() {

    }
    @Override
    public int getLayoutResId() {
        if(AppEnvManager.getInstance().isNewcomerMode()){
            return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_v1;
        } else {
            return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward;
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean useTransparentTheme() {
        return true;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Without a reward config there is nothing to show, so the dialog closes right away after
        // a toast.
        rewardInfo = AppEnvManager.getInstance().getRewardConfig();
        if (rewardInfo == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }
        final int reward = rewardInfo.firstReward;
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if(firstShow){
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        final float money;
        final String showText, unit;
        // Amounts above 10000 are shown in yuan with one decimal, e.g. 25000 gives "2.5" 元;
        // exactly 10000 is not above the limit and shows as "10000" 金币.
        if (reward > 10000) {
            money = reward / 10000f;
            showText = String.format(Locale.getDefault(), "%.1f", money);
            unit = "元";
        } else {
            money = reward;
            showText = String.format(Locale.getDefault(), "%d", reward);
            unit = "金币";
        }
        reportStatistic(reward, "新人礼弹窗展示");
        setTitleText(AppResources.id.tv_money, showText);
        setTitleText(AppResources.id.tv_unit, unit);

        countdownLayout = findViewById(AppResources.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClicked(reward, money, unit));
        findViewById(AppResources.id.iv_countdown_video).setVisibility(rewardInfo.isNpVideoNone() ? View.GONE : View.VISIBLE);
        if(rewardInfo.isAutoGetVideo){
            countdown = rewardInfo.getNpCountdown();
            // The first tick runs immediately; with a countdown of 3 the label reads 3, 2, 1 a
            // second apart, then at 0 it shows "(0s)" and starts the claim.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(countdown > 0 && !nativeFeedShown ) {
                        setTitleText(AppResources.id.tv_countdown,String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // Reached either when the time runs out or when a feed ad was shown early;
                        // negative values are clamped so the label never shows below 0.
                        setTitleText(AppResources.id.tv_countdown,String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        loadVideoThrottled(money, unit);
                    }
                }
            });

        } else {
            setTitleText(AppResources.id.tv_countdown, "领取奖励");
        }
        if (rewardInfo.isNpCloseBtn) {
            closeView = findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
            // The close button is revealed only after 2 seconds; closeView stays null when the
            // config turns the button off.
            handler.postDelayed(() -> showCloseButton(),2000);
        }
        // setupFeed runs when the config API answers, so feed setup happens after the page is
        // built.
        SdkManager.getConfigApi().setCallback(this::setupFeed);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 领取按钮点击
     */
    private void onRewardClicked(int reward, float money, String unit) {
        // In auto mode with the countdown finished, the click is reported under a separate
        // Base64-encoded event label instead of the plain button-click label.
        reportStatistic(reward, rewardInfo.isAutoGetVideo && countdown <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        loadVideoThrottled(money, unit);
    }

    /**
     * Every dialog event report carries the configured reward and the first-show flag, so events
     * can be grouped per user visit.
     */
    private void reportStatistic(int reward, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", reward)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
    }

    /**
     * 显示关闭按钮
     */
    private void showCloseButton() {
        closeView.setVisibility(View.VISIBLE);
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClicked() {
        // Clears every pending handler task, stopping the countdown and any later close-button
        // reveal before the close ad is requested.
        handler.removeCallbacksAndMessages(null);
        SdkManager.getSplashAd().closeAd(new AdRequestBuilder(activityRef.get()).setPlacement("np_close_newinteraction"),
                new CheckInCloseCallback(this));
    }


    /**
     * Runs as the config callback after a claim; a null response or one without isNativefeed falls
     * back to the regular feed placement.
     */
    private void onCheckinFeed(JSONObject response) {
        if (response != null && response.optBoolean("isNativefeed")) {
            SdkManager.getMixVideoAds().showNativeFeed(activityRef.get(),"checkin_nativiefeed");
            return;
        }
        SdkManager.getMixVideoAds().showFeed(activityRef.get(),"checkin_newfeed");
    }

    private void setupFeed(JSONObject response) {

        // When nativeFeedEnabled is off, the response's isNativefeed flag picks between the native
        // feed view and the classic feed view.
        if (!AppEnvManager.getInstance().getConfig().nativeFeedEnabled) {
            if (response != null && response.optBoolean("isNativefeed")) {
                final NativeFeedAdView nativeFeed = findViewById(AppResources.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdCallbacks.AdDislikeCallback() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // A shown native feed ends the countdown only in auto mode; otherwise
                            // the flag has no effect.
                            if (rewardInfo.isAutoGetVideo) {
                                nativeFeedShown = true;
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventReporter.reportAdClick(this);
                        }

                        @Override
                        public void onAdShow(int w, String h) {
                            AdEventReporter.reportErrorLegacy(this, w, h);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            nativeFeed.setVisibility(View.GONE);
                        }

                        @Override
                        public void onDislike() {
                            AdEventReporter.reportStart(this);
                        }
                    });
                    nativeFeed.refreshImage();
                }
            } else {
                final FeedAdView originFeed = findViewById(AppResources.id.qfq_feed);
                if (originFeed != null) {
                    if(rewardInfo.isAutoGetVideo) {
                        // The classic feed listener is attached only in auto mode, since its only
                        // job here is to mark the ad as shown.
                        originFeed.setListener(new AdCallbacks.AdErrorCallback() {
                            @Override
                            public void onAdShow() {
                                nativeFeedShown = true;
                            }

                            @Override
                            public void onAdClicked() {
                                AdClickReporter.reportAdClick(this);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                AdClickReporter.reportError(this, code, msg);
                            }
                        });
                    }

                    originFeed.setVisibility(View.VISIBLE);
                    originFeed.loadAd();
                }
            }
        } else {
            // Marking the feed as shown without loading one makes an active countdown finish at
            // its next tick.
            nativeFeedShown = true;
        }

        // With no claim video configured, the extra ad is shown here instead: a result feed chosen
        // through the A/B setting, or a fullscreen or reward ad picked by isNpVideoSecond.
        if (rewardInfo.isNpVideoNone()) {
            if (!AppEnvManager.getInstance().getConfig().feedEnabled) {
                SdkManager.getConfigApi().requestFeed(NumberUtils.readIntSetting(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), posId -> showAwardFeed(posId));
            } else {
                if (rewardInfo.isNpVideoSecond()) {
                    SdkManager.getMixVideoAds().showFullscreen(activityRef.get(), "np_fullscreen");
                } else {
                    SdkManager.getMixVideoAds().showReward(activityRef.get(), "np_reward");
                }
            }
        }

    }

    private void showAwardFeed(String posId) {
        // Position id "b" means no award feed; any other id shows it only if the SDK reports feeds
        // as enabled.
        if ("b".equals(posId)) {
            return;
        }
        if (SdkManager.getSdkInfo().isFeedEnabled()) {
            SdkManager.getMixVideoAds().showFeed(activityRef.get(), "np_award_feed");
        }
    }

    private void loadVideoThrottled(float money, String unit) {
        // Cancels the countdown and pending close-button task so a running countdown cannot
        // trigger a second claim after a manual one.
        handler.removeCallbacksAndMessages(null);
        // Manual clicks and the countdown share one throttle key with an 800 ms window, so both
        // paths are throttled together.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> loadVideo(money, unit), 800);
    }

    private void loadVideo(float money, String unit) {
        // Locks the claim button and hides the close button so no second claim or close can start
        // while the ad flow runs.
        countdownLayout.setClickable(false);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        if (rewardInfo.isNpVideoNone()) {
            // Without a claim video the reward is requested directly, as if the video had
            // succeeded.
            requestReward(true, money, unit);
        } else {

            // The ad launches 2 seconds after the loading screen opens; the loading text shows one
            // decimal, e.g. 500 coins gives "+500.0金币".
            handler.postDelayed(()->showFullscreenAd(money, unit),2000);
            Intent intent = new Intent(this, RewardLoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", money, unit));
            startActivity(intent);
        }
    }

    private void showFullscreenAd(float money, String unit) {
        boolean isCoinConversion = rewardInfo.isNpVideoSecond();//是否插全屏激励
        // The placement and reward flag follow the same isNpVideoSecond switch used in setupFeed,
        // and interaction is turned off.
        SdkManager.getSplashAd().loadVideo(
                new AdRequestBuilder(activityRef.get())
                        .setPlacement(isCoinConversion ? "np_fullscreen" : "np_reward")
                        .setRewardEnabled(isCoinConversion)
                        .setInteractive(false),
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean success, String error) {
                        // The reward request depends on whether the video succeeded; the outcome
                        // is reported with the error text either way.
                        requestReward(success, money, unit);
                        SdkManager.getLoginStateSource().reportVideo("npVideo", error, null);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventReporter.reportVideoSkip(this);
                    }

                    @Override
                    public void onVideoShow(String error) {
                        // While the video is on screen, the result feed is prepared through the
                        // same A/B setting and "b" rule as showAwardFeed.
                        if (!AppEnvManager.getInstance().getConfig().feedEnabled) {
                            SdkManager.getConfigApi().requestFeed(NumberUtils.readIntSetting(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::showFeedAfter);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoEventReporter.reportVideoBarClick(this);
                    }

                    private void showFeedAfter(String netType) {
                        if (!"b".equals(netType)) {
                            if (SdkManager.getSdkInfo().isFeedEnabled()) {
                                SdkManager.getMixVideoAds().showFeed(activityRef.get(), "np_award_feed");
                            }
                        }
                    }
                });
    }

    /**
     * 请求达成新人礼
     */
    private void requestReward(boolean isFullscreenSuccess, final float money, String unit) {
        // From here on, config responses go to onCheckinFeed instead of setupFeed.
        SdkManager.getConfigApi().setCallback(this::onCheckinFeed);
        if (isFullscreenSuccess) {
            // The grant is a GET to Home/DoFirst; success opens the result screen, error clears
            // the state, and onFinish closes the dialog in every case.
            RequestBuilder.ofGet(SdkManager.getActivityBridge().getAppId(), "Home/DoFirst")
                    .send(new RequestApi.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            Intent intent;
                            if(AppEnvManager.getInstance().isNewcomerMode()) {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                            } else {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                            }
                            // The amount passed on uses one decimal, e.g. 2.5 元 becomes "2.5"; the
                            // completion report takes its coin count from the server's "coin"
                            // field, or 0 if the field is absent.
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", money))
                                    .putExtra("unit", unit);
                            startActivity(intent);
                            QfqStatistics.create("npWindows").params("gold_number", data.optInt("coin"))
                                    .params("first_time", firstShow)
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onError(String error) {
                            closeDialog(false);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            finish();
                        }

                        @Override
                        public void onExtResponse(JSONObject extResponse) {
                            ResultDispatcher.dispatchSuccess(this, extResponse);
                        }
                    });
        } else {
            // A failed video skips the server call and closes the dialog after clearing the state.
            closeDialog(false);
            finish();
        }
    }

    /**
     * Finishes the dialog once the close ad flow is done; the flag does not change how it closes.
     */
    public void onCloseAdFinished(boolean closed) {
        dismiss(closed);
    }

    private void dismiss(boolean fromCallback) {
        closeDialog(false);
        finish();
    }

    /**
     * Every shown caller passes false, so the environment state is always cleared before the
     * dialog is recorded as shown.
     */
    private void closeDialog(boolean success) {
        if (!success) {
            AppEnvManager.getInstance().clearState();
        }
        AppEnvManager.getInstance().markDialogShown(activityRef.get());
    }

}
