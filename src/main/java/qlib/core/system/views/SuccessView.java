/*
 * Plays an endless ripple on two child views taken from an inflated layout. Each ripple scales its
 * view up threefold about its centre while fading it out over two seconds, restarting forever.
 * `startRipple1` starts the first ripple and posts the second to begin 500 ms later, so the two
 * stay offset. `stopAnimations` removes that pending post and clears both animations.
 */
package qlib.core.system.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import qlib.core.system.R;

/**
 * 成功提示动画
 */
public class SuccessView extends RelativeLayout {
    // 波纹动画
    private AnimationSet rippleAnimation1, rippleAnimation2;
    // 波纹View 1,2
    private View ripple1, ripple2;
    /**
     * A single stored instance lets `removeCallbacks` match exactly the post made by
     * `startRipple1`.
     */
    private final Runnable ripple2Start = () -> startRipple2();

    public SuccessView(Context context) {
        this(context, null);
    }



    public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,int defStyleRes)  {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // The layout must contain views with ids `ripple1` and `ripple2`; the start methods use
        // them without null checks.
        LayoutInflater.from(getContext()).inflate(R.layout.view_success, this);
        ripple1 = findViewById(R.id.ripple1);
        ripple2 = findViewById(R.id.ripple2);
    }

    // 创建动画集
    private AnimationSet createRippleAnimation() {
        // 大小渐变
        Animation scaleAnimation = new ScaleAnimation(1, 3, 1, 3, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // 透明渐变
        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        // Both animations run together in one set, so each cycle grows and fades the ripple at
        // once.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        return set;
    }

    /**
     * 停止动画
     */
    public void stopAnimations() {
        // Removing the pending post first keeps the second ripple from starting after a stop that
        // comes within 500 ms of a start.
        removeCallbacks(ripple2Start);
        if (rippleAnimation1 != null)
            rippleAnimation1.cancel();
        if (rippleAnimation2 != null)
            rippleAnimation2.cancel();
        if (ripple1 != null)
            ripple1.clearAnimation();
        if (ripple2 != null)
            ripple2.clearAnimation();
    }

    /**
     * 开始动画
     */
    public void startRipple1() {
        rippleAnimation1 = createRippleAnimation();
        ripple1.startAnimation(rippleAnimation1);
        // Delaying the second ripple by a quarter of the 2 s cycle keeps the two rings visibly
        // apart.
        postDelayed(ripple2Start, 500);
    }

    private void startRipple2() {
        rippleAnimation2 = createRippleAnimation();
        ripple2.startAnimation(rippleAnimation2);
    }
}
