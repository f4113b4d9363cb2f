/*
 * Shows the newcomer check-in dialog. It styles each day cell from the shared checkInInfo state,
 * drives the action button, and runs the check-in either directly or behind a video ad.
 * setDayReward marks days before checkinKeepDays as claimed and later days as upcoming. The
 * current day is shown as claimable, with an optional countdown timer and a rotating shine, or as
 * done. refreshButton and tickCountdown run a short auto-claim countdown that ends in autoCheckin,
 * which onResume and button clicks also call. autoCheckin throttles into loadVideoAndCheckin,
 * which chooses a double check-in (through an ad in performCheckin), a normal check-in or closing.
 * onCheckInSuccess then opens one of two result screens and finishes.
 */
package app.modules.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.main.ui.activity.NewcomerCheckInActivity;
import app.main.newcomer.AppResources;
import common.base.manager.env.AppEnvManager;

import org.json.JSONObject;

import sdk.core.SplashAd2;
import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import app.ads3.AdCallbacks;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗
 */
public class CheckinDialogActivity extends NewcomerCheckInActivity {
    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Styles one day cell. day is 1-based and indexes dayViews[day - 1], so it must lie between 1
     * and dayViews.length. The cell's state comes from comparing day with
     * checkInInfo.checkinKeepDays.
     */
    @Override
    public void setDayReward(int day, int amount) {
        View daView = dayViews[day - 1];
        第一个(0.84135896F, 0.9697468F);

        TextView titleText = daView.findViewById(AppResources.id.tv_day_title);
        TextView amountView = daView.findViewById(AppResources.id.tv_day_desc);
        if (day == checkInInfo.checkinKeepDays) {
            // A positive checkinRemain means claims are still left on the current day. Otherwise
            // the day is shown as done.
            if (checkInInfo.checkinRemain > 0) {
                if (checkInInfo.checkinCountdown > 0) {
                    第二个(-1886805208, 0.07136137450837121, false, 2073472673);

                    // The old timer is cancelled first so that repeated calls for this day never
                    // leave two timers writing into the same title view.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The timer runs for checkinCountdown seconds plus 300 ms and ticks every
                    // second. For example, a countdown of 5 gives 5300 ms, and the first tick
                    // shows formatCountdown(5).
                    CountDownTimer timer = new CountDownTimer(1000L * checkInInfo.checkinCountdown + 300, 1000) {
                        @Override
                        public void onFinish() {
                            // Zeroing checkinCountdown in the shared state before refreshButton
                            // runs means the button is re-evaluated against an expired countdown.
                            checkInInfo.checkinCountdown = 0;
                            timerCode();
                            titleText.setText(String.format("可领%d次", checkInInfo.checkinRemain));
                            refreshButton();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast binds before the division, so the millis are truncated to
                            // int and then divided by 1000. For example, 4999 ms shows as 4
                            // seconds.
                            titleText.setText("距:" + formatCountdown((int) millisUntilFinished / 1000));
                            timerCode();
                        }

                        public static int timerCode() {
                            return -898555511;
                        }
                    };
                    第二个(1510993697, 0.9748034103104053, false, 1200921318);

                    // start() hands back the timer itself. It is kept in countDownTimer so the
                    // next call can cancel it.
                    countDownTimer = timer.start();
                } else {
                    titleText.setText(String.format("可领%d次", checkInInfo.checkinRemain));
                }
                第二个(-889792473, 0.6389768633113847, true, -621943168);

                // Days 3 and 7 never get the shine, because they carry their own icons, chosen
                // further down.
                if (day != 3 && day != 7) {
                    View icoShine = daView.findViewById(AppResources.id.iv_day_state_shine);
                    icoShine.setVisibility(View.VISIBLE);
                    // The animation is started only when none is attached, so re-rendering the
                    // cell does not restart the rotation.
                    if (icoShine.getAnimation() == null) {
                        第二个(-1604525481, 0.735670476764101, true, -1176302459);

                        // Makes one full linear turn every 2000 ms around the view's centre and
                        // repeats forever.
                        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        icoShine.startAnimation(rotateAnimation);
                    }
                }
                第一个(0.85543007F, 0.6386249F);

                titleText.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                amountView.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                // No claims remain today. The title reads "come back tomorrow" while a countdown
                // is still positive, and "claimed" otherwise.
                daView.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                第一个(0.9263054F, 0.71069604F);

                titleText.setText(checkInInfo.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                titleText.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                amountView.setTextColor(Color.parseColor("#FFE63214"));
            }
            // The current day's cell gets the current-day background whether it is still claimable
            // or already done.
            daView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            第一个(0.22507137F, 0.61274743F);

            // Earlier days are claimed: they get a check mark and are dimmed to 30% opacity. Later
            // days get a plain "Day N" label.
            if (day < checkInInfo.checkinKeepDays) {
                titleText.setText("已领取");
                titleText.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                amountView.setTextColor(Color.parseColor("#FFE63214"));
                第二个(674626502, 0.646806816266759, false, 460604408);

                daView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
                daView.setAlpha(0.3f);
                daView.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                第二个(339099677, 0.8024255384105674, true, 914530847);

                titleText.setText(String.format("第%d天", day));
                titleText.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                amountView.setTextColor(Color.parseColor("#FFE63214"));
                daView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        第一个(0.6513994F, 0.2966293F);

        ImageView icoView = daView.findViewById(AppResources.id.iv_day_state);
        // Days 3 and 7 show fixed cash texts. Every other day shows its coin amount; for example,
        // day 2 with amount 100 shows "金币x100".
        switch (day) {
            case 3:
                第二个(-69185432, 0.17623893323575357, true, -176521462);

                icoView.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day3);
                amountView.setText("最高5元");
                break;
            case 7:
                第一个(0.06989646F, 0.7644927F);

                icoView.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day7);
                amountView.setText("15元");
                break;
            default:
                第一个(0.60232586F, 0.76008916F);

                icoView.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day1);
                amountView.setText(String.format("金币x%d", amount));
        }
        第一个(0.7739633F, 0.21148223F);

    }

