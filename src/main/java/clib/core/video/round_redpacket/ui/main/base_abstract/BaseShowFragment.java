/*
 * Builds an abstract video-tab screen that wires up the round and floating red-packet views, an
 * optional withdraw panel, a punch-card icon, a coin-gain animation and a feedback button. When
 * the view is created it posts "video/index", whose result fills the red-packet views and the
 * withdraw panel. It also posts "Withdraw/MinWithDrawData", whose result decides whether to prompt
 * a withdrawal. Login-state updates drive the cash label and a delayed "+N" coin animation, and
 * lastCoin carries the previous coin count from one update to the next. The guide screen, the
 * silent reload and the withdraw tip are all handed to enqueueTask rather than run inline.
 */
package clib.core.video.round_redpacket.ui.main.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import app.client.main.ui.base.BaseFragment;

import sdk.core.RequestApi.RequestCallback;
import sdk.core.SdkManager;

import model.VideoIndexResponse;

import withdraw.WithdrawInfo;

import nullability.NonNullValue;
import nullability.NullableValue;

import app.util3.RequestBuilder;

import app.login.LoginResult;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseShowFragment extends BaseFragment {
    private RoundRedpacketView roundRedpacketView;
    private FloatingRedpacketView floatingRedpacketView;
    private YuanBaoWithdrawView yuanBaoWithdrawView;
    private ImageView punchCardIcon;
    private TextView coinChangeText;
    private Animation coinChangeAnim;
    /**
     * A value of -1 means no coin count has been seen yet, so the first login result gives a delta
     * of 0 and plays no animation.
     */
    private int lastCoin = -1;
    /**
     * Guards the guide launch so that repeated video/index successes, such as after a retry, queue
     * the guide task at most once per fragment instance.
     */
    private boolean pendingShow;
    /**
     * Root view captured in the inflating onCreateView; removeChildView does nothing while it is
     * null.
     */
    private View contentView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cjs_show;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        roundRedpacketView = findViewById(R.id.view_round_redpacket);
        roundRedpacketView.setRefreshCallback(() -> {
            onRetryClick();
        });
        roundRedpacketView.registerLifecycleObserver(getViewLifecycleOwner());

        floatingRedpacketView = findViewById(R.id.view_floating_redpacket);
        floatingRedpacketView.attachLifecycle(getViewLifecycleOwner());

        yuanBaoWithdrawView = findViewById(R.id.view_yuan_bao_withdraw);
        // With withdraw disabled the panel is detached and the field is nulled, so every later use
        // of yuanBaoWithdrawView must null-check it.
        if (!SdkManager.getSdkInfo().isWithdrawEnabled()) {
            removeChildView(yuanBaoWithdrawView);
            yuanBaoWithdrawView = null;
        }

        punchCardIcon = findViewById(R.id.iv_punch_card);
        QfqFunctionUtil.setClickEvent(punchCardIcon, () -> {
            BottomTabManager.getInstance().putValue("QFQ_PUNCH_CARD");
        });

        initWithdrawEntry();

        refreshData();

        // 开始加载小视频提现进度数据
        loadMinWithdrawData();

        // If the panel reports no current balance, one silent reload is queued after one second;
        // it refreshes only the withdraw panel.
        if (yuanBaoWithdrawView != null && YuanBaoWithdrawView.getCurrYuanBao() <= 0) {
            handler.postDelayed(() -> {
                scheduleReload();
            }, 1000);
        }

        initCoinChangeAnim();

        // The feedback button is made visible only in the same withdraw-enabled case that keeps
        // the withdraw panel.
        if (SdkManager.getSdkInfo().isWithdrawEnabled()) {
            findViewById(R.id.iv_feedback).setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_feedback), () -> {
                openFeedback();
            });
        }
    }

    private void onRetryClick() {
        refreshData();
    }

    private void refreshData() {
        loadVideoIndex(false);
    }

    /**
     * With background true only the withdraw panel is updated; the red-packet views and the guide
     * launch are skipped. The onCreateView path uses false, and scheduleReload uses true.
     */
    private void loadVideoIndex(boolean background) {
        RequestBuilder.ofPost(SdkManager.getActivityBridge().getBaseUrl(), "video/index").send(new RequestCallback<VideoIndexResponse>() {

            @Override
            public void onSuccess(VideoIndexResponse data) {
                if (data == null) {
                    return;
                }
                // A response can arrive after the fragment is gone, so the result is dropped
                // rather than touching destroyed views.
                if (isFragmentDestory()) {
                    return;
                }
                // 现金
                if (yuanBaoWithdrawView != null) {
                    VideoIndexResponse.YuanBaoEntity yuanbaoEntity = data.yuanbaoEntity;
                    // A response without a yuanbao entity resets the panel to (0, 0) instead of
                    // leaving stale values.
                    if (yuanbaoEntity == null) {
                        yuanBaoWithdrawView.setYuanBaoState(0, 0);
                    } else {
                        yuanBaoWithdrawView.setYuanBaoState(yuanbaoEntity.yuanBaoAmount, yuanbaoEntity.yuanbaodraw);
                    }
                }

                if (background) {
                    return;
                }

                floatingRedpacketView.setData(data.floathongbaocount);

                roundRedpacketView.setData(data.roundhongbaocount, data.roundpercount);

                // Queued only when the guide has not been shown; the data captured here
                // (roundpercount, hongbaodrawcount) is what the guide receives.
                if (!pendingShow && !RoundRedpacketGuideActivity.isGuideShown()) {
                    pendingShow = true;
                    enqueueTask(() -> {
                        RoundRedpacketGuideActivity.launchIfNotShown(getActivity() , data.roundpercount , data.hongbaodrawcount);
                        postFinishTask();
                    });
                }
            }

            @Override
            public Class<VideoIndexResponse> getClazz() {
                return VideoIndexResponse.class;
            }
        });
    }

    private void openFeedback() {
        SdkManager.getActivityBridge().openFeedbackPage(getActivity());
    }

    private void scheduleReload() {
        enqueueTask(() -> {
            reloadSilently();
        });
    }

    private void reloadSilently() {
        loadVideoIndex(true);
    }

    /**
     * Ignores a null fragment. Any fragment already in draw_frame is removed explicitly before the
     * replace, in the same transaction.
     */
    public void showDrawFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        // 开始一个事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 将你想要跳转的Fragment添加到ContainerView中，或者替换ContainerView中的Fragment
        int container = R.id.draw_frame;
        Fragment preFragment = fragmentManager.findFragmentById(container);
        if (preFragment != null) {
            transaction.remove(preFragment);
        }
        // commitAllowingStateLoss lets this run after state has been saved, but then the change
        // may be lost if the state is restored.
        transaction.replace(container, fragment).commitAllowingStateLoss();
    }

    private void initWithdrawEntry() {
        // INVISIBLE keeps the bar's layout space. Returning early also skips registering the login
        // observer, so the cash label is never filled in this mode.
        if (!SdkManager.getSdkInfo().isWithdrawEnabled()) {
            findViewById(R.id.ll_withdraw).setVisibility(View.INVISIBLE);
            return;
        }

        SdkManager.getLoginStateSource().observe(getViewLifecycleOwner(), loginResult -> {
            onMoneyChanged(loginResult);
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> {
            BottomTabManager.getInstance().putValue("qfq_video_withdraw");
            QfqStatistics.create("smallVideoHomeEvent").params("smallvideo_home_event", "顶部提现栏点击").send();
        });

    }

    @Override
    public View getToolbarContainer() {
        return findViewById(R.id.ll_withdraw);
    }

    /**
     * Example: lastCoin 100 and result.coin 130 give delta 30; "+30" is set while hidden, and the
     * animation starts 2 s later. A drop in coins gives a negative delta and no animation.
     */
    private void onMoneyChanged(LoginResult result) {
        if (result == null) {
            return;
        }
        int delta = 0;
        if (lastCoin >= 0) {
            delta = result.coin - lastCoin;
        }

        // The text is kept invisible and any running animation is cleared, so an earlier animation
        // cannot show the new number early.
        if (delta > 0) {
            coinChangeText.setVisibility(View.INVISIBLE);
            coinChangeText.setText("+" + delta);
            coinChangeText.clearAnimation();

            // 金币动画延迟2s后显示
            handler.postDelayed(() -> {
                playCoinAnimation();
            }, 2000);
        }

        String text = "curr:" + result.coin + " pre:" + lastCoin;

        // Updated after the delta is computed so that the next update compares against this value.
        lastCoin = result.coin;

        String money = String.valueOf(result.cash);
        // 如果money含有小数点，就去掉小数点后的0
        if (money.indexOf(".") > 0) {
            money = money.replaceAll("0+?$", "");//去掉多余的0
            money = money.replaceAll("[.]$", "");//如最后一位是.则去掉
        }

        setTextView(R.id.tv_money, String.format("%s元", money));
    }

    @Override
    public boolean needsLoading() {
        // Loading stays requested until the round red-packet guide has been shown once.
        return !RoundRedpacketGuideActivity.isGuideShown();
    }

    private void initCoinChangeAnim() {
        coinChangeText = findViewById(R.id.tv_coin_change);
        coinChangeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.coin_change_anim);
        // The text is visible only while the animation runs and is hidden again when it ends.
        coinChangeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                coinChangeText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinChangeText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void playCoinAnimation() {
        coinChangeText.startAnimation(coinChangeAnim);
    }

    @Override
    public void removeChildView(View view) {
        // Removes from the inflated root only, so it is a no-op before inflation or for a null
        // view.
        if (contentView != null && view != null) {
            ((ViewGroup) contentView).removeView(view);
        }
    }

    @Override
    public View onCreateView(@NonNull @NonNullValue LayoutInflater inflater, @Nullable @NullableValue ViewGroup container, @Nullable @NullableValue Bundle savedInstanceState) {
        // Keeps the root returned by the base class so that removeChildView can detach children
        // from it later.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Detaches the login observer tied to this view lifecycle before the base teardown runs.
        SdkManager.getLoginStateSource().removeObserver(getViewLifecycleOwner());
        super.onDestroyView();

    }

    /**
     * 校验小视频任务进度
     */
    private void loadMinWithdrawData() {
        // Posts to getApiBase(), not the getBaseUrl() used by video/index.
        RequestBuilder.ofPost(SdkManager.getActivityBridge().getApiBase(), "Withdraw/MinWithDrawData")
                .send(new RequestCallback<WithdrawInfo>() {

                    @Override
                    public void onSuccess(WithdrawInfo data) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        // 可提现金额等于总金额
                        WithdrawInfo.Progress progress = null;
                        // Progress is read only when additional is present and isbigmoney is
                        // false; otherwise nothing is prompted.
                        if (data != null && data.additional != null && !data.additional.isbigmoney) {
                            progress = data.additional.progress;
                        }
                        if (progress == null) {
                            return;
                        }
                        // total > 0 stops an empty 0 == 0 progress from triggering. Example:
                        // current 5 of total 5 prompts, unless loginday is, say, 2 of 3.
                        if (progress.total > 0 && progress.current == progress.total) {
                            // 签到打卡天数未满就不弹
                            WithdrawInfo.Progress login = data.additional.loginday;
                            if (login != null && login.current < login.total) {
                                return;
                            }

                            // 可提现金额等于总金额时，弹出提现激活窗口
                            SdkManager.getMixVideoAds().remindWithdraw(getActivity(), "smallVideo_remindWithdraw_feed");
                            enqueueTask(() -> {
                                WithdrawTipDialog.start(getActivity());
                            });
                        }
                    }

                    @Override
                    public Class<WithdrawInfo> getClazz() {
                        return WithdrawInfo.class;
                    }
                });
    }

}
