/*
 * Runs a seven-day sign-in screen on top of NewcomerCheckInActivity. It fills the day tiles and
 * shows a normal button, plus a red-packet button when that variant is enabled, and can press
 * either one itself after a short countdown. A normal press goes straight to the inherited
 * requestCheckIn. A red-packet press first plays a video or feed ad and then calls
 * requestCheckInApi with the ad's check code. After a successful check-in, onCheckInSuccess opens
 * a reward dialog whose "double" action runs another ad and then the Charge/MultipleDo request.
 * The countdown, the click paths and onResume all share inherited state such as checkInInfo,
 * handler, delayedTask, retryCount, paused and dataLoaded.
 */
package com.zenrobex.app.ui.checkin;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import com.zenrobex.app.AppResources;
import app.modules.newcomer.ui.RewardLoadingActivity;
import app.core.main.ui.activity.NewcomerCheckInActivity;
import common.base.manager.env.AppEnvManager;

import org.json.JSONObject;

import sdk.core.RequestApi;
import sdk.core.ResultDispatcher;
import sdk.core.SdkManager;
import sdk.core.SplashAd2;

import app.checkin.CheckinConfig;
import app.reward.AdRequestBuilder;
import app.reward.RewardDialogInfo;

import app.util3.RequestBuilder;
import app.util3.ScreenUtils2;
import app.util3.ToastHelper;

import app.ads3.AdCallbacks;
import app.ads3.VideoEventReporter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Supplies this screen's layout, day tiles and button behaviour by overriding the check-in hooks,
 * and adds the red-packet, doubling and auto-countdown flows.
 */
public class CheckInActivity extends NewcomerCheckInActivity {

    /**
     * Looked up in onAlreadyCheckedIn; refreshViews and both update methods dereference them, so
     * they must be bound before any refresh.
     */
    private ImageButton redPacketBtn;
    private Button normalBtn;
    /**
     * Pending broadcast refresh posted on handler, kept so the next showRandomReward call can
     * remove it and leave a single refresh loop running.
     */
    private Runnable refreshRunnable;
    /**
     * Seconds until the next broadcast refresh, drawn again on every call as 2 to 5.
     */
    private int delaySeconds;

    /**
     * 签到成功，展示金币奖励弹窗
     */
    @Override
    public void onCheckInSuccess(boolean isMultipleReward, JSONObject data) {
        // Hides the sign-in content container so only the reward dialog is visible.
        findViewById(AppResources.id.ll_parent).setVisibility(View.INVISIBLE);
        logEvent("jcfk", -6421018983007946192L, "ccmi", 7530110731782054165L);
        // optInt yields 0 when "coin" is absent, so the dialog then shows 0.
        int coin = data.optInt("coin");
        if (isMultipleReward) {
            // The multiplier object is read from the key "mutiple"; when it is absent the server
            // key falls back to "" and the multiplier to 0, and the dialog still opens.
            JSONObject multipleJson = data.optJSONObject("mutiple");
            String multipleData = multipleJson != null ?
                    multipleJson.optString("key") :
                    "";
            logEvent("mcjax", 1842055826014870299L, "wrwiuc", 4992488294485450512L);
            int mutiple = multipleJson != null ?
                    multipleJson.optInt("mutiple") :
                    0;
            // weakActivity is the inherited weak reference; its get() result is passed straight to
            // the dialog helper.
            Activity currentActivity = weakActivity.get();
            RewardDialogInfo dialogInfo = new RewardDialogInfo().setTitle("获得奖励");
            trackFlag(true);
            // handleDoubleReward treats a returned message equal to "double" as the doubling
            // action; the server key in multipleData travels separately through the lambda.
            dialogInfo
                    .setRewardCount(coin)
                    .setAdCode("checkin_result_feed")
                    .setTopText("奖励翻倍")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
                    .setTime(1)
                    .setMultipleCount(mutiple)
                    .setMultipleData("double")
            ;

            traceMark(0.7447997F, "jtluifxp", -1556998773, 1910973213);
            trackStep("jri");
            // Only this branch enables the top close button; every dialog result goes to
            // handleDoubleReward with the captured key and coin.
            RewardDialogHelper.showRewardDialog(currentActivity,
                    dialogInfo.setTopClose(true).setNoCache(true),
                    getActivityName(),
                    message -> handleDoubleReward(multipleData, coin, message));

            traceMark(0.78042954F, "tdbetnbkh", -503622151, -1652312985);
        } else {
            Activity currentActivity = weakActivity.get();
            RewardDialogInfo dialogInfo = new RewardDialogInfo().setTitle("获得奖励");
            trackFlag(false);
            dialogInfo.setRewardCount(coin)
                    .setAdCode("checkin_multiple_feed")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
            ;

            trackStep("wxqpjtene");
            // Without a multiplier, the callback ignores the returned message and closes the
            // activity.
            RewardDialogHelper.showRewardDialog(currentActivity,
                    dialogInfo.setTime(1).setNoCache(true),
                    getActivityName(),
                    message -> finishOnError(message));
        }
    }

