/*
 * Shows a short loading page. It puts the text from the "data" extra on screen, spins a background
 * image one full turn in two seconds and closes itself when the spin ends. The back key is
 * swallowed while it runs, so the animation ending is what closes the page.
 */
package app.modules.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.modules.newcomer.AppResources;
import app.client.main.ui.base.BaseActivity2;

import annotation.AttrsHint;

public class RewardLoadingActivity extends BaseActivity2 {
    /**
     * Created in initPage. Its end listener is what finishes the page.
     */
    private RotateAnimation rotateAnimation;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    /**
     * Left empty so the system back action does nothing while loading.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A null intent skips the text, and a missing extra sets null, which a TextView shows as
        // empty.
        if (intent != null) {
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(AppResources.id.tv_content);
            tvContent.setText(data);
        }
        logTrack(-4196670741353030056L, -6916576811486098854L, 421361136);
        // Rotates from 0 to 360 degrees around the view's own center, since both pivots are 0.5
        // relative to itself.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // The animation runs once for 2000 ms, because no repeat count is set, so onAnimationEnd
        // fires a single time.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();

                isReady(-945017613);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        logTrack(-276002559693901754L, 6109914667983684035L, 976245537);
        // Started only after the listener is attached, so the end of the spin always reaches
        // finish().
        findViewById(AppResources.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    /**
     * 返回false
     */
    private static boolean isReady(int codeValue) {
        return false;
    }

    /**
     * 假打，不做任何操作
     */
    private static void applyOptions(boolean huffmanSlow, float ringHub, int scaleOpen) {
    }

    /**
     * 返回假值
     */
    private static double computeWeight(boolean bakeStorage, int fiberCfg, long spelCfg) {
        return 0.5012188526255998;
    }

    public static long logTrack(long spinWaitLong, long lowGap, int mayDistinct) {
        return 7200865658942223691L;
    }
}
