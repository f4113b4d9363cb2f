/*
 * Shows the reward earned from a check-in. The check-in config comes from the shared
 * AppEnvManager, and the amount, multiplier and multiplier code come from the launch intent that
 * start builds. When a multiplier is offered, a video ad may play as soon as the page opens. The
 * action button then runs an ad flow, and only a finished ad leads to requestMultipleReward, which
 * calls the server and, on a positive coin count, opens CheckinResultActivity. Without a
 * multiplier the button reports statistics, clears the cached config and closes the page. The back
 * key is swallowed, so the page can only be left through its buttons.
 */
package app.modules.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.modules.newcomer.AppResources;
import common.base.manager.env.AppEnvManager;
import app.client.main.ui.base.BaseActivity2;
import app.adsdk.ui.feed.FeedAdView;

import org.json.JSONObject;

import sdk.core.RequestApi;
import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import app.checkin.CheckinConfig;

import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import app.ads3.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果2
 */
public class CheckinResultActivity2 extends BaseActivity2 {
    /**
     * Set once in initPage. A null config finishes the page before any listener is attached, so
     * reportCheckinStatistics can read it without a null check.
     */
    private CheckinConfig checkinInfo;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Left empty so the system back action does nothing. Together with onKeyDown returning true
     * for KEYCODE_BACK, this leaves the action button and the close icon as the only ways out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        checkinInfo = AppEnvManager.getInstance().getCheckinConfig();
        if (checkinInfo == null) {
            finish();
            return;
        }

        boolean checkVideoNone = this.checkinInfo.isCheckVideoNone();
        boolean checkVideoAlt = this.checkinInfo.isCheckVideoAlt();
        // One placement code serves both the immediate video in initPage and the button's ad
        // request. The alt flag picks the fullscreen code, otherwise the reward code is used.
        String videoFullscreenCode = checkVideoAlt ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        // Missing extras default to 0 and therefore mean no multiplier. In that case the button
        // shows the collect image and simply closes the page.
        int money = getIntent().getIntExtra("rewardCount", 0);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        final String multipleCode = getIntent().getStringExtra("multipleCode");

        setTitleText(AppResources.id.tv_title, "获得奖励");

        String moneyText;
        String unit;
        // Amounts above 10000 are shown in 元 with one decimal after dividing by 10000, so 25000
        // becomes "2.5" 元. Exactly 10000 stays "10000" 金币.
        if (money > 10000) {
            moneyText = String.format(Locale.getDefault(), "%.1f", money / 10000f);
            unit = "元";
        } else {
            moneyText = String.format(Locale.getDefault(), "%d", money);
            unit = "金币";
        }
        setTitleText(AppResources.id.tv_money, moneyText);
        setTitleText(AppResources.id.tv_unit, unit);

        // Shows the account's total coin balance and the coin ratio to two decimals. For example,
        // a balance of 3000 and a ratio of 0.3 give "3000≈0.30元".
        setTitleText(AppResources.id.tv_desc, String.format("%d≈%.2f元", SdkManager.getLoginStateSource().getAccountCoins(), SdkManager.getLoginStateSource().getCoinRatio()));

        if (multiple > 0) {
            TextView tvMultiple = findViewById(AppResources.id.tv_multiple);
            // The label shows one more than the extra, so a multiple of 1 displays "x2倍".
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);

