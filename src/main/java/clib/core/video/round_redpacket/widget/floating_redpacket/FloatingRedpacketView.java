/*
 * Shows a floating red packet that counts down 90 seconds, then stays hidden for a 180-second
 * cooldown before it can appear again. setData supplies the number of claims left, and
 * RewardChangedEvent lowers that number. One main-thread Handler runs either the per-second tick
 * or the cooldown check, and each scheduling step clears the other first. The claim time is an
 * elapsedRealtime value kept in MMKV so the cooldown survives leaving the app. Nothing shows until
 * attachLifecycle's observer sees ON_RESUME and clears paused, and ON_PAUSE stops all timers.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;



import org.greenrobot.eventbus.ThreadMode;

import sdk.core.SdkManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.RewardChangedEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 小视频浮窗红包视图
 * 倒计时90秒 -> 冷却180秒 -> 循环
 *
 * 数据来源：
 * - 可领取红包数量：由 setData 传入，收到 RewardChangedEvent 时减一
 * - 上次领取时刻：MMKV 持久化，APP离开再回来冷却不重置
 */
public class FloatingRedpacketView extends LinearLayout {

    /** 上次领取红包的时刻（elapsedRealtime），用于计算冷却 */
    private long lastGetPacketTime = 0;
    /** 冷却时间（毫秒）：180秒 */
    private long cooldownMillis = 180000;
    /** 可领取红包数量 */
    private int rewardCount;
    /** 倒计时剩余秒数 */
    private int countdownSeconds;

    /**
     * Most paths clear it with removeCallbacksAndMessages(null) before posting, so at most one
     * tick or check is pending at a time.
     */
    private Handler tickHandler;
    private Runnable checkRunnable;
    private Runnable tickRunnable;
    private LinearLayout packetLayout;
    private QfqFloatLayout floatView;
    /**
     * Starts true, so refreshVisibility keeps the view hidden until an ON_RESUME arrives through
     * attachLifecycle.
     */
    private boolean paused = true;
    /**
     * Kept so that a repeated attachLifecycle call can remove the earlier observer.
     */
    private LifecycleObserver lifecycleObserver;

    public FloatingRedpacketView(Context context) {
        this(context, null);
    }

