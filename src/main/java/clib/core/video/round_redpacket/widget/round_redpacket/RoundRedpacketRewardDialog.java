/*
 * Shows a round red-packet reward as a full-screen dialog activity, pays out either a fixed small
 * award or a video-ad award, and reports the outcome as a RewardEvent on EventBus. initPage reads
 * the intent flags and asks RedPacketConfig for the amount; onRewardLoaded then wires the buttons.
 * The positive button goes through restartSkipFlow and applySkipType to an ad request, whose
 * success calls requestCoinAward for the video award. The negative button calls requestCoinAward
 * for the small award, except from the fourth tap on, when it takes the video path instead. A
 * static flag keeps one dialog live at a time, and a static counter of negative taps is shared by
 * every instance in the process.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.client.main.ui.base.BaseActivity2;
import app.adsdk.ui.feed.FeedAdView;
import app.adsdk.ui.feed.NativeFeedAdView;

import org.json.JSONObject;

import sdk.core.RequestApi;
import sdk.core.SdkManager;

import model.SizeFormatter;

import app.reward.AdRequestBuilder;

import event.RewardEvent;

import withdraw.WithdrawInfo;

import app.util3.ChannelUtils;
import app.util3.DateUtils;
import app.util3.NumberUtils;
import app.util3.ToastHelper;
import app.util3.RequestBuilder;

import app.stats.VideoTracker;
import org.greenrobot.eventbus.EventBus;

import app.ads3.VideoEventReporter;
import app.ads3.AdCallbacks;

import app.redpacket.RedPacketConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedpacketRewardDialog extends BaseActivity2 {
    /**
     * Shared by all instances: set in onCreate, cleared by postRewardEvent and by the owning
     * instance's onDestroy, and read by other code through isCreated.
     */
    private static boolean created;
    /**
     * Only the instance that set the static flag clears it when destroyed, so a duplicate launch
     * that finishes at once leaves the live dialog's flag set.
     */
    private boolean ownsCreated;

    /**
     * Static, so it counts negative taps across dialog instances; only restartSkipFlow resets it
     * to zero.
     */
    private static int clickCount;
    /**
     * Amount from RedPacketConfig, replaced by 100 when the small award is requested; values of
     * 10000 and up are shown divided by 10000 as yuan.
     */
    private int rewardCoin;
    /**
     * Like speedup, this selects award types 6 and 4 instead of 5 and 2 in requestCoinAward.
     */
    private boolean newcomerSkipRound;

    public static boolean isCreated() {
        return created;
    }

    /**
     * Used only in statistics, where true is reported as an automatic opening rather than a manual
     * tap.
     */
    private boolean myClicked;

    /**
     * Today's large and small claim counts parsed from MMKV by sendClickStatistics; they keep
     * their old values (initially 0) when the stored string is for another day.
     */
    private int largeTimes, smallTimes;
    /**
     * Date on which the counts were read; requestCoinAward compares it with the current date to
     * choose between incrementing the counts and restarting them at 1.
     */
    private String today;
    /**
     * Set by loadMinWithdrawData and passed to the reward popup after a video award.
     */
    private boolean needShowRewardTip;
    /**
     * Overwritten by each award response and carried in the posted RewardEvent.
     */
    private boolean canWithdraw = true;
    /**
     * Only the "D1CanNotSkip" skip types change this; when it is false, a skipped video earns
     * nothing.
     */
    private boolean canSkip = true;
    /**
     * Selects the MMKV key, the ad placements, the award type and the statistics label.
     */
    private boolean speedup;


    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so the dialog closes only
        // through its buttons or a failed load.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only one instance may be live at a time. A second launch while the flag is set finishes
        // at once. The flag is cleared in postRewardEvent and when the instance that set it is
        // destroyed, so a recreated dialog (configuration change) shows again.
        if (created) {
            finish();
            return;
        }
        created = true;
        ownsCreated = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ownsCreated) {
            created = false;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Absent extras default to false.
        if (getIntent() != null) {
            speedup = getIntent().getBooleanExtra("speedup", false);
            myClicked = getIntent().getBooleanExtra("myClicked", false);
            newcomerSkipRound = getIntent().getBooleanExtra("newcomerSkipRound", false);
        }
        // The button click handlers are attached only in onRewardLoaded, so this class gives the
        // buttons no action until the amount has arrived.
        RedPacketConfig.getInstance().loadRound(this::onRewardLoaded);
        loadMinWithdrawData();
        // This tip icon stays hidden unless loadMinWithdrawData shows withdraw progress.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastHelper.showToast("仅显示极速提现所需的转圈红包数"));
        SdkManager.getConfigApi().observeFeed(this::showFeedView);
        setTitleText(R.id.btn_positive, ChannelUtils.isZeroChannel(getApplicationContext()) ? "看视频领红包" : "领取大额红包");
    }

    private void onRewardLoaded(int rewardCoin) {
        // A zero or negative amount is treated as bad data: a failure event is posted and the
        // dialog closes.
        if (rewardCoin <= 0) {
            ToastHelper.showToast("数据异常");
            postRewardEvent(false);
            finish();
            return;
        }
        this.rewardCoin = rewardCoin;
        // Preloads the same placement that applySkipType requests for the non-speedup rewarded
        // video.
        SdkManager.getMixVideoAds().preloadReward(activityRef.get(), "smallvideo_circlewindows_reward");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onNegativeClick());
        // For example, 25000 is shown as "+2.50元" and 800 as "+800".
        setTitleText(R.id.tv_message, rewardCoin >= 10000 ? String.format(Locale.ENGLISH, "+%.2f元", (rewardCoin / 10000f)) : String.format(Locale.ENGLISH, "+%d", rewardCoin));
        // Spins the light image about its own centre, one turn every 2.5 seconds at constant
        // speed, with no end.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(rotateAnimation);
    }

    private void onPositiveClick() {
        restartSkipFlow();
    }

    private void onNegativeClick() {
        onNextClick();
    }

    /**
     * The stored value is the date followed by "large,small", for example "<today>3,5". Removing
     * today's date leaves "3,5", giving 3 and 5. An empty value splits to a single element and is
     * skipped.
     */
    private void sendClickStatistics(boolean isLarge, boolean isMisdirection) {
        today = DateUtils.formatNow("yyyy-MM-dd");
        String[] splits;
        if (speedup) {
            splits = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "")
                    .replace(today, "").split(",");
        } else {
            splits = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "")
                    .replace(today, "").split(",");
        }
        try {
            if (splits != null && splits.length > 1) {
                largeTimes = Integer.valueOf(splits[0]);
                smallTimes = Integer.valueOf(splits[1]);
            }
        } catch (Exception ignored) {
            // counts stored for another day do not parse and are left as they are
        }
        QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", speedup ? "加速转圈红包" : "普通转圈红包")
                .params("smallvideo_circle_event", isLarge ? "大额红包" : "小额红包")
                .params("smallvideo_circle_opentype", myClicked ? "自动打开" : "手动点击")
                .params("smallvideo_circle_misdirection", isMisdirection)
                .params("smallvideo_circle_large_times", largeTimes)
                .params("smallvideo_circle_small_times", smallTimes)
                .send();

    }

    /**
     * Taps one to three claim the small award. On the fourth tap the counter goes from 3 to 4, and
     * restartSkipFlow reports it as a misdirection and resets the counter to 0. Both paths close
     * the dialog.
     */
    private void onNextClick() {
        clickCount++;
        if (clickCount > 3) {
            restartSkipFlow();
        } else {
            sendClickStatistics(false, false);
            SdkManager.getMixVideoAds().preloadFeed(activityRef.get(), "smallvideo_circlefeed_feed");
            // The true flag makes requestCoinAward send a fixed coin amount of 100 with type 5, or
            // 6 for speedup or newcomer rounds.
            requestCoinAward(activityRef.get(), true);
        }
        finish();
    }

    private void showFeedView(JSONObject jsonObject) {
        // A config flag picks the native feed view; otherwise the standard feed view is made
        // visible before its ad loads.
        if (jsonObject != null && jsonObject.optBoolean("isCircleWindowsSupportNativeFeed")) {
            NativeFeedAdView nativeFeedView = (NativeFeedAdView) findViewById(R.id.view_native_feed);
            nativeFeedView.refreshImage();
        } else {
            findViewById(R.id.view_feed).setVisibility(View.VISIBLE);
            FeedAdView feedAdView = (FeedAdView) findViewById(R.id.view_feed);
            feedAdView.loadAd();
        }
    }


    /**
     * Clearing the static flag here lets a new dialog open even though this instance may already
     * be finishing, since this method is often reached from callbacks after finish().
     */
    private void postRewardEvent(boolean isSucceed) {
        RewardEvent rewardEvent = new RewardEvent(isSucceed, canWithdraw, speedup);
        EventBus.getDefault().post(rewardEvent);
        created = false;
    }

    private void requestCoinAward(Activity activity, boolean showToast) {
        RequestBuilder modalBuilder = RequestBuilder.ofGet(SdkManager.getActivityBridge().getAppKey(), "video/award-coin");
        // Type codes: 6 (small) and 4 (video) for speedup or newcomer rounds, otherwise 5 (small)
        // and 2 (video).
        if (speedup || newcomerSkipRound) {
            modalBuilder.addParam("type", showToast ? 6 : 4);
        } else {
            modalBuilder.addParam("type", showToast ? 5 : 2);
        }
        if (showToast) {
            rewardCoin = 100;
        }
        modalBuilder.addParam("coin", rewardCoin);
        modalBuilder.send(new RequestApi.RequestCallback<SizeFormatter>() {
            @Override
            public void onSuccess(SizeFormatter res) {

                // Withdrawal is reported as possible when the response is null or empty.
                canWithdraw = res == null || res.isEmpty();
                // A response without coins posts a failure and skips the count update below.
                if (res == null || res.coin <= 0) {
                    postRewardEvent(false);
                    return;
                }
                if (showToast) {
                    SizeFormatter.Multiple multiple = res != null ? res.multiple : null;
                    // Missing multiple data is passed as 0 and null.
                    RoundRedpacketRewardResultDialog.launchWithMultiple(activityRef.get(), rewardCoin, multiple != null ? multiple.multiple : 0, multiple != null ? multiple.multiplecode : null);
                    postRewardEvent(true);
                } else {
                    postRewardEvent(true);
                    String rewardStr;
                    if (rewardCoin >= 10000) {
                        rewardStr = QfqStringUtil.format("+%s元", NumberUtils.formatStripped(rewardCoin));
                    } else {
                        rewardStr = QfqStringUtil.format("+%d", rewardCoin);
                    }
                    // This uses the same yuan threshold as onRewardLoaded, but formats the amount
                    // with formatStripped.
                    RewardPopActivityV2.launch(activity,
                            new RewardPopModel()
                                    .setRewardStr(rewardStr)
                                    .setNeedShowRewardTip(needShowRewardTip)
                                    .setYuanBao(res.yuanbao));
                    YuanBaoWithdrawView.addYuanBao(res.yuanbao);
                }
                // When the counts were read on the same day, both are incremented: "3,5" becomes
                // "4,6" after the date. Otherwise both restart at 1. Both counts change whichever
                // award was paid.
                String today = DateUtils.formatNow("yyyy-MM-dd");
                MMKV.defaultMMKV().encode(speedup ? "daily_round_redpacket_speedup_reward_clicked_time" : "daily_round_redpacket_reward_clicked_time",
                        String.format("%s%d,%d", today,
                                today.equals(RoundRedpacketRewardDialog.this.today) ? largeTimes + 1 : 1,
                                today.equals(RoundRedpacketRewardDialog.this.today) ? smallTimes + 1 : 1));
            }

            @Override
            public Class<SizeFormatter> getClazz() {
                return SizeFormatter.class;
            }

            @Override
            public void onError(String msg) {
                // On failure the server message is shown as a toast and a failure event is posted.
                ToastHelper.showToast(msg);
                postRewardEvent(false);
            }
        });
    }

    /**
     * This reports a misdirection only when it is reached from the fourth or later negative tap,
     * then hands the A/B setting to the config, which calls applySkipType with the skip type.
     */
    private void restartSkipFlow() {
        sendClickStatistics(false, clickCount > 3);
        clickCount = 0;
        SdkManager.getConfigApi().observeSkipType(NumberUtils.readIntSetting(getApplicationContext(), "ABTEST_ROUND_REDPACKET_SKIP_AND_VIDEO_TYPE"), this::applySkipType);
    }

    private void applySkipType(String type) {
        // A null string is replaced because a switch on a null String throws NullPointerException.
        if (type == null) {
            type = "";
        }
        boolean reward = false;
        // The fullscreen types set reward to true and the reward types leave it false. Unknown
        // types act like "rewardAndCanSkip". The D1 variants allow skipping only when the daily
        // count is 0 or less.
        switch (type) {
            case "rewardAndD1CanNotSkip":
                canSkip = SdkManager.getSdkInfo().getDailyCount() <= 0;
                reward = false;
                break;
            case "rewardAndCanSkip":
            default:
                reward = false;
                break;
            case "fullscreenAndD1CanNotSkip":
                canSkip = SdkManager.getSdkInfo().getDailyCount() <= 0;
                reward = true;
                break;
            case "fullscreenAndCanSkip":
                reward = true;
                break;
        }
        String placement;
        if (reward) {
            placement = speedup ? "smallvideo_punchspeedup_fullscreen" : "smallvideo_circleW_fullscreen";
        } else {
            placement = speedup ? "smallvideo_punchspeedup_reward" : "smallvideo_circlewindows_reward";
        }
        SdkManager.getSplashAd().requestAd(new AdRequestBuilder(activityRef.get()).setRewardEnabled(reward).setPlacement(placement), new AdCallbacks.VideoCallback() {
            // Each ad request has its own skip record.
            boolean skipped;

            @Override
            public void onVideoShow(String placementId) {
                VideoTracker.getInstance().track(activityRef.get());
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }

            @Override
            public void onResponse(boolean success, String error) {
                // The award is requested on success when the video was watched through or skipping
                // is allowed; for example, a skip while canSkip is false shows the skip toast and
                // posts a failure.
                if ((!skipped || canSkip) && success) {
                    requestCoinAward(activityRef.get(), false);
                } else {
                    if (skipped) {
                        ToastHelper.showToast("跳过视频,发放奖励失败");
                    } else {
                        ToastHelper.showToast("加载视频失败,请稍后尝试");
                    }
                    postRewardEvent(false);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventReporter.reportVideoBarClick(this);
            }
        });
        // The dialog closes right after the request, so the callbacks above reach the activity
        // only through activityRef.
        finish();
    }

    private void loadMinWithdrawData() {
        RequestApi.RequestCallback<WithdrawInfo> callback = new RequestApi.RequestCallback<WithdrawInfo>() {
            @Override
            public void onSuccess(WithdrawInfo res) {
                // A late response after the dialog has closed is ignored.
                if (isFinishingOrDestroyed()) return;
                // Progress is shown only for non-big-money accounts with work left: total 10 and
                // current 7 gives a 7/10 bar and "3 more" text.
                WithdrawInfo.Progress progress = res != null && res.additional != null && !res.additional.isbigmoney ? res.additional.progress : null;
                if (progress == null || progress.total <= 0 || progress.total - progress.current <= 0)
                    return;
                ProgressBar progressBar = findViewById(R.id.progress_bar);
                progressBar.setMax(progress.total);
                progressBar.setProgress(progress.current);
                progressBar.setVisibility(View.VISIBLE);
                setTitleText(R.id.tv_progress_desc, QfqStringUtil.format("再领%d次大额红包，即可提现", progress.total - progress.current)).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_tip).setVisibility(View.VISIBLE);
                WithdrawInfo.Progress loginDayProgress = res.additional.loginday;
                // The tip is needed when one more claim completes the progress (9 of 10) and the
                // login-day requirement is met or absent.
                needShowRewardTip = progress.current + 1 == progress.total && (loginDayProgress == null || loginDayProgress.current >= loginDayProgress.total);
            }

            @Override
            public Class<WithdrawInfo> getClazz() {
                return WithdrawInfo.class;
            }
        };
        // The progress is requested by POST with the user id.
        RequestBuilder.ofPost(SdkManager.getActivityBridge().getUserId(), "Withdraw/MinWithDrawData").send(callback);
    }


}
