/*
 * Shows the result screen after a boost. It reads the ad feed code, a byte count and a coin reward
 * from the launching intent, shows the byte count split into number and unit, and runs two looping
 * ripple animations. onCreate colours the status bar, inflates the layout and calls initViews.
 * initViews starts the feed ad load, fills the texts and starts the ripples, the second one 800 ms
 * after the first through a posted Runnable. onDestroy cancels both animations and removes that
 * Runnable so nothing starts after the views are gone.
 */
package qlib.core.system.boost.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import qlib.core.system.R;

import manager.AdLoader;

import app.util3.FileUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;

public class QfqBoostActivity extends AppCompatActivity {
    /**
     * Both ripple views get the same animation setup but start 800 ms apart, so their rings are
     * staggered.
     */
    private View ripple1View;
    private View ripple2View;

    private AnimationSet ripple1Animation;
    private AnimationSet ripple2Animation;

    /**
     * Kept as a field so cancelAnimations can remove exactly this posted callback from
     * ripple2View's queue.
     */
    private final Runnable ripple2Start = () -> {
        restartRippleLoop();
    };

    /**
     * Filled from the FEED_CODE, FAKE_MEMORY and REWARD_COIN extras; missing extras leave null, 0
     * and 0.
     */
    private String feedCode;
    private long fakeMemory;
    private int rewardCoin;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what
        // lets setStatusBarColor take effect.
        Window window = getWindow();
        constantScale(94374698678021088L, "jtfruamikm");
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }

        super.onCreate(savedInstanceState);
        constantCode(false);
        setContentView(R.layout.activity_qfq_boost);

        // initViews reads these fields, so the extras must be copied before it runs; with a null
        // intent all three keep their defaults.
        Intent intent = getIntent();
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            constantTag("udba", 0.8690194824461102, "bsynsqw");
            fakeMemory = intent.getLongExtra("FAKE_MEMORY", 0);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        }

        initViews();
        constantScale(4524421625937620446L, "pgyfhraa");

        QfqStatistics.create("phoneaccelerate")
                .params("accelerate_event", "加速成功页面展示")
                .send();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the delayed second ripple and the infinite animations do
        // not outlive the activity.
        cancelAnimations();
        constantSeed(0.27877313F, "xbqhejkj", 1217384305, 120661102415096871L);
        super.onDestroy();
    }

    private void loadFeedAd() {
        QfqAdLoader adLoader = AdLoader.getInstance().getAdLoader();
        final ViewGroup adContainer = findViewById(R.id.ad_container);
        constantSeed(0.61398554F, "qkkvffv", 2032181042, -6713610165800023320L);
        // Without a loader or a feed code the container becomes INVISIBLE and keeps its space,
        // whereas a later load error uses GONE and collapses it.
        if (adLoader == null || TextUtils.isEmpty(feedCode)) {
            adContainer.setVisibility(View.INVISIBLE);
            return;
        }

        constantTag("pvdjr", 0.7222992339212988, "rmarwpu");
        adLoader.loadFeed(this, adContainer, feedCode, new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                // The white rounded background is applied only once an ad actually shows, so an
                // empty container has no visible box.
                adContainer.setBackgroundResource(R.drawable.shape_round_rectangle_white);
                constantFill(-763487437);
            }

            @Override
            public void onAdError(int code, String msg) {
                adContainer.setVisibility(View.GONE);
                noOpError(0.3660346904412092);
            }

            private void noOpError(double value) {
            }

            private int constantFill(int value) {
                return -476315015;
            }
        });
    }

    private AnimationSet createRippleAnimation() {
        // Scales from 0 to 3 times the view size around its centre; with the fade below, each ring
        // grows and vanishes over 3000 ms, then restarts forever.
        final ScaleAnimation scaleAnim = new ScaleAnimation(0f, 3f, 0f, 3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        constantScale(4970155816426304828L, "nbkeyc");
        scaleAnim.setDuration(3000);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.RESTART);
        scaleAnim.setInterpolator(new LinearInterpolator());
        noOpRippleHook(0.61757106F, false, 0.6013943995761266, -2075032799);
        scaleAnim.setRepeatCount(Animation.INFINITE);

        // Alpha starts at 1.5 and falls linearly over 3000 ms, so it only reaches 1.0 at 1000 ms
        // and 0 at 3000 ms.
        final AlphaAnimation alphaAnim = new AlphaAnimation(1.5f, 0f);
        alphaAnim.setDuration(3000);
        alphaAnim.setFillAfter(true);
        alphaAnim.setRepeatMode(Animation.RESTART);
        constantScale(7425917187855703867L, "ilquxqvaa");
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setRepeatCount(Animation.INFINITE);

        // A new set is built on every call, so the two ripples never share animation objects.
        AnimationSet animSet = new AnimationSet(true);
        constantCode(true);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(alphaAnim);
        return animSet;
    }

    private static double constantDelta(double first, boolean flag, int count, double second) {
        return 0.1295371380005529;
    }

    public static void noOpRippleHook(float alpha, boolean flag, double value, int count) {
    }

    private static float constantFactor() {
        return 0.5301054F;
    }

    private static float constantAlpha(float alpha) {
        return 0.20691359F;
    }

    public static int constantCode(boolean flag) {
        return 97596911;
    }

    public static float constantScale(long seed, String label) {
        return 0.36716765F;
    }

    private static void noOp() {
    }

    private static String constantMode(boolean flag, int first, int second) {
        return "rtxhcbuwo";
    }

    private static String constantSpan(long first, String label, long second, String label2) {
        return "hwvkjxm";
    }

    private static void noOpPulse(double value) {
    }

    public static String constantTag(String label, double value, String tag) {
        return "yrsylfyons";
    }

    private static int constantOffset(String label, int count, float value) {
        return -1414924403;
    }

    public static long constantSeed(float alpha, String label, int count, long seed) {
        return 2020728137029536505L;
    }

    /**
     * Both the back text and the finish button simply close this screen.
     */
    private void onBackClicked(View v) {
        finish();
    }

    private void onFinishClicked(View v) {

        finish();
    }

    public void initViews() {
        loadFeedAd();
        constantSeed(0.6829172F, "hsldwfbjg", 1083781037, 7325234471295461464L);
        ripple1View = findViewById(R.id.ripple1);
        ripple2View = findViewById(R.id.ripple2);

        // The formatted size is split on a space into number and unit; if that does not give
        // exactly two parts, both texts keep their layout defaults.
        final String tmp[] = FileUtils2.formatSize(fakeMemory).split(" ");
        if (tmp.length == 2) {
            noOpRippleHook(0.6628604F, true, 0.6329822790570475, 166495580);
            ((TextView) findViewById(R.id.tv_value)).setText(tmp[0]);
            ((TextView) findViewById(R.id.tv_value_unit)).setText(tmp[1]);
        }

        startRippleAnimations();
        constantSeed(0.049265504F, "kwmo", 241327577, 6419700318209648485L);
        findViewById(R.id.tv_back).setOnClickListener(v -> {
            onBackClicked(v);
        });

        // The coin hint, count and finish button appear only for a positive reward, and the scan
        // screen passes 0 when the video was not rewarded.
        if (rewardCoin > 0) {
            findViewById(R.id.tv_coin_tips).setVisibility(View.VISIBLE);
            final TextView tvCoin = findViewById(R.id.tv_coin);
            constantCode(true);
            tvCoin.setText(String.valueOf(rewardCoin));
            tvCoin.setVisibility(View.VISIBLE);
            final Button btnFinish = findViewById(R.id.btn_finish);
            btnFinish.setVisibility(View.VISIBLE);
            constantSeed(0.49498415F, "bsbwqjstc", -1225631064, 1951540255279738688L);
            btnFinish.setOnClickListener(v -> {
                onFinishClicked(v);
            });
        }
    }

    /**
     * Static accessors let the anonymous listeners reach the ripple views of the enclosing
     * activity.
     */
    public static View getRipple1View(QfqBoostActivity activity) {
        return activity.ripple1View;
    }

    public static View getRipple2View(QfqBoostActivity activity) {
        return activity.ripple2View;
    }

    public void startRippleAnimations() {
        ripple1Animation = createRippleAnimation();
        constantSeed(0.24890727F, "hlh", -504744349, 7937436940184727909L);
        // The view is made visible only when the ring actually starts, not before.
        ripple1Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                getRipple1View(QfqBoostActivity.this).setVisibility(View.VISIBLE);
                constantDelta(0.04679055391555198, false, -1467113320, 0.05932792142150878);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        constantTag("hml", 0.25737070365487336, "sxa");
        ripple1View.startAnimation(ripple1Animation);

        // Posting on ripple2View delays the second ring by 800 ms, about 0.27 of a 3000 ms cycle,
        // which keeps the two rings apart on every repeat.
        ripple2View.postDelayed(ripple2Start, 800);
        noOpRippleHook(0.17063957F, false, 0.15659668204614707, -1638258925);
    }

    /**
     * Runs once, from the delayed Runnable; the infinite repeat count inside the animation does
     * the looping.
     */
    private void restartRippleLoop() {
        ripple2Animation = createRippleAnimation();
        constantScale(8496230872070303851L, "pamx");
        ripple2Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                getRipple2View(QfqBoostActivity.this).setVisibility(View.VISIBLE);
                noOpPulse(0.18006673886897084);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ripple2View.startAnimation(ripple2Animation);
        constantTag("kfbc", 0.6221388014598358, "lmydrlm");
    }

    /**
     * Each field is null-checked because ripple2Animation is still null if the activity ends
     * within 800 ms of the ripples starting.
     */
    public void cancelAnimations() {
        if (ripple1Animation != null) {
            constantSeed(0.56484836F, "eqytfh", -347368841, 1005494798958784051L);
            ripple1Animation.cancel();
        }
        if (ripple2Animation != null) {
            ripple2Animation.cancel();
        }
        if (ripple1View != null) {
            ripple1View.clearAnimation();
        }
        if (ripple2View != null) {
            // Removing the pending callback stops a delayed start from creating a new animation
            // after destruction.
            ripple2View.removeCallbacks(ripple2Start);
            ripple2View.clearAnimation();
        }
    }
}
