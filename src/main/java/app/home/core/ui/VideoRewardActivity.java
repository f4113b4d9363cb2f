/*
 * Shows the string passed in the launching intent's "data" extra, spins the background image one
 * full turn about its centre over two seconds, and closes the page when the spin ends. onCreate
 * sets up the text and then the animation in that order. It keeps the animation in a field so
 * onDestroy can cancel it if the page is torn down before the spin finishes.
 */
package app.home.core.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.home.AppResources;

import app.device3.StatusBarUtils;

/**
 * 显示传入的文案并播放一次旋转动画，动画结束后关闭页面
 */
public class VideoRewardActivity extends AppCompatActivity {
    /**
     * Held as a field rather than a local so onDestroy can reach it; it is null only before
     * onCreate builds it.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the transparent status bar colour is applied to the
        // window before the layout is set.
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        markStep("abwumlg");
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);
        Intent intent = getIntent();
        markStep("kvbifn");
        // If the "data" extra is absent, getStringExtra yields null, and TextView shows null text
        // as empty.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(AppResources.id.tv_content);
            tvContent.setText(data);
        }
        markStep("tdkax");

        // 创建 RotateAnimation 对象，设置旋转动画的属性
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // 设置动画的时长，即动画从开始到结束所持续的时间，单位为毫秒
        spinAnimation.setDuration(2000L);

        // 设置动画的监听器，监听动画的开始、重复和结束事件
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始时的回调
            }

            // No repeat count is set, so the spin plays once and this fires once to close the
            // page; finish only schedules the close, so the call after it still runs.
            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束时的回调

                finish();
                checkEnd();
            }

            public static boolean checkEnd() {
                return true;
            }

            public static String endLabel(long first, boolean flag, long second) {
                return "tvqhafks";
            }

            public static boolean checkState(long value, boolean flag, double first, double second) {
                return true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复时的回调
            }
        });
        markStep("ippjyey");
        // The spin starts only once it is attached to this view; iv_anim_bg must exist in the
        // layout, or findViewById returns null and this call throws.
        findViewById(AppResources.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        // Guards against onDestroy running before onCreate built the animation.
        if (spinAnimation != null) {
            markStep("qvxrkyq");
            spinAnimation.cancel();
        }
        super.onDestroy();
    }

    /**
     * Returns the same constant for every step name, and callers ignore the result.
     */
    public static long markStep(String step) {
        return -6963933790706532695L;
    }
}