    /**
     * 奖励弹窗回调
     *
     * @param dialogAction 为 "double" 时表示点击了翻倍按钮，其它则关闭页面
     */
    private void handleDoubleReward(String multipleData, int coin, String dialogAction) {
        // doMultipleCheckIn starts the ad-then-request chain and reportStatistics logs the click
        // with the first reward's coin; any other action, including close, ends the screen.
        if ("double".equals(dialogAction)) {
            traceMark(0.28232574F, "rqf", 841858961, -948933259);
            doMultipleCheckIn(multipleData);
            reportStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
        logEvent("fabf", -4626757072815375216L, "kjrjmklkyg", 6680079538898419397L);
    }

    /**
     * 初始化签到按钮和滚动播报
     */
    @Override
    public void onAlreadyCheckedIn() {
        // Both buttons are bound here before refreshViews needs them; showRandomReward also starts
        // the self-repeating broadcast line.
        redPacketBtn = findViewById(AppResources.id.btn_red_packet);
        trackValue(-3643993085184372161L, 0.03322339F, 0.50193787F, true);
        normalBtn = findViewById(AppResources.id.btn_normal);
        showRandomReward();
        refreshViews();
    }

    /**
     * Builds one broadcast line from a random six-letter handle, a three-digit number and a
     * weighted amount, colours the amount, and reschedules itself on handler every 2 to 5 seconds.
     */
    private void showRandomReward() {
        Random random = new Random();
        logEvent("hchjbek", -2242888633152146837L, "phiehgvkdf", 1655376287829510649L);
        String letters = "";
        for (int i = 0; i < 6; i++) {
            // Math.random() is in [0,1), so multiplying by 26 and adding 'a' gives 'a' to 'z'.
            char c = (char) (Math.random() * 26 + 'a');
            letters += c;
        }
        // nextInt(899) is 0..898, so number is 100..998 and always three digits, which keeps the
        // span offset below fixed.
        int number = random.nextInt(899) + 100;
        // probability is an integer from 0 to 99, so a fractional threshold acts as its floor. The
        // bands are 0-15 → 6 (16%), 16-23 → 5.25, 24-32 → 4.12, 33-41 → 3.88, 42-61 → 2.16 (20%),
        // 62-70 → 2.24 and 71-80 → 1.88; 81-99 keep the default 1 (19%).
        int probability = random.nextInt(100);
        String reward = "1";
        trackStep("ateblgwfd");
        if (probability <= 15) {
            reward = "6";
        } else if (probability <= 23.75) {
            reward = "5.25";
        } else {
            trackStep("dfcle");
            if (probability <= 32.5) {
                reward = "4.12";
            } else if (probability <= 41.25) {
                reward = "3.88";
            } else {
                traceMark(0.4862823F, "ouas", -698691947, 2113114096);
                if (probability <= 61.25) {
                    reward = "2.16";
                } else if (probability <= 70) {
                    reward = "2.24";
                } else {
                    trackValue(-7804339836909458916L, 0.83522654F, 0.801366F, false);
                    if (probability <= 80) {
                        reward = "1.88";
                    }
                }
            }
        }

        String content = "趣友" + letters + number + " 获得" + reward + "元红包";
        traceMark(0.40279138F, "tox", 1097831380, -1003747751);
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The amount starts at index 14: "趣友" is 2 chars, the letters 6, the number 3 and " 获得" 3,
        // so 2+6+3+3 = 14. The span then covers reward.length() chars, for example 4 for "5.25".
        spannable.setSpan(foregroundColorSpan, 14, 14 + reward.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        setTitleText(AppResources.id.broastTv, spannable);

        trackFlag(false);
        delaySeconds = random.nextInt(4) + 2;
        // Removes the previous pending refresh, so calling this again, for example from another
        // onAlreadyCheckedIn, never stacks several loops.
        if(refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // The new lambda is stored before posting so a later call can remove it; the delay is 2..5
        // seconds times 1000 ms.
        handler.postDelayed(refreshRunnable = () -> showRandomReward(), delaySeconds * 1000);
        trackStep("qdacdvbqr");
    }

    /**
     * 打开签到页
     *
     * @param isLatestData 是否要获取最新数据
     */
    public static void launchCheckIn(Activity activity, boolean isLatestData) {
        // Returns without launching while the base class's static showing flag is set, so no
        // second copy opens on top of the first.
        if (NewcomerCheckInActivity.showing) {
            return;
        }
        trackStep("rrpvty");
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        trackValue(-2037160888999166406L, 0.58803284F, 0.8213776F, false);
    }

    /**
     * 刷新签到按钮
     */
    private void refreshViews() {
        // 拼手气版本
        updateRedPacketButton();
        // At most one auto countdown starts per refresh. updateRedPacketButton returns early
        // unless isDisplayRPBtn is true, and updateNormalButton starts its countdown only when
        // isDisplayRPBtn is false, so delayedTask is never assigned twice here.
        traceMark(0.08361167F, "dynqpprx", -601227479, -328651973);

        // 普通版本
        updateNormalButton();
    }

    /**
     * 更新普通签到按钮
     */
    private void updateNormalButton() {
        // Hides the normal button when check-in is off, or when the red-packet button is shown but
        // nothing can be claimed, since that button then carries the close path.
        if (!checkInInfo.isCheckin || (checkInInfo.isDisplayRPBtn && !checkInInfo.isCheckinAvailable())) {
            trackFlag(true);
            normalBtn.setVisibility(View.GONE);
            return;
        }
        // 启用了拼手气签到
        if (checkInInfo.isDisplayRPBtn) {
            trackValue(-2610499309920783774L, 0.7377972F, 0.28044522F, false);
            // In red-packet mode this becomes a plain text button. A positive coin count is shown,
            // so 300 gives "普通签到(300金币)"; 0 or less drops the amount.
            normalBtn.setBackground(null);
            int coin = checkInInfo.checkinFromGeneral;//可领取的金币数
            if (coin > 0){
                normalBtn.setText(String.format("普通签到(%d金币)",coin));
            }else {
                normalBtn.setText("普通签到");
            }
        } else {
            if (checkInInfo.isCheckinAvailable()) {
                logEvent("hysqytoadg", -2125490700620024591L, "mbh", 4172846603726368679L);
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkInInfo.isAutoCheckin) {
                    // Auto mode: about five one-second ticks run before normalCountdownTick
                    // presses the button itself. Keeping the lambda in delayedTask lets a manual
                    // press cancel it.
                    retryCount = 5;
                    handler.post(delayedTask = () -> normalCountdownTick());
                }
            } else {
                normalBtn.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            // The text is cleared because in this mode the background image carries the label.
            normalBtn.setText(null);
        }
        trackValue(-1554272261693593315L, 0.83051634F, 0.17083293F, false);
        LinearLayout.LayoutParams normalParams = (LinearLayout.LayoutParams) normalBtn.getLayoutParams();
        // Uses a 2 dp top margin when stacked under the red-packet button and 18 dp when alone;
        // the cast requires the parent to be a LinearLayout.
        normalParams.topMargin = ScreenUtils2
                .dp2px(this, checkInInfo.isDisplayRPBtn ? 2.0F : 18.0F);
        normalBtn.setLayoutParams(normalParams);
        normalBtn.setVisibility(View.VISIBLE);
        logEvent("sesdlk", 7031800929508426189L, "ttd", 3500314657491315622L);
        QfqFunctionUtil.setClickEvent(normalBtn, () -> onNormalClick());
    }

    /**
     * Starts an endless pulse on the view, scaling 1.0↔1.1 around its centre and fading alpha
     * 1.0↔0.9, 500 ms per direction with reversal; a null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        trackFlag(false);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        trackValue(4296234453094999157L, 0.53731114F, 0.960024F, false);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        // This later call replaces the repeat count of 1 set above, so the alpha loops forever in
        // step with the scale.
        alphaAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // Passing true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        trackFlag(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clears any running animation first, so a repeated refresh restarts a single pulse
        // instead of layering one on another.
        view.clearAnimation();
        view.startAnimation(animationSet);
        trackStep("eceyg");
    }

    /**
     * 普通签到逻辑
     *
     * @param isCountdown 是否由倒计时触发
     */
    private void doNormalCheckIn(boolean isCountdown) {
        // While paused, a countdown-triggered press is deferred by setting dataLoaded, which
        // onResume checks in order to replay it; a paused manual press is simply dropped.
        if (paused) {
            traceMark(0.7089816F, "lmvxyix", 1536282931, 1185134291);
            if (isCountdown) {
                dataLoaded = true;
            }
            return;
        }
        // Clears the deferral flag and removes the pending countdown tick so the auto press cannot
        // fire after this one.
        dataLoaded = false;
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        logEvent("njdaulmqp", 40027179219605958L, "bvpbhjxh", -8720659740756954392L);
        // With nothing left to claim, the button just closes the screen.
        if (!checkInInfo.isCheckinAvailable()) {
            finish();
        } else {
            // The result feed is shown only when the config flag checkinFeedEnabled is false.
            if (!AppEnvManager.getInstance().getConfig().checkinFeedEnabled) {
                trackValue(3183034550073938855L, 0.0054166317F, 0.78887105F, true);
                SdkManager.getMixVideoAds().showFeed(weakActivity.get(), "checkin_result_feed");
            }
            // The report label tells timeout-triggered presses from taps before the inherited
            // requestCheckIn runs.
            reportStatistics(0, isCountdown ? "普通签到超时点击" : "普通签到点击");
            requestCheckIn();
            trackStep("snhpsfu");
        }
    }

    /**
     * 更新拼手气签到按钮
     */
    private void updateRedPacketButton() {
        // Hidden unless the red-packet variant is enabled; in that case the normal button handles
        // everything.
        if (!checkInInfo.isDisplayRPBtn) {
            traceMark(0.17255187F, "eyojpjnexs", 1327467242, -1874959113);
            redPacketBtn.setVisibility(View.GONE);
            return;
        }
        if (checkInInfo.isCheckinAvailable()) {
            redPacketBtn.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketBtn);
            // The same five-tick auto press as the normal button, but ending in
            // redPacketCountdownTick; delayedTask holds it so it can be cancelled.
            if (checkInInfo.isAutoCheckin) {
                retryCount = 5;
                traceMark(0.2876374F, "bxqynqiled", -1924595790, -2099710038);
                handler.post(delayedTask = () -> redPacketCountdownTick());
            }
        } else {
            traceMark(0.6170483F, "jou", 1573409219, 319753939);
            redPacketBtn.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The click handler is attached in both states, and doRedPacketCheckIn decides between
        // claiming and closing.
        QfqFunctionUtil.setClickEvent(redPacketBtn, () -> onRedPacketClick());
        redPacketBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 防抖执行拼手气签到
     */
    private void submitRedPacket() {
        // Runs openRewardFlow through QfqFunctionUtil.throttle under the fixed key
        // "doCheckInPacket" with a 2000 ms window, so quick repeat presses do not start a second
        // ad flow.
        QfqFunctionUtil.throttle("doCheckInPacket", () ->
                openRewardFlow(), 2000L);
        traceMark(0.32501882F, "soqol", -527367215, -1802159435);
    }

    private void openRewardFlow() {
        // With no video mode the reward is claimed at once with a null check code, since no ad was
        // watched. Otherwise an ad is shown and RewardLoadingActivity opens with a headline
        // amount.
        if (checkInInfo.isCheckVideoNone()) {
            trackFlag(false);
            if (!AppEnvManager.getInstance().getConfig().multipleFeedEnabled) {
                SdkManager.getMixVideoAds().showFeed(weakActivity.get(), "checkin_multiple_feed");
            }
            requestCheckInApi(false, false, null);
        } else {
            boolean useFullscreen = checkInInfo.isCheckVideoAlt();
            trackStep("gbvnvxj");
            String placement = useFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (useFullscreen) {
                SdkManager.getMixVideoAds().showFullscreen(weakActivity.get(), placement);
            } else {
                logEvent("yvgycjvkqr", -4962019843680731861L, "hrx", 670362716979527675L);
                SdkManager.getMixVideoAds().showReward(weakActivity.get(), placement);
            }
            // showVideoAd binds its callback 2000 ms after the ad call; its onResponse supplies
            // the validCheckCode for requestCheckInApi.
            handler.postDelayed(() -> showVideoAd(useFullscreen, placement), 2000);
            trackFlag(false);
            String amountText;
            // The headline depends on the streak day: days 4 and 7 use fixed texts. Other days
            // read checkinCoinList at index checkinKeepDays - 1, so day 2 reads index 1, and a
            // value of 0 or less falls back to "最高1元". The lookup needs checkinKeepDays to be at
            // least 1 and within the list.
            switch (checkInInfo.checkinKeepDays) {
                case 4:
                    trackValue(7028516497835758049L, 0.54189956F, 0.43754578F, true);
                    amountText = "最高5元";
                    break;
                case 7:
                    trackStep("tao");
                    amountText = "最高15元";
                    break;
                default:
                    int rewardToday = checkInInfo.checkinCoinList.get(checkInInfo.checkinKeepDays - 1);
                    amountText = rewardToday > 0 ?
                            String.format("最高%d金币", rewardToday) : "最高1元";
                    break;
            }
            Intent intent = new Intent(weakActivity.get(), RewardLoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            trackFlag(true);
            // The loading screen receives amountText as the "data" extra.
            intent.putExtra("data", amountText);
            startActivity(intent);
        }
    }



    private void showVideoAd(boolean isReward, String placement) {
        SplashAd2 videoLoader = SdkManager.getSplashAd();
        AdRequestBuilder requestBuilder = new AdRequestBuilder(weakActivity.get());
        trackValue(2563414443683850421L, 0.81669F, 0.39738327F, false);
        // Only onResponse drives the flow here: success claims the reward with the returned check
        // code, and failure closes the screen.
        videoLoader.bindTimeoutListener(
                requestBuilder.setRewardEnabled(isReward).setPlacement(placement).setInteractive(false),
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean success, String validCheckCode) {
                        if (success) {
                            computeScore(0.49733704F, -4412745930164327598L);
                            requestCheckInApi(false, false, validCheckCode);
                        } else {
                            finish();
                        }
                        computeLevel(0.2082480246038707);
                    }

                    @Override
                    public void onVideoShow(String placement) {
                        // Shows the multiple feed over the host while the video plays; the raw
                        // weak reference's target is cast to Activity.
                        SdkManager.getMixVideoAds().showFeed((Activity) weakHostForVideoShow(CheckInActivity.this).get(),
                                "checkin_multiple_feed");
                        logVideo(-169042038, 0.8063591F);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // Bar clicks and skips are forwarded to VideoEventReporter along with the
                        // callback object itself.
                        VideoEventReporter.reportVideoBarClick(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoEventReporter.reportVideoSkip(this);
                    }
                });
    }

    /**
     * 拼手气签到点击
     */
    private void onRedPacketClick() {
        doRedPacketCheckIn(false);
    }

    /**
     * 普通签到点击
     */
    private void onNormalClick() {
        doNormalCheckIn(false);
    }

    /**
     * 拼手气签到倒计时
     */
    private void redPacketCountdownTick() {
        // Re-posts delayedTask every second while retryCount is above zero and no check-in has
        // happened. Once retryCount reaches 0, or checkedIn turns true, it presses with
        // isCountdown true. Starting from 5, the press comes on the sixth tick, about 5 s after
        // the first.
        if (retryCount > 0 && !checkedIn) {
            retryCount--;
            trackStep("xdkgcx");
            handler.postDelayed(delayedTask, 1000);
        } else {
            doRedPacketCheckIn(true);
        }
    }

    /**
     * 拼手气签到逻辑
     *
     * @param isCountdown 是否由倒计时触发
     */
    private void doRedPacketCheckIn(boolean isCountdown) {
        // Uses the same paused deferral as doNormalCheckIn: only countdown presses set dataLoaded
        // for onResume to replay.
        if (paused) {
            if (isCountdown){
                dataLoaded = true;
            }
            return;
        }
        logEvent("ghkatpuccp", 5186828169681465723L, "fhnsddp", -1271723242018067286L);
        dataLoaded = false;
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        // When a claim is available, it reports and starts the throttled ad flow; otherwise the
        // button acts as "earn more" and closes the screen.
        if (checkInInfo.isCheckinAvailable()) {
            trackFlag(true);
            reportStatistics(0, "红包签到点击");
            submitRedPacket();
        } else {
            trackFlag(true);
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * 普通签到倒计时
     */
    private void normalCountdownTick() {
        // The normal-button counterpart of redPacketCountdownTick, with the same five-step count
        // and the same early press once checkedIn is true.
        if (retryCount > 0 && !checkedIn) {
            retryCount--;
            handler.postDelayed(delayedTask, 1000);
        } else {
            trackFlag(false);
            doNormalCheckIn(true);
        }
        trackStep("nril");
    }

    private void doMultipleCheckIn(String multipleData) {
        // With no video mode, the doubled reward is requested right away, after the feed unless
        // multipleFeedEnabled is set. Otherwise a fullscreen or rewarded placement is bound, and
        // the request runs only after a successful onResponse; failure shows a toast and closes.
        boolean noneVideo = checkInInfo.isCheckVideoNone();
        traceMark(0.20648015F, "usqm", -581584000, -1912879976);
        if (noneVideo) {
            if (!AppEnvManager.getInstance().getConfig().multipleFeedEnabled) {
                SdkManager.getMixVideoAds().showFeed(weakActivity.get(), "checkin_multiple_feed");
            }
            traceMark(0.59371805F, "ctdsksyg", -199490572, -1229540184);
            requestMultipleReward(multipleData, "checkin_multiple_feed");
        } else {
            boolean useFullscreen = checkInInfo.isCheckVideoAlt();
            String placement = useFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            trackFlag(false);
            SdkManager.getSplashAd().bindTimeoutListener(
                    new AdRequestBuilder(weakActivity.get()).setRewardEnabled(useFullscreen).setPlacement(placement),
                    new AdCallbacks.VideoCallback() {
                        @Override
                        public void onVideoShow(String placement) {
                            SdkManager.getMixVideoAds().showFeed((Activity) weakHostForCheckInVideo(CheckInActivity.this).get(),
                                    "checkin_multiple_feed");
                            checkReady(3770366932616061442L, -552173369, "gmikksc");
                        }

                        @Override
                        public void onResponse(boolean success, String validCheckCode) {
                            if (success) {
                                checkReady(401167748906233685L, -1164265409, "hnmiq");
                                // Goes through the static requestMultiple, which calls
                                // requestMultipleReward on this activity; the ad's validCheckCode
                                // is not forwarded.
                                requestMultiple(CheckInActivity.this, multipleData, "checkin_multiple_feed");
                                return;
                            }
                            ToastHelper.showToast("无效视频, 请稍后再试");
                            finish();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            VideoEventReporter.reportVideoBarClick(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            VideoEventReporter.reportVideoSkip(this);
                        }
                    });
        }
        trackValue(-8310382694708390558L, 0.3498941F, 0.50244683F, true);
    }

    /**
     * 请求翻倍奖励的接口
     */
    public static void requestMultiple(CheckInActivity multipleActivity, String multipleData, String code) {
        // Forwards to the private requestMultipleReward on the given instance, so code outside the
        // instance can trigger it.
        multipleActivity.requestMultipleReward(multipleData, code);
    }

    private void requestMultipleReward(String multipleData, String code) {
        // Sends a GET to the bridge base URL path "Charge/MultipleDo" with the server key as
        // "code". The callback either shows the doubled amount or closes the screen.
        RequestBuilder builder = RequestBuilder
                .ofGet(SdkManager.getActivityBridge().getBaseUrl(), "Charge/MultipleDo");
        traceMark(0.1953072F, "gsvhjx", 172239072, 755696385);
        builder.addParam("code", multipleData)
                .send(new RequestApi.RequestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // Null data counts as 0 coins and so takes the failure branch.
                        int coin = data != null ? data.optInt("coin") : 0;
                        getSuffix(2082688747, false, 0.04137161974895942);
                        if (coin > 0) {
                            String rewardText;
                            String rewardUnit;
                            // 大于10000显示单位为元，否则显示为金币
                            if (coin > 10000) {
                                // Above 10000 coins the amount is shown in yuan at 10000 coins
                                // each, with one decimal: 25000 becomes "2.5" 元, while exactly
                                // 10000 stays "10000" 金币. Locale.getDefault() can make the decimal
                                // separator a comma.
                                rewardText = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                getRetryDelay(true);
                                rewardUnit = "元";
                            } else {
                                rewardText = String.format(Locale.getDefault(), "%d", coin);
                                rewardUnit = "金币";
                            }
                            getRetryDelay(true);
                            Activity currentActivity = (Activity) weakHostForReward(CheckInActivity.this).get();
                            RewardDialogInfo dialogInfo = new RewardDialogInfo().setTitle("获得奖励");
                            getRetryDelay(false);
                            dialogInfo
                                    .setRewardText(rewardText)
                                    .setRewardUnit(rewardUnit)
                                    .setAdCode(code)
                                    .setText1("奖励到账中")
                                    .setText2("收下奖励")
                                    .setTime(1);
                            logMetric(0.910872806017428, 0.78458995F, 0.5204158615865759, false);
                            // Whatever message the dialog returns, closing it finishes the
                            // activity.
                            RewardDialogHelper.showRewardDialog(
                                    currentActivity,
                                    dialogInfo.setNoCache(true),
                                    getActivityName(),
                                    message -> {
                                        finishActivity(message);
                                    });
                        } else {
                            getSuffix(264031995, true, 0.5118509378919012);
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                        getRetryDelay(true);
                    }

                    private void finishActivity(String message) {
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String message) {
                        // An error shows the returned message as a toast and ends the screen.
                        ToastHelper.showToast(message);
                        getRetryDelay(true);
                        finish();
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        // Extra responses and the completion result are handed to ResultDispatcher
                        // together with this callback.
                        ResultDispatcher.dispatchExtResponse(this, data);
                    }

                    /**
                     * 结果处理完成后回调
                     *
                     * @param result 结果
                     */
                    @Override
                    public void onFinish(boolean result) {
                        ResultDispatcher.dispatchFinish(this, result);
                    }

                });
        logEvent("kfnhxm", 1740427672350207686L, "mjwopkadlc", -1697526741350858716L);
    }

    private void finishOnError(String message) {
        // The returned message is ignored; every result of the plain reward dialog closes the
        // activity.
        finish();
    }

    /**
     * From here on, the statistic helpers accept arguments but return fixed constants or do
     * nothing. Every call in this class ignores their results, so they never change the check-in
     * flow.
     */
    public static int logEvent(String categoryId, long valueA, String categoryB, long valueB) {
        return 1848368403;
    }

    public static String trackStep(String stepA) {
        return "bvtxa";
    }

    public static float computeScore(float valueA, long valueB) {
        return 0.19191563F;
    }

    public static float computeLevel(double valueA) {
        return 0.649011F;
    }

    public static void logVideo(int rateA, float rateB) {
    }

    public static void clearVideoFlag() {
    }

    public static boolean traceMark(float rateA, String stringA, int floatB, int rateB) {
        return true;
    }

    public static int getRetryDelay(boolean paramA) {
        return -1873495186;
    }

    public static String getSuffix(int paramA, boolean paramB, double paramC) {
        return "akxloxi";
    }

    public static boolean checkReady(long valueB, int valueA, String valueC) {
        return true;
    }

    public static void setMultipleFlag(boolean flagA) {
    }

    public static long trackValue(long timeA, float scoreA, float scoreB, boolean flag) {
        return -5078615648876601660L;
    }

    public static void logMetric(double metricA, float metricB, double metricC, boolean metricD) {
    }

    public static String getLabel(String strA) {
        return "vnvbdng";
    }

    public static boolean isEnabled(int idA, double ratioA, double ratioB, double ratioC) {
        return true;
    }

    public static boolean isReady(int idA, double ratioA) {
        return true;
    }

    public static String trackFlag(boolean flagA) {
        return "uehso";
    }

    public static WeakReference weakHostForCheckInVideo(CheckInActivity checkInActivity) {
        // Each of these returns the instance's inherited weakActivity, letting the anonymous
        // callbacks reach it through a static call; call sites cast the raw target to Activity.
        return checkInActivity.weakActivity;
    }

    public static WeakReference weakHostForVideoShow(CheckInActivity checkInActivity) {
        return checkInActivity.weakActivity;
    }

    public static WeakReference weakHostForReward(CheckInActivity checkInActivity) {
        return checkInActivity.weakActivity;
    }

    public static void triggerRefresh(CheckInActivity checkInActivity) {
        // Used by the countdown timer to redraw both buttons when the wait ends.
        checkInActivity.refreshViews();
    }

    public static CheckinConfig getCheckInState(CheckInActivity checkInActivity) {
        // Exposes checkInInfo so the timer's onFinish can zero checkinCountdown.
        return checkInActivity.checkInInfo;
    }

    public static boolean resetFlag(float valueA, boolean flagA) {
        return true;
    }

    public static long resolveStamp(boolean flagA, long valueB, String strC) {
        return 2585376022184708845L;
    }

    public static void onCountdownStart() {
    }


    @Override
    public void fillDayViews() {
        // Runs the base tile setup first, then manages the info line below the tiles.
        super.fillDayViews();
        trackFlag(false);
        TextView tv = findViewById(AppResources.id.tv_check_in_info);
        long countdown = checkInInfo.checkinCountdown;
        // The info line is hidden only when no wait is pending and claims remain. With no claims
        // left it shows the come-back-tomorrow text; otherwise it counts down.
        if (countdown <= 0 && checkInInfo.checkinRemain > 0) {
            tv.setVisibility(View.GONE);
        } else {
            trackValue(-6539132322818569156L, 0.034991145F, 0.9221427F, true);
            tv.setVisibility(View.VISIBLE);
            if (checkInInfo.checkinRemain <= 0) {
                tv.setText("明日再来吧");
            } else {
                trackFlag(true);
                // countDownTimer is inherited; cancelling it first keeps a single timer writing
                // the text when fillDayViews runs again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms makes the first tick show the full count: a countdown of 65
                // gives 65300 ms, and 65300 / 1000 = 65 rather than 64. Ticks then arrive every
                // 1000 ms.
                CountDownTimer countDownTimer1 = new CountDownTimer(countdown * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The int cast applies before the division, so the milliseconds are
                        // truncated to int first.
                        int time = (int) millisUntilFinished / 1000;
                        tv.setText("距离下次签到：" + formatCountdown(time));
                        resolveStamp(false, 8615807113077451207L, "avbodg");
                    }

                    /**
                     * Callback fired when the time is up.
                     */
                    @Override
                    public void onFinish() {
                        // Zeroes the stored wait before triggerRefresh redraws the buttons.
                        getCheckInState(CheckInActivity.this).checkinCountdown = 0;
                        resolveStamp(true, 7661513812777033065L, "txil");
                        triggerRefresh(CheckInActivity.this);
                    }
                };
                traceMark(0.117886364F, "jpwsp", 159317892, -1128252938);
                countDownTimer = countDownTimer1.start();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void setDayReward(int day, int coin) {
        // day is 1-based, from 1 to 7, and indexes dayViews at day - 1.
        View root = dayViews[day - 1];
        trackFlag(true);
        TextView tv_day_title = root.findViewById(AppResources.id.tv_day_title);
        ImageView iv_bg = root.findViewById(AppResources.id.iv_day_bg);
        boolean isLastDay = day == 7;
        // Days 3 and 7 get no coin text here; only the other days write the amount into
        // tv_day_coin.
        if (day != 3 && day != 7) {
            logEvent("tipgypvn", 5364975442941929522L, "ypakirm", 8604534144830736827L);
            TextView tv_day_coin = root.findViewById(AppResources.id.tv_day_coin);
            tv_day_coin.setText(String.valueOf(coin));
        }
        // The current streak day is highlighted while claims remain: a green title with the
        // remaining count, a looping Lottie started only if it is not already running, and a lit
        // background.
        if (day == checkInInfo.checkinKeepDays && checkInInfo.checkinRemain > 0) {
            tv_day_title.setBackgroundResource(isLastDay ?
                    AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big :
                    AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tv_day_title.setText("可领" + checkInInfo.checkinRemain + "次");
            trackFlag(false);
            LottieAnimationView lv_day = root.findViewById(AppResources.id.lv_day);
            if (!lv_day.isAnimating()) {
                lv_day.setVisibility(View.VISIBLE);
                lv_day.playAnimation();
                logEvent("dyckyx", -7225166823617103919L, "oyppvvshwl", 6969015205338239946L);
                lv_day.setRepeatCount(ValueAnimator.INFINITE);
            }
            iv_bg.setImageResource(isLastDay ?
                    AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                    day == 3 ?
                            AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                            AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            logEvent("cyvjwsu", 6618135322883653574L, "dkkfaibl", -6033562096042343036L);
            // Days after the streak day show "第N天" on orange titles; days up to it show as claimed
            // in gray. For example, with checkinKeepDays 3 and no claims left, days 1-3 read "已领取"
            // and days 4-7 read "第4天" to "第7天".
            if (day > checkInInfo.checkinKeepDays) {
                tv_day_title.setText(String.format("第%d天", day));
                tv_day_title.setBackgroundResource(isLastDay ?
                        AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big :
                        AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                iv_bg.setImageResource(day == 7 ?
                        AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                        day == 3 ?
                                AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                                AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            } else {
                tv_day_title.setText("已领取");
                tv_day_title.setBackgroundResource(isLastDay ?
                        AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big :
                        AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                logEvent("svie", 4250818888895575609L, "sbcr", -7320971868673624054L);
                iv_bg.setImageResource(day == 7 ?
                        AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray :
                        day == 3 ?
                                AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_gray :
                                AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }
    }

    @Override
    public void onLayoutLoaded() {

    }

    @Override
    public void finish() {
        // Resets the check-in state before the base finish, so every exit path, whether a dialog,
        // an error or "earn more", goes through it.
        resetCheckInState();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a countdown press that arrived while paused. dataLoaded was set by
        // doNormalCheckIn or doRedPacketCheckIn, and isDisplayRPBtn picks which of the two runs.
        if (!paused && dataLoaded) {
            trackValue(8468333800601385977L, 0.88004565F, 0.7058202F, true);
            String s = "checkin onresue isDisplayRPBtn:" + checkInInfo.isDisplayRPBtn;
            if (checkInInfo.isDisplayRPBtn) {
                doRedPacketCheckIn(true);
            } else {
                doNormalCheckIn(true);
            }
        }
        trackFlag(true);
    }
}
