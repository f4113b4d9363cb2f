/*
 * Shows a full-screen floating red packet reward prompt that closes itself after 20 seconds,
 * driven by a linear 0–100 progress animation and a seconds label. The positive button records the
 * click, loads a rewarded video, and on success asks the server for coins. When coins come back it
 * stores today's claim count in MMKV, opens the reward popup and posts RewardChangedEvent. The
 * negative button only records the click for statistics and closes. The back key is swallowed, so
 * only the buttons or the end of the animation dismiss the page.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity2;

import org.json.JSONObject;

import sdk.core.RequestApi;
import sdk.core.ResultDispatcher;
import sdk.core.SdkManager;

import model.SizeFormatter;

import app.util3.DateUtils;
import app.util3.RequestBuilder;

import app.ads3.VideoEventReporter;
import app.ads3.AdCallbacks;

import app.reward.AdRequestBuilder;

import org.greenrobot.eventbus.EventBus;

import prefs.PrefsStore;

import event.RewardChangedEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FloatingRedpacketRewardTipDialog extends BaseActivity2 {

    private String todayDate;
    /**
     * Claim count read from MMKV at click time; onSuccess writes it back plus one if the date has
     * not changed since.
     */
    private int clickedCount;

    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    /**
     * Wall-clock start of the animation; the label is computed from it rather than from the
     * animated value.
     */
    private long startTime;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);

        // 进度条动画，20秒
        progressAnimator = ValueAnimator.ofInt(0, 100);
        // Must stay in step with the 20 in onProgressUpdate, or the label drifts from the bar.
        progressAnimator.setDuration(20000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        // With no button pressed, the page closes itself when the 20-second bar fills.
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });

        startTime = System.currentTimeMillis();
        progressAnimator.start();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClicked);
    }

    private void onProgressUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        progressBar.setProgress(value);
        long elapsed = System.currentTimeMillis() - startTime;
        // Integer division truncates, so 4500 ms elapsed gives 20 - 4 = 16, and the label reads 20
        // for the whole first second.
        long remainingSeconds = 20 - elapsed / 1000;
        setTitleText(R.id.tv_message, String.format("%d秒后消失", remainingSeconds));
    }

    private void onPositiveClicked() {
        requestReward();
    }

    private void onNegativeClicked() {
        // The close path only sends the statistics event with the close-button label; nothing is
        // written to MMKV here.
        recordClick(true);
        finish();
    }

    private void recordClick(boolean cancelClick) {
        // The stored value is a 10-character "yyyy-MM-dd" date followed by the day's claim count.
        // Only today's date is stripped and the remaining digits are parsed; a value from another
        // day, or an empty or non-numeric remainder, gives a count of 0. todayDate is kept for use in onSuccess.
        todayDate = DateUtils.formatNow("yyyy-MM-dd");
        // 存储格式：日期 + 当日领取次数
        String prefs = MMKV.defaultMMKV().decodeString("daily_floating_redpacket_reward_clicked_time", "");
        // For example, a stored value of today's date followed by "3" leaves "3", which parses to
        // 3.
        prefs = prefs.startsWith(todayDate) ? prefs.substring(todayDate.length()) : "";
        if (!TextUtils.isEmpty(prefs) && TextUtils.isDigitsOnly(prefs)) {
            clickedCount = Integer.valueOf(prefs);
        } else {
            clickedCount = 0;
        }
        // The reported count is the number of claims already made today, before this click.
        QfqStatistics.create("smallVideoFloatEvent").params("smallvideo_float_times", TextUtils.isEmpty(prefs) ? 0 : clickedCount).params("smallvideo_float_event",
                cancelClick ? "关闭按钮" : "拆红包").send();
    }

    public void requestReward() {
        // Runs before the ad load so that todayDate and clickedCount are set by the time onSuccess
        // reads them.
        recordClick(false);
        // Same placement name that FloatingRedpacketView preloads in setData.
        SdkManager.getSplashAd().loadVideo(new AdRequestBuilder(activityRef.get()).setPlacement("smallvideo_floatwindows_reward"), new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean isSuccess, String errorMessage) {
                // On a failed or unfinished video nothing is requested and no claim is stored.
                if (isSuccess) {
                    RequestBuilder.ofGet(SdkManager.getActivityBridge().getBaseUrl(), "video/award-coin")
                            .addParam("type", 1)
                            .send(new RequestApi.RequestCallback<SizeFormatter>() {
                                @Override
                                public Class<SizeFormatter> getClazz() {
                                    return SizeFormatter.class;
                                }

                                @Override
                                public void onSuccess(SizeFormatter data) {
                                    // A claim is counted only when the server returns a positive
                                    // coin amount; null data or zero coins leaves storage and the
                                    // balance event untouched.
                                    if (data != null && data.coin > 0) {
                                        String today = DateUtils.formatNow("yyyy-MM-dd");
                                        // If clickedCount was 2 and the date is unchanged, this
                                        // stores the date followed by 3; across midnight it
                                        // restarts at 1.
                                        MMKV.defaultMMKV().encode("daily_floating_redpacket_reward_clicked_time", String.format("%s%d", today, today.equals(todayDate) ? (clickedCount + 1) : 1));
                                        RewardPopActivityV2.launchWithAmount(activityRef.get(), data.coin, false);
                                        // FloatingRedpacketView.onRewardChanged receives this and
                                        // lowers its remaining-claims count by one.
                                        EventBus.getDefault().post(new RewardChangedEvent());
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    // The error, ext and finish callbacks are handed on to
                                    // ResultDispatcher with this callback as the target.
                                    ResultDispatcher.dispatchError(this, message);
                                }

                                @Override
                                public void onExtResponse(JSONObject ext) {
                                    ResultDispatcher.dispatchExtResponse(this, ext);
                                }

                                @Override
                                public void onFinish(boolean success) {
                                    ResultDispatcher.dispatchFinish(this, success);
                                }
                            });
                }
            }

            @Override
            public void onVideoShow(String sdkName) {
                PrefsStore.getInstance().attachActivity(activityRef.get());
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

        // Runs right after the load call is made, not after the ad finishes, so the page closes
        // while the video callbacks are still pending; those callbacks still read activityRef.
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_floating_redpacket;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    /**
     * Together with onKeyDown, this means back never closes the prompt.
     */
    @Override
    public void onBackPressed() {
        // 防止随意关闭
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Consuming KEYCODE_BACK here stops the key from reaching the default back handling.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Stops update callbacks from touching the progress bar after destruction. With
        // AnimatorListenerAdapter, cancel also fires onAnimationEnd, so finish() is called once
        // more.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        super.onDestroy();
    }
}
