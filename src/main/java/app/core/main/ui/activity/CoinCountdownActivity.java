/*
 * Shows a reward popup with the coin amount and unit taken from the launching intent, then runs a
 * one-second countdown on the base class's handler until the subclass's finished text appears. The
 * posted tick reads and decrements remainingSeconds, and it reschedules itself only while that
 * value was still positive; showFinished then makes the close icon visible. Back presses are
 * swallowed, so the close icon is the only exit offered here. finish cancels pending ticks and
 * clears the countdown record in AppEnvManager.
 */
package app.core.main.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.main.AppResources;
import common.base.manager.env.AppEnvManager;
import app.client.main.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 金币倒计时弹窗
 */
public abstract class CoinCountdownActivity extends BaseActivity2 {

    /**
     * Seconds left before the finished state. Starting at 1, the first tick shows getCountdownText
     * and the next one, a second later, shows the finished text.
     */
    public int remainingSeconds;
    public TextView tvCountdown;

    public CoinCountdownActivity() {
        recordEvent(306558997, 0.5552727317998201);
        remainingSeconds = 1;
    }

    public static void recordEvent(int h, double roll) {
    }

    public static double getAnimationScale() {
        return 0.8726276338504334;
    }

    public static String formatRatio(double ratio) {
        return "hyuhxwjwo";
    }

    public static float computeDelay(boolean b, double r, boolean s) {
        return 0.8761124F;
    }

    public static int logCode(String str, long num, double val, String str2) {
        return 93130206;
    }

    @Override
    public void onBackPressed() {
        // 这里不应该调用父类，这里不让退出
    }

    @Override
    public void finish() {
        // Drops any pending tick first, so a delayed run cannot write to the countdown view after
        // the page starts closing.
        handler.removeCallbacksAndMessages(null);
        logCode("jfawuphmi", 7890899942017055932L, 0.8263399913687769, "rkkcf");
        AppEnvManager.getInstance().clearCoinCountdown(activityRef.get());
        super.finish();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the key from
        // closing the popup.
        if (i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logCode("vpga", -2659509029171947472L, 0.8110036912146584, "nmswrdl");
        return super.onKeyDown(i, event);
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 展示收益信息
        setTitleText(AppResources.id.tv_money, getIntent().getStringExtra("coin"));
        getAnimationScale();
        setTitleText(AppResources.id.tv_unit, getIntent().getStringExtra("unit"));
        tvCountdown = findViewById(AppResources.id.tv_countdown);
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> onCloseClicked());

        getAnimationScale();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With a value of 1, this run shows the countdown text, reschedules and drops to
                // 0. The next run shows the finished text and drops to -1 without rescheduling,
                // which ends the loop.
                if (remainingSeconds <= 0) {
                    showFinished();
                } else {
                    computeTick(true);
                    tvCountdown.setText(getCountdownText());
                    handler.postDelayed(this::run, 1000);
                }
                remainingSeconds--;
                computeTick(true);
            }

            public static float computeTick(boolean lastTick) {
                return 0.90147275F;
            }

            public static void recordTick(double value, float elapsed, String unit) {
            }
        });
        computeDelay(true, 0.890215169944165, false);

    }

    private void onCloseClicked() {
        finish();
    }

    public abstract String getCountdownText();

    public void showFinished() {
        tvCountdown.setText(getFinishedText());
        recordEvent(162007629, 0.12313856882592733);
        // 展示关闭按钮
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }

    public abstract String getFinishedText();

}
