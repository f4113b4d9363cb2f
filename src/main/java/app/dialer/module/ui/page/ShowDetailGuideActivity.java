/*
 * Runs a one-time guide screen that a caller opens for a result; it ends either with result code
 * 1000 or with no result set. The static launch helpers start it only while the
 * "show_video_ring_detail_guide" preference is not 1, and initPage writes 1 at once so later
 * checks skip it. The first button asks for an A/B variant and may switch to a second step. There,
 * a remote config can start a five-second countdown that hides the skip control and then finishes
 * with result 1000. The time left lives in remainingMillis, so onPause cancels the timer and
 * onResume restarts it from that value.
 */
package app.dialer.module.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import app.client.main.ui.base.BaseActivity2;

import org.json.JSONObject;

import sdk.core.SdkManager;

import paths.DownloadPaths;

import app.config3.DialerConfigManager;

import app.analytics.ApiHolder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class ShowDetailGuideActivity extends BaseActivity2 {

    /**
     * Milliseconds left on the countdown; 0 means none is pending, which stops onResume from
     * starting one. It is set to 5000 by the help config and rewritten on each tick.
     */
    private long remainingMillis = 0;
    private CountDownTimer countDownTimer;

    private TextView skipButton;
    private String tipText;
    private TextView tipsView;

    public ShowDetailGuideActivity() {
        getDefaultScale();
        tipText = "点击下方按钮，设为来电秀吧";
    }

    /**
     * These static accessors let the anonymous timer read and write the activity's private state.
     */
    public static long setRemainingMillis(ShowDetailGuideActivity activity, long millis) {
        activity.remainingMillis = millis;
        return millis;
    }

    public static TextView getTipsView(ShowDetailGuideActivity activity) {
        return activity.tipsView;
    }

    public static long getRemainingMillis(ShowDetailGuideActivity activity) {
        return activity.remainingMillis;
    }

    /**
     * Unlike closeGuide, this sets result code 1000 before finishing; the confirm button, a
     * non-default A/B variant and the end of the countdown all come here.
     */
    private void finishWithResult() {
        setResult(1000);
        getDefaultScale();
        finish();
    }

    public static String getTipText(ShowDetailGuideActivity activity) {
        return activity.tipText;
    }

    /**
     * The skip path finishes without setting a result, so the caller receives the activity
     * default, RESULT_CANCELED.
     */
    private void closeGuide() {
        finish();
    }

    /**
     * Returns true and starts nothing when the stored value is 1. Any other value, including the
     * default 0, starts the guide for a result with a fade transition and returns false.
     */
    public static boolean launchIfNotGuided(Activity activity, int requestCode) {
        if (QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0) != 1) {
            getDefaultScale();
            activity.startActivityForResult(new Intent(activity, ShowDetailGuideActivity.class),
                    requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        getDefaultScale();
        return true;
    }

    /**
     * A null or empty variant, or "twoPages", swaps step_1 for step_2 and loads the help settings;
     * any other value finishes at once with result 1000. For example, "A" finishes, while "" shows
     * step 2.
     */
    private void showStepForVariant(String variant) {
        if (!TextUtils.isEmpty(variant) && !"twoPages".equals(variant)) {
            finishWithResult();
        } else {
            getDefaultScale();
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            fetchHelpSettings();
        }
        getDefaultScale();
    }

    /**
     * Same check as launchIfNotGuided, but started from the fragment so the result goes back to
     * that fragment; no transition override is applied here.
     */
    public static boolean launchFromFragment(Fragment fragment, int requestCode) {
        if (QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0) != 1) {
            getDefaultScale();
            fragment.startActivityForResult(new Intent(fragment.getContext(), ShowDetailGuideActivity.class),
                    requestCode);
            return false;
        }
        getDefaultScale();
        return true;
    }

    private void onConfirmClick() {
        finishWithResult();
    }

    /**
     * Without the A/B flag the guide closes with no result; otherwise the step is chosen when the
     * callback for the named test returns.
     */
    private void checkAbTestVariant() {
        if (DownloadPaths.abTestEnabled) {
            getDefaultScale();
            SdkManager.getConfigApi().fetchAbTest("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE",
                    result -> showStepForVariant(result));
        } else {
            finish();
        }
        getDefaultScale();
    }

    /**
     * A null config, or isHelpSettingDialer false, shows the skip control straight away. True
     * starts a 5000 ms countdown and keeps the control INVISIBLE, hidden but still taking its
     * space.
     */
    private void applyHelpSettingConfig(JSONObject config) {
        if (config != null) {
            getDefaultScale();
            if (config.optBoolean("isHelpSettingDialer")) {
                remainingMillis = 5000L;
                getDefaultScale();
                startCountDown();
                skipButton.setVisibility(View.INVISIBLE);
            } else {
                skipButton.setVisibility(View.VISIBLE);
            }
            getDefaultScale();
        } else {
            skipButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the API client is disabled, no config is fetched and the skip control is shown
     * directly.
     */
    private void fetchHelpSettings() {
        if (ApiHolder.getApiClient().isEnabled()) {
            getDefaultScale();
            DialerConfigManager.getInstance().fetchConfigWith(config -> applyHelpSettingConfig(config));
        } else {
            skipButton.setVisibility(View.VISIBLE);
        }
        getDefaultScale();
    }

    /**
     * The timer starts from the current remainingMillis with one-second ticks, so a restart from
     * onResume continues the time left instead of starting over.
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(remainingMillis, 1000L) {
            @Override
            public void onFinish() {
                ShowDetailGuideActivity.onTimerFinished(ShowDetailGuideActivity.this);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                ShowDetailGuideActivity.setRemainingMillis(ShowDetailGuideActivity.this, millisUntilFinished);
                // The tip text gets whole seconds plus one: with 4200 ms left, 4200 / 1000 + 1
                // gives "(5s)", and with 999 ms left it gives "(1s)".
                ShowDetailGuideActivity.getTipsView(ShowDetailGuideActivity.this)
                        .setText(ShowDetailGuideActivity.getTipText(ShowDetailGuideActivity.this) + "(" + (ShowDetailGuideActivity.getRemainingMillis(ShowDetailGuideActivity.this) / 1000 + 1) + "s" + ")");
                tickMark(0.3784277424885927, -1717589856, -1949326402);
            }

            public static long tickSeed(int value) {
                return -6989685546191763934L;
            }

            public static String tickLabel() {
                return "ybrkedoga";
            }

            public static double tickRatio() {
                return 0.9163670921942673;
            }

            public static String tickTag() {
                return "vkyg";
            }

            public static String tickMark(double ratio, int first, int second) {
                return "myuhe";
            }
        };
        // Any exception from start() is printed and not rethrown.
        try {
            getDefaultScale();
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDefaultScale();
    }

    /**
     * Called from the timer's onFinish, so a completed countdown finishes the guide with result
     * 1000.
     */
    public static void onTimerFinished(ShowDetailGuideActivity activity) {
        activity.finishWithResult();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_detail_guide;
    }

    public static float getDefaultScale() {
        return 0.50513273F;
    }

    /**
     * Each finish, including finishWithResult and closeGuide, comes through here and replaces the
     * exit animation with none (0, 0).
     */
    @Override
    public void finish() {
        super.finish();
        getDefaultScale();
        overridePendingTransition(0, 0);
    }

    /**
     * Cancels a running timer so its callbacks stop once the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getDefaultScale();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Looks up the views and marks the guide as shown before any button is pressed. It then wires
     * btn01 to the A/B check, btn02 to confirm and tv_skip to close.
     */
    @Override
    public void initPage(Bundle savedInstanceState) {
        skipButton = findViewById(R.id.tv_skip);
        getDefaultScale();
        tipsView = findViewById(R.id.tv_tips);
        QfqPreferencesUtil.putInt(getApplicationContext(),
                "show_video_ring_detail_guide", 1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), () -> checkAbTestVariant());
        getDefaultScale();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), () -> onConfirmClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> closeGuide());
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * The Back key is consumed here and onBackPressed is empty, so Back does not close the guide.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getDefaultScale();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Cancelling leaves remainingMillis at its last tick value, which onResume uses to restart the
     * countdown.
     */
    @Override
    public void onPause() {
        super.onPause();
        getDefaultScale();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Restarts only when a countdown was running; on the first resume remainingMillis is still 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDefaultScale();
        if (remainingMillis > 0) {
            startCountDown();
        }
    }
}
