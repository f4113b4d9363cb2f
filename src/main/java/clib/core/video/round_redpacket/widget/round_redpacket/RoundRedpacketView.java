/*
 * Drives a circular red-packet progress widget for a video feed. Each timed sweep of the ring
 * advances a round counter, and each intermediate round calls an award endpoint. Reaching the
 * per-cycle count shows a hand animation, shows an ad and arms a reward activity. Round data comes
 * in through fetchRoundData and setData, which reset the ring and start the progress animator; the
 * animator's end listener and the award callbacks then call refreshViews to start the next sweep.
 * Lifecycle pause and external suspend are two separate flags, and progress runs only when both
 * are clear. Reward results return as EventBus events that reset, hide or refetch the widget.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import sdk.core.RequestApi;
import sdk.core.ResultDispatcher;
import sdk.core.SdkManager;

import model.SizeFormatter;
import model.VideoIndexResponse;

import event.RewardEvent;
import event.RefreshCallback;

import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RoundRedpacketView extends LinearLayout {
    /**
     * MMKV key that records that the newcomer last-round skip has been used; once it is set,
     * initViews no longer enables the skip.
     */
    public final String firstSkipKey = "round_redpacket_first_skip_last_round";
    /**
     * currentRound starts at -1, which setData treats as not yet initialised and answers with a
     * reset; a round is complete once currentRound reaches roundPerCount.
     */
    public int roundPerCount, currentRound = -1;
    private LottieAnimationView handAnimView, redPacketAnim;
    private TextView tipText, countText;
    private CircleProgressView progressView;
    private ValueAnimator progressAnimator;
    private Handler mainHandler;
    private Runnable autoClickRunnable;
    /**
     * paused starts true, so the progress animator stays idle until the lifecycle observer sees
     * ON_RESUME; userClicked marks a click raised by the auto-click timer and is replayed in
     * resumeRound if that click was ignored while inactive.
     */
    private boolean paused = true, suspended, userClicked;
    /**
     * Counts consecutive award request failures; any success resets it to zero.
     */
    private int errorCount = 0;
    private RefreshCallback refreshCallback;
    /**
     * Set when the reward activity is launched and cleared only by a non-ended RewardEvent, so
     * clicks in between cannot open a second one.
     */
    private boolean dialogShown;
    private boolean newcomerSkipRound;
    private LifecycleObserver lifecycleObserver;

    public RoundRedpacketView(Context context) {
        this(context, null);
    }

    public RoundRedpacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedpacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutId = R.layout.view_round_redpacket;
        // An android:layout attribute in XML replaces the default layout resource; the views
        // looked up in initViews must still exist in it.
        if (attrs != null)
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        initViews();
    }

    private void initViews() {
        // Starts hidden; only setData with valid counts or setData4Guide makes it visible.
        setVisibility(GONE);
        mainHandler = new Handler(Looper.getMainLooper());

        // 未记录过首圈跳过时启用首圈跳过（从最后一圈开始）
        newcomerSkipRound = SdkManager.getSdkInfo().getSkipCount() <= 0
                && !MMKV.defaultMMKV().decodeBool(firstSkipKey);

        handAnimView = findViewById(R.id.lav_hand_click);
        tipText = findViewById(R.id.tv_round_tip);
        countText = findViewById(R.id.tv_round_count);
        redPacketAnim = findViewById(R.id.lav_redpacket);

        redPacketAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Rewinds the red-packet Lottie to its first frame after each play, so the next
                // award success plays it from the start.
                redPacketAnim.setFrame(0);
            }
        });

        progressView = findViewById(R.id.progress_bar);
        progressView.setMaxProgress(100);

        // 环形进度条动画
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setInterpolator(new LinearInterpolator());
        // The ring sweeps 0 to 100 linearly; 5000 ms is the sweep time until applyConfig replaces
        // it from remote config.
        progressAnimator.setDuration(5000);
        SdkManager.getConfigApi().addConfigListener(data -> applyConfig(data));
        progressAnimator.addUpdateListener(this::onProgressUpdate);

        // 动画结束分支
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator.cancel() also fires onAnimationEnd, so this flag, reset on each start,
            // keeps a cancelled sweep from counting as a finished round.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;// 标记被取消
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return; // 被取消，不处理

                // Each uncancelled sweep adds one round; e.g. with roundPerCount 5 and
                // currentRound 4 this makes 5, and the complete branch runs.
                currentRound++;

                // 完整圈：自动点击并展示信息流广告
                if (isRoundComplete()) {
                    // refreshViews here only shows the tip and hand animation and does not restart
                    // the sweep, so the ring stays full; the auto-click then fires after 10
                    // seconds unless a tap or stopRound removes it first.
                    refreshViews();
                    // 10 秒后自动点击
                    mainHandler.postDelayed(autoClickRunnable, 10000);
                    // The ad calls need an Activity, so no ad is shown when the view sits in
                    // another kind of context.
                    if (getContext() instanceof Activity) {
                        SdkManager.getConfigApi().addConfigListener(data -> showCircleWindows(data));
                    }
                } else {
                    // 中间圈：节流（至多 5 秒，不超过一圈时长）调奖励接口
                    QfqFunctionUtil.throttle("postReward", () -> onThrottledAward(),
                            (int) Math.min(5000, progressAnimator.getDuration()));
                }
            }

            // The next sweep is not started here but only when the award request returns and calls
            // refreshViews; the throttle window is the smaller of 5000 ms and the sweep time, e.g.
            // a 3000 ms sweep gives a 3000 ms window.
            private void onThrottledAward() {
                requestAwardCoin();
            }

            private void showCircleWindows(JSONObject data) {
                // Null config or a missing flag falls back to the plain feed placement.
                boolean result = data != null && data.optBoolean("isCircleWindowsSupportNativeFeed");
                if (result) {
                    SdkManager.getMixVideoAds().showNativeFeed((Activity) getContext(), "smallvideo_circlewindows_nativefeed");
                } else {
                    SdkManager.getMixVideoAds().showFeed((Activity) getContext(), "smallvideo_circlewindows_feed");
                }
            }
        });
        // Both user taps and the auto-click timer go through onRedPacketClick.
        setOnClickListener(this::onRedPacketClick);

        autoClickRunnable = this::autoClick;

        // Registers at construction; onAttachedToWindow registers again only after a detach has
        // unregistered it.
        EventBus.getDefault().register(this);
    }

    private void onProgressUpdate(ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        // Skips setProgress when the animator yields the same integer twice in a row.
        if (progressView.getProgress() != progress) {
            progressView.setProgress(progress);
        }
    }

    /**
     * 判断当前圈是否为完整圈（达到 roundPerCount）
     */
    private boolean isRoundComplete() {
        // Uses >= so a server count already at or past roundPerCount counts as complete at once.
        return currentRound >= roundPerCount;
    }

    /**
     * 设置圈数据
     * 每圈次数变化或当前圈未初始化时重置进度
     */
    public void setData(int roundHongbaoCount, int roundPerCount) {
        // Invalid counts stop the timers and hide the widget; every internal hide passes -1, so
        // currentRound turns negative and the next valid call always resets.
        if (roundHongbaoCount < 0 || roundPerCount <= 0) {
            stopRound();
            currentRound = roundHongbaoCount;
            setVisibility(View.GONE);
            return;
        } else {
            // With an unchanged per-round count and an initialised round nothing is reset, so
            // repeated fetches do not restart a running sweep.
            if (roundPerCount != this.roundPerCount || this.currentRound < 0){
                stopRound();
                this.roundPerCount = roundPerCount;
                // 首圈跳过：直接从最后一圈开始
                if (SdkManager.getSdkInfo().getSkipCount() <=0 && newcomerSkipRound && this.roundPerCount > 1) {
                    currentRound = this.roundPerCount - 1;
                } else {
                    // Clearing the flag stops later resets in this view from skipping again.
                    newcomerSkipRound = false;
                    currentRound = roundHongbaoCount;
                }
                refreshViews();
            }
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * 强制刷新显示新手引导
     */
    public void setData4Guide(int currentRound, int roundPerCount) {
        // The guide display writes only the texts and a fixed 30 percent ring; currentRound and
        // the animator are left untouched.
        countText.setText(String.format("%d/%d", currentRound, roundPerCount));
        tipText.setVisibility(View.VISIBLE);
        handAnimView.setVisibility(View.INVISIBLE);
        progressView.setProgress(30);
        setVisibility(View.VISIBLE);
    }

    /**
     * 刷新进度条 / 提示文案 / 手势动画
     */
    private void refreshViews() {
        // Shows e.g. "2/5", the rounds done over the per-cycle count.
        countText.setText(String.format("%d/%d", currentRound, roundPerCount));

        boolean isComplete = isRoundComplete();
        tipText.setVisibility(isComplete ? VISIBLE : INVISIBLE);
        handAnimView.setVisibility(isComplete ? VISIBLE : INVISIBLE);

        if (isComplete) {
            // 完整圈：播放手势动画
            if (!handAnimView.isAnimating()) handAnimView.playAnimation();
        } else {
            // 非完整圈，停动画，重启进度
            if (handAnimView.isAnimating()) handAnimView.cancelAnimation();
            // The ring goes back to zero before the restart; start is skipped while inactive, and
            // resumeRound starts it later.
            progressView.setProgress(0);

            // This cancel fires the end listener, whose cancelled flag stops it from adding a
            // round.
            if (progressAnimator.isRunning()) progressAnimator.cancel();

            if (!isInactive()) progressAnimator.start();
        }
    }

    private boolean isInactive() {
        return paused || suspended;// 生命周期暂停或外部挂起
    }

    private void stopRound() {
        if (progressAnimator.isRunning()) progressAnimator.cancel();
        if (handAnimView.isAnimating()) handAnimView.cancelAnimation();
        // Passing null removes every pending post, including the auto-click.
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
    }

    private void requestAwardCoin() {
        // type=2 中间圈
        RequestBuilder.ofGet(SdkManager.getActivityBridge().getBaseUrl(), "video/award-coin")
                .addParam("type", 2)
                .send(new RequestApi.RequestCallback<SizeFormatter>() {
                    @Override
                    public Class<SizeFormatter> getClazz() {
                        return SizeFormatter.class;
                    }

                    @Override
                    public void onSuccess(SizeFormatter response) {
                        errorCount = 0;
                        // The packet animation plays on every successful response, even one whose
                        // body reports failure.
                        redPacketAnim.playAnimation();
                        // A body reporting failure hides the widget; a null body is handled like
                        // success.
                        if (response != null && !response.isSuccess()) {
                            setData(-1, 0); // 领取失败，隐藏
                            return;
                        }
                        // Restarts the sweep for the next round, keeping the counter the end
                        // listener raised.
                        refreshViews();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.showToast(msg);
                        errorCount++;
                        // Up to three consecutive failures retry; the fourth hides the widget and
                        // refetches through refreshCallback.
                        if (errorCount > 3) {
                            setData(-1, 0);
                            if (refreshCallback != null) refreshCallback.refresh();
                        } else {
                            // Undoes the increment from the end listener, so the failed round is
                            // counted again after the new sweep.
                            currentRound--;
                            refreshViews(); // 回退一圈并重新计时
                        }
                    }

                    @Override
                    public void onExtResponse(JSONObject extResponse) {
                        ResultDispatcher.dispatchExtResponse(this, extResponse);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResultDispatcher.dispatchFinish(this, success);
                    }
                });
    }

    private void pauseProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // pause keeps the elapsed fraction, so resume continues mid-sweep instead of from
            // zero.
            progressAnimator.pause();
        }
    }

    private void autoClick() {
        // Marks the click as automatic so openRewardDialog passes myClicked true; if the click is
        // ignored while inactive, the flag stays set and resumeRound replays it.
        userClicked = true;
        performClick();
    }

    private void resumeRound() {
        if (isInactive()) return;
        // A paused sweep continues where it stopped; a stopped one restarts from zero only on an
        // unfinished round, so a full ring is not swept again.
        if (currentRound >= 0 && progressAnimator != null) {
            if (progressAnimator.isPaused()) {
                progressAnimator.resume();
            } else if (!isRoundComplete()) {
                progressAnimator.start(); // 重新开始计时
            }
        }

        if (userClicked) performClick();
    }

    private void onRedPacketClick(View v) {
        if (isInactive()) return;
        // Before the round is complete a tap only shows a toast naming the needed round count.
        if (!isRoundComplete()) {
            ToastHelper.showToast(String.format("转满%d圈即可领取大额红包哦", roundPerCount));
            return;
        }
        // Throttled per view, so taps within 800 ms open at most one dialog.
        QfqFunctionUtil.throttle(v, () -> openRewardDialog(), 800);// 800ms 内防重复点击
    }

    private void openRewardDialog() {
        // Removes the pending auto-click in case the user tapped first.
        mainHandler.removeCallbacks(autoClickRunnable);// 取消自动点击定时任务
        if (RoundRedpacketRewardDialog.isCreated()) return;// 额外保险
        if (dialogShown) return;// 防止双开
        dialogShown = true;
        // Launches RoundRedpacketRewardDialog as an activity with whether the click was automatic
        // and whether the newcomer skip applied; its outcome comes back as a RewardEvent.
        getContext().startActivity(new Intent(getContext(), RoundRedpacketRewardDialog.class)
                .putExtra("myClicked", userClicked)
                .putExtra("newcomerSkipRound", newcomerSkipRound));
        userClicked = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the animator and all pending posts before unregistering from EventBus.
        stopRound();
        // Pairs with the register calls in initViews and onAttachedToWindow.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardEvent(RewardEvent event) {
        if (event == null) return;
        // Clearing the flag keeps a later resumeRound from replaying a click that already opened
        // the reward.
        userClicked = false;// 清除自动点击标记

        // An ended reward hides the widget and refetches round data through refreshCallback.
        if (event.ended) {
            setData(-1, 0);
            if (refreshCallback != null) refreshCallback.refresh();
        } else {
            // MMKV 记录：首圈跳过已生效，后续都不再跳过
            if (newcomerSkipRound && !MMKV.defaultMMKV().decodeBool(firstSkipKey)) {
                MMKV.defaultMMKV().encode(firstSkipKey, true);
            }
            newcomerSkipRound = false;
            // Clearing dialogShown lets the next completed round open the reward activity again.
            dialogShown = false;
            if (!event.hasRound) {
                setData(-1, 0); // 隐藏
            } else if (event.restart) {
                // 重置进度条 - 刷新进度条
                currentRound = 0;
                refreshViews();
            }
        }
    }

    public void setRefreshCallback(RefreshCallback callback) {
        this.refreshCallback = callback;
    }

    /**
     * 从接口获取圈数据
     */
    public void fetchRoundData() {
        RequestBuilder.ofPost(SdkManager.getActivityBridge().getBaseUrl(), "video/index")
                .send(new RequestApi.RequestCallback<VideoIndexResponse>() {
                    @Override
                    public Class<VideoIndexResponse> getClazz() {
                        return VideoIndexResponse.class;
                    }

                    @Override
                    public void onSuccess(VideoIndexResponse response) {
                        // A null response is ignored and the widget keeps its state.
                        if (response == null) return;
                        try {
                            // Exceptions from setData are dropped, leaving the widget as it was.
                            setData(response.roundhongbaocount, response.roundpercount);
                        } catch (Exception e) {
                            return;
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ResultDispatcher.dispatchError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject extResponse) {
                        ResultDispatcher.dispatchExtResponse(this, extResponse);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResultDispatcher.dispatchFinish(this, success);
                    }
                });
    }

    /**
     * 暂停红包任务（仅暂停进度动画）
     */
    public void suspend() {
        // Only pauses the sweep; pending posts stay, so an auto-click may still fire, which
        // onRedPacketClick ignores while suspended.
        suspended = true;
        pauseProgress();
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // The refresh callback is set first so failures and ended rewards can refetch, and the
        // observer is added before the fetch so ON_RESUME can clear paused.
        setRefreshCallback(this::onRefresh);
        registerLifecycleObserver(owner);
        fetchRoundData();
    }

    private void onRefresh() {
        // 刷新控件
        fetchRoundData();
    }

    /**
     * 从暂停状态恢复
     */
    public void resumeFromSuspend() {
        // Clears only its own flag; if the lifecycle is still paused, resumeRound returns early
        // and ON_RESUME resumes later.
        if (suspended) {
            suspended = false;
            resumeRound();
        }
    }

    public void registerLifecycleObserver(LifecycleOwner owner) {
        if (owner == null) return;
        // A second call replaces the earlier observer, removing it from this owner's lifecycle
        // first.
        if (lifecycleObserver != null) {
            owner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                paused = false;
                resumeRound();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                paused = true;
                pauseProgress();
            }
        };
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    private void applyConfig(JSONObject data) {
        // Null data gives 5 seconds, and optInt gives 0 for a missing key, which also falls back
        // to 5; e.g. circleInterval 8 gives an 8000 ms sweep.
        int param = data != null ? data.optInt("circleInterval") : 5;
        if (param <= 0) {
            param = 5;
        }
        // The new duration takes effect on the next start, and the end listener reads it again for
        // its throttle window.
        progressAnimator.setDuration(param * 1000);
    }
}
