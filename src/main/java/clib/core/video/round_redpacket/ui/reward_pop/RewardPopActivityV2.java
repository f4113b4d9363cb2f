/*
 * Shows a reward popup configured by a RewardPopModel that the launchers pass as the serializable
 * "config" extra. initPage checks the model, then posts to a light view so that initRewardViews
 * runs after layout. initRewardViews stacks ten coin images, plus ten yuanbao images when
 * getYuanBao() > 0, at the light's window position and sends them flying with staggered start
 * times. The popup can close in two ways: a 3000 ms timer calls autoClose, and the end of the last
 * coin animation calls runFinishSequence. Both paths go through showWithdrawTip and then finish().
 * The Back key is blocked throughout.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseActivity2;

import sdk.core.SdkManager;

import app.util3.NumberUtils;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RewardPopActivityV2 extends BaseActivity2 {
    //金币图片显示位置
    private int[] lightLocation = new int[2];
    //元宝图片显示位置
    private int[] yuanBaoLocation = new int[2];
    //展示的飞到金币库的图片
    private List<ImageView> rewardViews;
    //运动动画
    private List<AnimationSet> rewardAnimations;
    /**
     * Set in initPage; when it is null the activity finishes before any view or timer is set up,
     * so the other methods can assume it is non-null.
     */
    private RewardPopModel rewardModel;
    private float[] rewardLightOffset;
    private float[] yuanBaoLightOffset;
    private ImageView yuanBaoLight;
    private ImageView rewardLight;
    /**
     * Stays null when the model has no yuanbao, and initRewardViews uses that null to skip
     * starting yuanbao animations.
     */
    private List<ImageView> yuanBaoViews;
    private List<AnimationSet> yuanBaoAnimations;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reward_pop_v2;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static void launchWithAmount(Context context, int rewardAmount, boolean needShowRewardTip) {
        Intent intent = new Intent(context, RewardPopActivityV2.class);
        String rewardStr;
        if (rewardAmount >= 10000) {
            rewardStr = QfqStringUtil.format("+%s元", NumberUtils.formatStripped(rewardAmount));
        } else {
            rewardStr = QfqStringUtil.format("+%d", rewardAmount);
        }
        intent.putExtra("config", new RewardPopModel().setRewardStr(rewardStr).setNeedShowRewardTip(needShowRewardTip));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context, RewardPopModel model) {
        Intent intent = new Intent(context, RewardPopActivityV2.class);
        intent.putExtra("config", model);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchWithText(Context context, String rewardStr) {
        Intent intent = new Intent(context, RewardPopActivityV2.class);
        intent.putExtra("config", new RewardPopModel().setRewardStr(rewardStr));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A missing extra, or a null intent, leaves rewardModel null and ends the activity.
        this.rewardModel = getIntent() == null ? null : (RewardPopModel) getIntent().getSerializableExtra("config");
        if (rewardModel == null) {//参数错误
            finish();
            return;
        }

        rewardLightOffset = new float[]{QfqDensityUtil.dip2px(getApplicationContext(), 28), QfqDensityUtil.dip2px(getApplicationContext(), 34.5f)};
        yuanBaoLightOffset = new float[]{QfqDensityUtil.dip2px(getApplicationContext(), 37), QfqDensityUtil.dip2px(getApplicationContext(), 23.5f)};

        rewardLight = findViewById(R.id.iv_light);
        yuanBaoLight = findViewById(R.id.iv_light_yuanbao);
        // Both branches lead to initRewardViews. post() delays the call until after layout, so
        // getLocationInWindow and getPivotX return real measured values instead of zeros.
        if (rewardModel.getYuanBao() > 0) {//有元宝，优先显示元宝
            yuanBaoLight.setVisibility(View.VISIBLE);
            yuanBaoLight.post(() -> onYuanBaoReady());
        } else {
            rewardLight.post(() -> onLightReady());
        }

        if (rewardModel.isNeedShowRewardTip()) {//金币提现提示
            SdkManager.getMixVideoAds().showNativePauseAD(activityRef.get(), "smallVideo_remindWithdraw_feed");
        }
        // Timeline: at 2000 ms the info container starts a 500 ms fade, and at 3000 ms autoClose
        // runs. The coin animations end at about 3000 ms after they start, so both closing paths
        // can fire close together.
        handler.postDelayed(() -> autoClose(), 3000);
        handler.postDelayed(() -> fadeOutContainer(), 2000);
    }

    //隐藏各个信息展示，仅展示元宝/金币飞入动画
    private void fadeOutContainer() {
        // ViewPropertyAnimator starts on its own without start(); from 2500 ms on, only the flying
        // images remain visible.
        findViewById(R.id.ll_container).animate()
                .alpha(0)
                .setDuration(500);
    }

    private void autoClose() {
        showWithdrawTip();
        finish();
    }

    private void showWithdrawTip() {
        if (rewardModel.isNeedShowRewardTip()) {
            // Reached from both autoClose and runFinishSequence, which is why the dialog start is
            // wrapped in a throttle under the key "toWithdraw".
            QfqFunctionUtil.throttle("toWithdraw", () -> WithdrawTipDialog.start(activityRef.get()), 2000);
        }
    }

    private void onYuanBaoReady() {
        initRewardViews();
    }

    private void onLightReady() {
        initRewardViews();
    }

    private void initRewardViews() {
        ViewGroup.LayoutParams lightLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((RelativeLayout.LayoutParams) lightLayoutParams).addRule(RelativeLayout.CENTER_VERTICAL);
        if (rewardModel.getYuanBao() > 0) {//元宝
            final RelativeLayout rl = findViewById(R.id.root);

            ImageView lightView = findViewById(R.id.iv_light_yuanbao);


            lightView.setVisibility(View.VISIBLE);
            // X becomes the window x plus getPivotX (the view centre unless a pivot is set) minus
            // 36dp. For example, a view at x=100 with pivot 100 at density 2 gives 100+100-72=128.
            lightView.getLocationInWindow(yuanBaoLocation);
            yuanBaoLocation[0] = (int) (yuanBaoLocation[0] + (lightView.getPivotX() - QfqDensityUtil.dip2px(getApplicationContext(), 36f)));
            yuanBaoLocation[1] += QfqDensityUtil.dip2px(getApplicationContext(), 3f);
            // setTitleText returns the text view, so the yuanbao amount label is made visible in
            // the same step.
            setTitleText(R.id.tv_yuanbao, "+" + rewardModel.getYuanBao()).setVisibility(View.VISIBLE);
            yuanBaoViews = new ArrayList<>();
            yuanBaoAnimations = new ArrayList<>();
            // All ten images start at the same point; only their start offsets separate them.
            for (int i = 0; i < 10; i++) {
                final ImageView imageView = new ImageView(getApplicationContext());
                imageView.setImageResource(R.mipmap.dialog_reward_pop_4_ic_yuan_bao);

                imageView.setX(yuanBaoLocation[0]);
                imageView.setY(yuanBaoLocation[1]);
                rl.addView(imageView);
                yuanBaoViews.add(imageView);

                //错开各个动画的开始时间
                AnimationSet set = createYuanBaoAnimationSet(i);
                // The offset is (10-i)*200, so i=9 waits 200 ms and i=0 waits 2000 ms. With a 1000
                // ms duration, index 0 finishes last, at about 3000 ms.
                set.setStartOffset((10 - i) * 200);
                yuanBaoAnimations.add(set);
            }
        }

        // The reward text is set here, after layout, not in initPage.
        setTitleText(R.id.tv_money, rewardModel.getRewardStr());

        final RelativeLayout rl = findViewById(R.id.root);

        rewardViews = new ArrayList<>();
        rewardAnimations = new ArrayList<>();
        rewardLight.getLocationInWindow(lightLocation);
        // The same centring as for the yuanbao, but with 28dp to the left and 10dp up instead of
        // 36dp left and 3dp down.
        lightLocation[0] = (int) (lightLocation[0] + (rewardLight.getPivotX() - QfqDensityUtil.dip2px(getApplicationContext(), 28f)));
        lightLocation[1] -= QfqDensityUtil.dip2px(getApplicationContext(), 10f);


        for (int i = 0; i < 10; i++) {
            final ImageView imageView = new ImageView(getApplicationContext());
            imageView.setImageResource(R.mipmap.dialog_reward_pop_4_ic_img_1);

            imageView.setX(lightLocation[0]);
            imageView.setY(lightLocation[1]);
            rl.addView(imageView);
            rewardViews.add(imageView);

            //错开各个动画的开始时间
            AnimationSet set = createRewardAnimationSet(i);
            set.setStartOffset((10 - i) * 200);
            rewardAnimations.add(set);
        }


        // Each view runs the animation with its own index, so the staggered offsets line up with
        // the ten images. The yuanbao list is used only when it was built.
        for (int i = 9; i >= 0; i--) {
            rewardViews.get(i).startAnimation(rewardAnimations.get(i));
            if (yuanBaoViews != null)
                yuanBaoViews.get(i).startAnimation(yuanBaoAnimations.get(i));
        }
    }


    //金币
    private AnimationSet createRewardAnimationSet(final int index) {
        // The set's 1000 ms duration and fillAfter apply to all three child animations together.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(createTranslateAnimation());
        animationSet.addAnimation(createScaleAnimation());
        animationSet.addAnimation(createFadeAnimation());
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // fillAfter would leave the last frame on screen, so the view is hidden and its
                // animation cleared once it lands.
                rewardViews.get(index).setVisibility(View.GONE);
                rewardViews.get(index).clearAnimation();

                // Only index 0 starts the closing sequence, through a throttle keyed
                // "reward_pop_animation_end" with 1000.
                if (index == 0) {//第0个动画最晚开始，它结束时所有动画都已结束
                    QfqFunctionUtil.throttle("reward_pop_animation_end", () -> runFinishSequence(), 1000);
                }
            }

            private void runFinishSequence() {
                showWithdrawTip();
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    public Animation createTranslateAnimation() {
        // The X target depends on the model. On a 1080x1920 parent it moves -594 px when there is
        // yuanbao (-0.55 of the width) or -394 px otherwise (-0.365), and always -739 px
        // vertically (-0.385 of the height).
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, rewardModel.getYuanBao() > 0 ? -0.550f : -0.365f,
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, -0.385f);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        return translateAnimation;
    }

    public Animation createScaleAnimation() {
        // Shrinks to half size around the image's top-left corner (pivot 0,0).
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        return scaleAnimation;
    }

    public Animation createFadeAnimation() {
        // Fades from fully opaque to 20%; the images are hidden outright when the animation ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        return alphaAnimation;
    }


    //元宝
    private AnimationSet createYuanBaoAnimationSet(final int index) {
        // Same structure as the coin set, but it moves toward the point taken from
        // YuanBaoWithdrawView.viewBounds and does not trigger closing.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(createLightTranslateAnimation());
        animationSet.addAnimation(createFadeAnimation());
        animationSet.addAnimation(createScaleAnimation());
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleanup only; closing is left to the coin animation with index 0 and to
                // autoClose.
                yuanBaoViews.get(index).setVisibility(View.GONE);
                yuanBaoViews.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    public Animation createLightTranslateAnimation() {
        // dx = viewBounds[0] + viewBounds[2] - yuanBaoLocation[0], and dy = viewBounds[1] +
        // viewBounds[3]/2*3 - yuanBaoLocation[1]. For example, viewBounds {40,100,60,50} and a
        // start of {500,900} give dx=-400 and dy=100+75-900=-725.
        final float dx = -(yuanBaoLocation[0] - (YuanBaoWithdrawView.viewBounds[0] + YuanBaoWithdrawView.viewBounds[2]));
        final float dy = -(yuanBaoLocation[1] - (YuanBaoWithdrawView.viewBounds[1] + YuanBaoWithdrawView.viewBounds[3] / 2 * 3));
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, dx, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, dy);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        return translateAnimation;
    }
}
