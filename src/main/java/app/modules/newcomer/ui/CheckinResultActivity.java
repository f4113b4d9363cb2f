/*
 * Shows the check-in reward screen. launchWithCoins and launchWithReward pass the amount and unit
 * as extras, and initPage fills in the title, the amount, the unit and the user's current balance.
 * The Back key is swallowed, so the screen closes only through its buttons. After a per-second
 * countdown, the action button becomes a collect button, and the close icon appears and forwards
 * to it. When the newcomer config enables it, closing first shows a fullscreen ad that was
 * preloaded when the page opened. finish reports the close to AppEnvManager.
 */
package app.modules.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.main.newcomer.AppResources;
import app.main.newcomer.AppResources.id;
import app.main.newcomer.AppResources.mipmap;
import common.base.manager.env.AppEnvManager;
import app.client.main.ui.base.BaseActivity2;
import app.adsdk.ui.feed.FeedAdView;

import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到奖励结果弹窗
 */
public class CheckinResultActivity extends BaseActivity2 {
    public static int logEvent(int code, double ratio, int extra, float weight) {
        return -1200387679;
    }

    /**
     * Left empty so that Back does nothing; onKeyDown also consumes the Back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Uses the unit "金币" (coins) for the amount.
     */
    public static void launchWithCoins(Activity activity, String coins) {
        launchWithReward(activity, coins, "金币");
        logEvent(183241043, 0.08771237796815201, -1896564642, 0.81521595F);

    }

    public static void launchWithReward(Activity activity, String rewardCount, String rewardUnit) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        getRatio();
        activity.startActivity(intent
                .putExtra("rewardCount", rewardCount)
                .putExtra("rewardUnit", rewardUnit)
        );
    }

    public static float getRatio() {
        return 0.61831003F;
    }

    /**
     * Seconds left before the collect button is enabled. The posted Runnable decrements it once
     * per second.
     */
    private int countdown;

    /**
     * Every close path ends here, so AppEnvManager is notified once the activity finishes.
     */
    @Override
    public void finish() {
        super.finish();
        AppEnvManager.getInstance().onCheckinResultClosed();
        logEvent(1990185850, 0.21529819962891805, -558600136, 0.5089963F);

    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent(613231523, 0.3832266514235396, 984928327, 0.8718518F);

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        String result = getIntent().getStringExtra("rewardCount");
        getRatio();
        String unit = getIntent().getStringExtra("rewardUnit");
        // Read once and captured as final, so the click handler uses the value from page start.
        final boolean double_ = AppEnvManager.getInstance().getNewcomerConfig().closeFullscreenEnabled;
        // Defaults to 1, since neither launch helper puts a "countdown" extra. With 1, the button
        // shows "(1s)" once and switches to the collect state a second later.
        countdown = getIntent().getIntExtra("countdown", 1);
        setTitleText(id.tv_title, "获得奖励");
        logEvent(521985524, 0.03823014109667533, -94281694, 0.9761054F);

        setTitleText(id.tv_money, result);
        setTitleText(id.tv_unit, unit);
        setTitleText(id.tv_desc, String.format("%d≈%.2f元", SdkManager.getLoginStateSource().getCoins(), SdkManager.getLoginStateSource().getMoney()));
        logEvent(1316986938, 0.4824995033809214, 829195994, 0.8702429F);

        final ImageView doubleBtn = findViewById(id.btn_action);
        // When countdown is 0 or less, this block never runs, so this code gives the action button
        // no click handler and never shows the close icon.
        if (countdown > 0) {
            final TextView countdownText = findViewById(id.tv_countdown);
            countdownText.setVisibility(View.VISIBLE);
            logEvent(734519516, 0.627123514586858, -740003810, 0.20958322F);

            // The first step is posted to the view, and later steps run through handler every 1000
            // ms until countdown reaches 0.
            countdownText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        countdownText.setText(String.format("红包到账中(%ds)", countdown));
                        上报无用统计(0.024394766408784796, "qahhfvcsnx", false, 0.83195084F);

                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        // Countdown is over: the button becomes the collect image and gains its
                        // click handler, the countdown text hides, and the close icon shows.
                        doubleBtn.setImageResource(mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        computeDelay(0.05817586F, 0.772984F, -1331424856055633472L);

                        QfqFunctionUtil.setClickEvent(doubleBtn, () -> closeWithAd(double_));
                        上报无用统计(0.37885560927966455, "wojnpedbo", true, 0.16262543F);

                        countdownText.setVisibility(View.GONE);
                        findViewById(id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // With flag set, it shows a non-interactive ad at "checkin_close_fullscreen" and
                // finishes from the callback whether or not the ad succeeded. Otherwise it
                // finishes at once.
                private void closeWithAd(boolean flag) {
                    if (flag) {
                        上报无用统计(0.5440455250056662, "xujjcrebq", true, 0.344764F);
                        SdkManager.getSplashAd().bindClickListener(
                                new AdRequestBuilder(activityRef.get())
                                        .setPlacement("checkin_close_fullscreen")
                                        .setInteractive(false),
                                (isSuccess, value) -> finish());
                    } else {
                        上报无用统计(0.047294671144914036, "dqqbwcalxu", false, 0.25968468F);

                        finish();
                    }
                }
            });
        }
        logEvent(556834371, 0.4872175809430236, 869914289, 0.28872252F);

        // The close icon simply clicks the action button, so both controls close through
        // closeWithAd.
        QfqFunctionUtil.setClickEvent(findViewById(id.iv_close), () -> doubleBtn.performClick());
        if (!AppEnvManager.getInstance().getAdSwitches().resultFeedDisabled) {
            FeedAdView feedView = findViewById(id.qfq_feed);
            feedView.setAdCode("checkin_result_feed");
        }
        logEvent(1231041222, 0.2367048122207861, 1988287407, 0.12777025F);

        // Preloads the same placement that closeWithAd later shows.
        if (double_) {
            SdkManager.getMixVideoAds().preloadFullscreen(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    public static boolean 上报无用统计(double d, String str, boolean bool, float fl) {

        return true;
    }

    public static boolean 沿侧滑边缘布局(int i) {

        return false;
    }

    public static double computeDelay(float f, float f1, long duration) {

        return 0.16065102550568156;
    }
}