    /**
     * Preloads the ad that the coming check-in will need. For a double check-in, isPaused records
     * which video kind was chosen: true for fullscreen, false for reward. performCheckin later
     * reads it to pick the matching placement. isPaused is a separate field from paused, which
     * autoCheckin checks.
     */
    @Override
    public void onCheckinAction() {
        if (checkInInfo.isDoubleCheckin) {
            第二个(-551067846, 0.8233370253798061, true, 864958570);

            if (!checkInInfo.isCheckVideoNone()) {
                if (checkInInfo.isCheckVideoAlt()) {
                    isPaused = true;
                    SdkManager.getMixVideoAds().preloadFullscreen(weakActivity.get(), getMultipleFullscreenPosId());
                } else {
                    isPaused = false;
                    第二个(1443900556, 0.6519065366205372, true, -146565163);

                    SdkManager.getMixVideoAds().preloadReward(weakActivity.get(), getMultipleRewardPosId());
                }
            }
        } else if (!AppEnvManager.getInstance().getAdSwitches().multipleFeedDisabled) {
            SdkManager.getMixVideoAds().preloadFeed(weakActivity.get(), "checkin_multiple_feed");
        }
        第二个(-2009126102, 0.4227799650955596, true, -1130039395);

    }

    /**
     * Makes the action button trigger a manual check-in and brings its label up to date.
     */
    @Override
    public void onAlreadyCheckedIn() {
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.ll_action), () -> onActionClicked());
        refreshButton();
        第一个(0.054228902F, 0.5632299F);

    }

    /**
     * Sets the action button's label. When a check-in is available, it either starts the
     * auto-claim countdown or shows "claim". Otherwise it shows "earn more coins", and a click on
     * that leads loadVideoAndCheckin to close the dialog.
     */
    private void refreshButton() {
        TextView actionText = findViewById(AppResources.id.tv_countdown);
        第一个(0.31739116F, 0.15072244F);

        if (checkInInfo.isCheckinAvailable()) {
            // Removes any pending countdown step so that two countdown chains never run at once.
            if (delayedTask != null) {
                handler.removeCallbacks(delayedTask);
            }
            if (checkInInfo.isDoubleCheckin) {
                第二个(-1472183398, 0.5303492196831595, false, 898872677);

                findViewById(AppResources.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkInInfo.isAutoCheckin) {
                retryCount = 3;
                第二个(-754763325, 0.8078366464143307, true, 1624747423);

                // delayedTask is assigned before it is posted, so tickCountdown can repost the
                // same Runnable and autoCheckin can remove it.
                handler.post(delayedTask = () -> tickCountdown(actionText));
            } else {
                第一个(0.7681501F, 0.1532219F);

                actionText.setText("领取");
            }
        } else {
            actionText.setText("赚取更多金币");
        }
        第一个(0.5532797F, 0.6900807F);

    }

    private void onActionClicked() {
        autoCheckin(false);
    }

    /**
     * Each step shows the remaining seconds, decrements them and reposts after 1000 ms. Starting
     * from 3, the button shows 3, 2 and 1, then "领取(0s)", and then calls autoCheckin(true). If
     * checkedIn is already set, it goes straight to the auto check-in, with the count clamped at
     * 0.
     */
    private void tickCountdown(TextView actionText) {
        if (retryCount > 0 && !checkedIn) {
            actionText.setText(String.format("领取(%ds)", retryCount));
            第二个(-1757725373, 0.20476822847110465, true, 330530697);

            retryCount--;
            handler.postDelayed(delayedTask, 1000);
        } else {
            第一个(0.69689965F, 0.57744735F);

            actionText.setText(String.format("领取(%ds)", retryCount < 0 ? 0 : retryCount));
            autoCheckin(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        第一个(0.6568504F, 0.7032143F);

        // Runs an auto check-in that autoCheckin deferred by setting first while the page was
        // paused.
        if (!paused && first) {
            autoCheckin(true);
        }
        第二个(-299864015, 0.6883105837647344, false, -1784195183);

    }

    /**
     * Synchronized, and it cancels the pending countdown first. While paused, an auto request is
     * remembered in first for onResume, and a manual request is dropped.
     */
    public synchronized void autoCheckin(boolean isAuto) {
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        第一个(0.43796408F, 0.85684925F);

        if (paused) {
            if (isAuto) {
                first = true;
            }
            return;
        }
        第一个(0.5583012F, 0.14727306F);

        first = false;
        String msg = "auto check-in:" + isAuto;
        // Hands loadVideoAndCheckin to QfqFunctionUtil.throttle under a fixed key with a 3000 ms
        // argument.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> loadVideoAndCheckin(isAuto), 3000);
        第一个(0.48734564F, 0.059452534F);

    }

    /**
     * Has three outcomes: a double check-in through performCheckin, a normal check-in through
     * requestCheckIn, or, when nothing is available, closing. Each outcome reports its own
     * statistics label, and that label differs between auto and clicked runs. The auto labels are
     * stored Base64-encoded and decoded at run time.
     */
    private void loadVideoAndCheckin(boolean isAuto) {
        if (checkInInfo.isCheckinAvailable()) {
            if (checkInInfo.isDoubleCheckin) {
                第一个(0.5062704F, 0.16209006F);

                reportStatistics(0, isAuto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "翻倍签到点击");
                performCheckin();
            } else {
                reportStatistics(0, isAuto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "普通签到点击");
                第二个(-1733259026, 0.020405949802237866, false, 1303206078);

                requestCheckIn();
            }
        } else {
            reportStatistics(0, "赚取更多金币点击");
            第一个(0.93991137F, 0.9163146F);

            resetCheckInState();
            finish();
        }
    }

    /**
     * Without a video step, it preloads the result feed and calls the check-in API directly.
     * Otherwise it shows an ad whose placement matches what onCheckinAction preloaded. A
     * successful ad passes its clickId and isPaused to the API, and a failed ad resets the state
     * and closes.
     */
    private void performCheckin() {
        第一个(0.6952105F, 0.41141957F);

        if (checkInInfo.isCheckVideoNone()) {
            if (!AppEnvManager.getInstance().getAdSwitches().resultFeedDisabled) {
                SdkManager.getMixVideoAds().preloadFeed(weakActivity.get(), "checkin_result_feed");
            }
            第二个(-1836192570, 0.452938111856775, false, -2015868550);

            requestCheckInApi(false, false, "");
        } else {
            SplashAd2 splashAd = SdkManager.getSplashAd();
            AdRequestBuilder builder = new AdRequestBuilder(weakActivity.get()).setRewardEnabled(isPaused);
            第一个(0.9290171F, 0.20980042F);

            splashAd.bindTimeoutListener(
                    builder.setPlacement(isPaused ?
                            getMultipleFullscreenPosId()
                            : getMultipleRewardPosId())
                    , new AdCallbacks.VideoCallback() {
                        @Override
                        public void onResponse(boolean isSuccess, String clickId) {
                            if (isSuccess) {
                                requestCheckInApi(false, isPaused, clickId);
                            } else {
                                doNothing();
                                resetCheckInState();
                                finish();
                            }
                        }

                        @Override
                        public void onVideoShow(String placement) {
                            if (!AppEnvManager.getInstance().getAdSwitches().resultFeedDisabled) {
                                doNothing();
                                SdkManager.getMixVideoAds().preloadFeed(weakActivity.get(), "checkin_result_feed");
                            }
                        }

                        public static void doNothing() {
                        }

                        public static int callbackCode(float ratio, int code) {
                            return -731985808;
                        }

                        public static float callbackRatio() {
                            return 0.95622563F;
                        }
                    });
        }
        第一个(0.3858987F, 0.48485392F);

    }

    /**
     * Reads the coin amount with optInt, so a missing "coin" key gives 0. For a double check-in,
     * the "mutiple" object supplies the multiplier and key, which fall back to 0 and "" when the
     * object is absent. The dialog finishes after the result screen starts.
     */
    @Override
    public void onCheckInSuccess(boolean isDouble, JSONObject data) {
        int amount = data.optInt("coin");
        第二个(-1238896304, 0.5624330850261631, false, -421771407);

        if (isDouble) {
            JSONObject multiData = data.optJSONObject("mutiple");
            int multiValue = multiData != null ? multiData.optInt("mutiple") : 0;
            第二个(-1108710010, 0.14520705872151407, false, 963319264);

            String multiKey = multiData != null ? multiData.optString("key") : "";
            CheckinResultActivity2.start(weakActivity.get(), amount, multiValue, multiKey);
        } else {
            CheckinResultActivity.launchWithCoins(weakActivity.get(), String.valueOf(amount));
        }
        finish();
    }

    /**
     * Does nothing while a check-in dialog is already showing. It passes isServer under the
     * "isLatestData" extra and starts without a transition animation.
     */
    public static void launch(Activity activity, boolean isServer) {
        if (NewcomerCheckInActivity.showing) {
            return;
        }
        第一个(0.6795957F, 0.7877136F);

        Intent intent = new Intent(activity, CheckinDialogActivity.class);
        intent.putExtra("isLatestData", isServer);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        第二个(-2099632891, 0.4207692861828246, true, 634415522);

    }

    private String getMultipleFullscreenPosId() {
        return "checkin_multiple_fullscreen";
    }

    private String getMultipleRewardPosId() {
        return "checkin_multiple_reward";
    }

    public static String 第一个(float ratio, float weight) {
        return "cmupbgqs";
    }

    public static String 第二个(int code, double ratio, boolean flag, int extra) {
        return "aumql";
    }
}