            // Unless video is switched off, an ad plays right away when a multiplier exists. It is
            // a fullscreen reward when alt is set and a reward video otherwise.
            if (!checkVideoNone) {
                if (checkVideoAlt) {
                    SdkManager.getMixVideoAds().showFullscreenReward(activityRef.get(), videoFullscreenCode);
                } else {
                    SdkManager.getMixVideoAds().showRewardVideo(activityRef.get(), videoFullscreenCode);
                }
            }
        }

        ImageView btnAction = findViewById(AppResources.id.btn_action);
        btnAction.setImageResource(multiple > 0 ? AppResources.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            if (multiple > 0) {
                if (checkVideoNone) {
                    // The feed ad is shown only while the videoAdEnabled flag is false. Either way
                    // the multiplied reward is requested directly, without watching a video.
                    if (!AppEnvManager.getInstance().getFeatureFlags().videoAdEnabled) {
                        SdkManager.getMixVideoAds().showFeedAd(activityRef.get(), "checkin_result_feed");
                    }
                    requestMultipleReward(multipleCode);
                } else {
                    // The ad request passes checkVideoAlt as the reward flag and reuses the
                    // placement code. The multiplied reward is requested only when onResponse
                    // reports isFinish; otherwise a toast asks the user to retry and the page
                    // stays open.
                    SdkManager.getSplashAd().bindTimeoutListener(new AdRequestBuilder(activityRef.get())
                            .setRewardEnabled(checkVideoAlt)
                            .setPlacement(videoFullscreenCode), new AdCallbacks.VideoCallback() {
                        @Override
                        public void onResponse(boolean isFinish, @Nullable String awardTitle) {
                            if (isFinish) {
                                requestMultipleReward(multipleCode);
                            } else {
                                ToastHelper.showToast("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String pl) {
                            if (!AppEnvManager.getInstance().getFeatureFlags().videoAdEnabled) {
                                SdkManager.getMixVideoAds().showFeedAd(activityRef.get(), "checkin_result_feed");
                            }
                        }
                    });
                }

                // This report is sent right after the ad flow starts, before any callback arrives,
                // so it records the click and not a completed reward.
                reportCheckinStatistics(money, "普通签到-翻倍奖励点击");
            } else {
                // Passing 0 omits the checkin_goldearned_number parameter from the report.
                reportCheckinStatistics(0, "普通签到-继续赚钱");

                releaseCheckin();

                finish();
            }
        });

        // The feed placement is set only while checkinFeedEnabled is true.
        if (AppEnvManager.getInstance().getFeatureFlags().checkinFeedEnabled) {
            FeedAdView feed = findViewById(AppResources.id.qfq_feed);
            feed.setAdCode("checkin_multiple_feed");
        }

        // 延迟1秒显示关闭按钮
        ImageView ivClose = findViewById(AppResources.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::closeDialog);
        // Posts to the base class's handler, so the close icon stays hidden for the first second.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000L);
    }

    /**
     * Runs the same release-then-finish sequence as the no-multiplier branch, but without sending
     * statistics.
     */
    private void closeDialog() {
        releaseCheckin();

        finish();
    }

    /**
     * Sends a GET to the bridge's base URL plus "Charge/MultipleDo", carrying the multiplier code
     * from the intent. That code may be null when the extra was never set.
     */
    private void requestMultipleReward(String code) {
        RequestBuilder
                .ofGet(SdkManager.getActivityBridge().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", code)
                .send(new RequestApi.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // Null data or a missing "coin" field both leave coin at 0, which leads to
                        // the failure branch.
                        int coin = 0;
                        if (data != null) {
                            coin = data.optInt("coin");
                        }
                        if (coin > 0) {
                            String title;
                            String award;
                            // Uses the same 10000 threshold as initPage. For example, 12345 coins
                            // gives 1.2345, which is shown as "1.2" 元.
                            if (coin > 10000) {
                                award = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                title = "元";
                                addPoint(-4272368323986145307L, -5613310873317554451L, true);
                            } else {
                                award = String.format(Locale.getDefault(), "%d", coin);
                                title = "金币";
                            }
                            addPoint(743822667728072830L, -1335150038687432649L, true);

                            // Opens the follow-up result page with the formatted amount and unit.
                            // This page itself closes only in onFinish.
                            CheckinResultActivity.launchWithReward(activityRef.get(), award, title);
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            addPoint(7488282760164405699L, -248311339072392546L, false);
                            // Clears the cached config but does not close the page here, since
                            // finish() is called only in onFinish.
                            dismissFromCallback(CheckinResultActivity2.this);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Finishes the page whatever the success flag says.
                        finish();

                        addPoint(6947606132418066286L, 4893881020686154010L, false);
                    }

                    @Override
                    public void onError(String errorTip) {
                        ToastHelper.showToast(errorTip);

                        dismissFromCallback(CheckinResultActivity2.this);
                    }
                });
    }

    /**
     * Builds a "checkinWindows" event with the check-in count, streak days, coin balance and
     * whether check-in is available. A zero amount or an empty event name leaves out its optional
     * parameter.
     */
    private void reportCheckinStatistics(int goldEarned, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows").params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.checkinKeepDays)
                .params("account_coins", SdkManager.getLoginStateSource().getAccountCoins())
                .params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");
        if (goldEarned != 0) {
            statistics.params("checkin_goldearned_number", goldEarned);
        }

        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }

        statistics.send();
    }

    /**
     * Clears the given activity's cached check-in config without finishing it.
     */
    public static void dismissFromCallback(CheckinResultActivity2 activity) {
        activity.releaseCheckin();
    }

    private void releaseCheckin() {
        AppEnvManager.getInstance().clearCheckinCache();
    }

    private static int addPoint(long first, long second, boolean flag) {
        return 1905199143;
    }

    /**
     * The extra keys here must match the ones initPage reads: "rewardCount", "multiple" and
     * "multipleCode".
     */
    public static void start(Activity activity, int money, int multiple, String multipleCode) {
        activity.startActivity(new Intent(activity, CheckinResultActivity2.class)
                .putExtra("rewardCount", money)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }
}
