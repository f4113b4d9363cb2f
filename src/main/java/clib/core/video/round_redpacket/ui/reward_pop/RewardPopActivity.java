/*
 * Shows a full-screen reward popup that closes itself when its Lottie animation ends. The static
 * launchers put a "rewardStr" extra into an Intent, and initPage writes that text into tv_money
 * and plays lav_reward. The Back key is swallowed both in onKeyDown and in onBackPressed, so the
 * animation's end is the only thing in this class that calls finish().
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.airbnb.lottie.LottieAnimationView;

import app.client.main.ui.base.BaseActivity2;

import app.util3.NumberUtils;

import vch.qqf.common.utils.QfqStringUtil;

@Deprecated
public class RewardPopActivity extends BaseActivity2 {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_reward_pop;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static void launchWithAmount(Context context, int rewardAmount) {
        Intent intent = new Intent(context, RewardPopActivity.class);
        // Amounts of 10000 or more go through NumberUtils.formatStripped and get a "元" suffix;
        // smaller amounts print as they are, so 500 becomes "+500".
        if (rewardAmount >= 10000) {
            intent.putExtra("rewardStr", QfqStringUtil.format("+%s元", NumberUtils.formatStripped(rewardAmount)));
        } else {
            intent.putExtra("rewardStr", QfqStringUtil.format("+%d", rewardAmount));
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchWithText(Context context, String rewardStr) {
        Intent intent = new Intent(context, RewardPopActivity.class);
        intent.putExtra("rewardStr", rewardStr);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the Back key here, together with the empty onBackPressed, stops the user from
        // closing the popup before the animation finishes.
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
        // If the extra is missing, getStringExtra returns null and that null is what gets passed
        // to setTitleText.
        if (getIntent() != null) {
            setTitleText(R.id.tv_money, getIntent().getStringExtra("rewardStr"));
        }
        final LottieAnimationView lav = findViewById(R.id.lav_reward);
        // The listener is attached before playAnimation, so the end event that triggers finish()
        // cannot be missed.
        lav.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finish();
            }
        });
        lav.playAnimation();
    }
}