    public FloatingRedpacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingRedpacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_floating_redpacket, this);
        floatView = findViewById(R.id.float_view);
        packetLayout = findViewById(R.id.ll_floating_rp);

        setVisibility(GONE);
        if (floatView != null) {
            floatView.setVisibility(GONE);
        }

        tickHandler = new Handler(Looper.getMainLooper());

        // Cached once so that removeCallbacks(checkRunnable) matches the instance that was posted.
        checkRunnable = this::checkCountdownEnd;

        tickRunnable = this::tick;

        QfqFunctionUtil.setClickEvent(packetLayout, this::openRewardDialog);

        // onAttachedToWindow checks isRegistered before registering again, since EventBus throws
        // when the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardChanged(RewardChangedEvent event) {
        if (event == null) return;
        // The "可领%d次" text is not updated here; it changes on the next refreshVisibility.
        rewardCount--;
    }

    /**
     * 倒计时结束后检查：是否已过冷却时间
     */
    private void checkCountdownEnd() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastGetPacketTime;
        // Once 180000 ms have passed since the last claim, the packet is shown again; otherwise
        // polling goes on.
        if (elapsed >= cooldownMillis) {
            tickHandler.removeCallbacks(checkRunnable);
            refreshVisibility();
        } else {
            scheduleCheck();
        }
    }

    /**
     * 外部数据驱动：设置可领取红包数量
     */
    public void setData(int count) {
        // Zero or less cancels every pending tick or check and hides the view. rewardCount is
        // reset to 0 so that a later positive count counts as a change.
        if (count <= 0) {
            rewardCount = 0;
            tickHandler.removeCallbacksAndMessages(null);
            setVisibility(GONE);
            if (floatView != null) {
                floatView.setVisibility(GONE);
            }
            return;
        }

        // 数量变化时才刷新可见性，避免同一数量反复刷新
        if (count == rewardCount) return;
        rewardCount = count;
        // getContext() must be an Activity here or the cast throws; this preloads the ad that the
        // dialog later loads.
        SdkManager.getMixVideoAds().preloadAd((Activity) getContext(), "smallvideo_floatwindows_reward");

        // 从 MMKV 恢复持久化的领取时刻（APP离开再回来不重置）
        if (lastGetPacketTime == 0) {
            long savedTime = MMKV.defaultMMKV().decodeLong("floating_redpacket_last_get_packet_time", 0L);
            // elapsedRealtime restarts at boot, so a saved value larger than now predates a
            // reboot. For example, saved 5000000 and now 60000 takes the else branch, which sets
            // last to now - 180000, making the packet eligible at once; an unsaved 0 does the
            // same.
            if (SystemClock.elapsedRealtime() >= savedTime && savedTime != 0) {
                lastGetPacketTime = savedTime;
            } else {
                lastGetPacketTime = SystemClock.elapsedRealtime() - cooldownMillis;
            }
        }

        long now = SystemClock.elapsedRealtime();
        // If the last claim was 100000 ms ago, 100000 < 180000, so scheduleCheck hides the view
        // and polls.
        if (now - lastGetPacketTime >= cooldownMillis) {
            refreshVisibility();
        } else {
            scheduleCheck();
        }
    }

    /**
     * 刷新可见性和文本
     */
    private void refreshVisibility() {
        tickHandler.removeCallbacksAndMessages(null);
        if (rewardCount > 0 && !paused) {
            TextView tvTip = findViewById(R.id.tv_floating_redpacket_tip);
            tvTip.setText(String.format("可领%d次", rewardCount));
            // Each refresh restarts the countdown at 90, and the immediate tick shows 01:30.
            countdownSeconds = 90;
            tickHandler.post(tickRunnable);
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
                if (floatView != null) {
                    floatView.setVisibility(VISIBLE);
                }
            }
        } else {
            setVisibility(GONE);
            if (floatView != null) {
                floatView.setVisibility(GONE);
            }
        }
    }

    /**
     * 每秒倒计时
     */
    private void tick() {
        if (paused) return;

        if (countdownSeconds > 0) {
            TextView tvTime = findViewById(R.id.tv_floating_redpacket_time);
            // For example, 75 seconds splits into 1 and 15 and shows "01:15".
            int min = countdownSeconds / 60;
            int sec = countdownSeconds % 60;
            tvTime.setText(String.format("%02d:%02d", min, sec));
            countdownSeconds--;
            tickHandler.postDelayed(tickRunnable, 1000);
        } else {
            // Letting the countdown reach zero counts as a claim for the cooldown and is
            // persisted, even without a tap.
            collectPacket();
            long now = SystemClock.elapsedRealtime();
            long offset = now - cooldownMillis;
            // offset is uptime minus 180000 and does not use lastGetPacketTime. With uptime 200000
            // ms, offset 20000 gives a 10000 ms delay; past 210000 ms uptime the delay is always
            // 30000 ms.
            long delay = offset <= 30000 ? 30000 - offset : 30000;
            tickHandler.postDelayed(checkRunnable, delay);
        }
    }

    /**
     * 打开奖励弹窗
     */
    private void openRewardDialog() {
        // A tap starts the cooldown and hides the view before the dialog opens; rewardCount only
        // drops later, if the dialog posts RewardChangedEvent.
        collectPacket();
        getContext().startActivity(new Intent(getContext(), FloatingRedpacketRewardTipDialog.class));
    }

    /**
     * 收集红包：记录时刻、隐藏UI
     */
    private void collectPacket() {
        tickHandler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
        if (floatView != null) {
            floatView.setVisibility(GONE);
        }
        countdownSeconds = 0;
        lastGetPacketTime = SystemClock.elapsedRealtime();
        // 持久化领取时刻，APP离开再回来冷却不重置
        MMKV.defaultMMKV().encode("floating_redpacket_last_get_packet_time", lastGetPacketTime);
    }

    /**
     * 安排下一次冷却检查
     */
    private void scheduleCheck() {
        // Clears any pending tick, so the countdown does not run during the cooldown.
        tickHandler.removeCallbacksAndMessages(null);
        if (getVisibility() != GONE) {
            setVisibility(GONE);
            if (floatView != null) {
                floatView.setVisibility(GONE);
            }
        }
        long now = SystemClock.elapsedRealtime();
        long offset = now - cooldownMillis;
        // Uses the same delay formula as tick.
        tickHandler.postDelayed(checkRunnable, offset <= 30000 ? 30000 - offset : 30000);
    }

    /**
     * 绑定生命周期，onPause暂停倒计时，onResume恢复
     */
    public void attachLifecycle(LifecycleOwner owner) {
        if (floatView != null) {
            floatView.bindLifecycle(owner.getLifecycle());
        }
        // 先移除旧 observer
        if (owner != null) {
            if (lifecycleObserver != null) {
                owner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    // countdownSeconds is kept, so onResume can continue the countdown from where
                    // it stopped.
                    paused = true;
                    if (tickHandler != null) {
                        tickHandler.removeCallbacksAndMessages(null);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    paused = false;
                    // lastGetPacketTime is nonzero only after setData with a positive count or
                    // after a claim, so an earlier resume does nothing.
                    if (rewardCount > 0 && lastGetPacketTime != 0) {
                        tickHandler.removeCallbacksAndMessages(null);
                        if (countdownSeconds <= 0) {
                            // 倒计时已结束，检查冷却
                            long now = SystemClock.elapsedRealtime();
                            if (now - lastGetPacketTime >= cooldownMillis) {
                                refreshVisibility();
                            } else {
                                scheduleCheck();
                            }
                        } else {
                            // 恢复显示和倒计时
                            setVisibility(VISIBLE);
                            if (floatView != null) {
                                floatView.setVisibility(VISIBLE);
                            }
                            // Continues from the saved countdownSeconds after one second rather
                            // than restarting at 90.
                            tickHandler.postDelayed(tickRunnable, 1000);
                        }
                    }
                }
            };
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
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
        if (tickHandler != null) {
            // Stops pending ticks and checks from updating a detached view.
            tickHandler.removeCallbacksAndMessages(null);
        }
        // While detached the view does not receive RewardChangedEvent; it registers again
        // when attached.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
