/*
 * Runs a cleaning screen that animates while junk files are deleted, then plays a reward video and
 * hands off to a success screen. initViews starts the animations, reads the launch extras and
 * passes the selected paths and this activity, as DeleteListener, to AdLoader. The start and
 * complete callbacks drive the displayed size down to zero. The shared isBusy flag gates
 * checkAndLoadVideo so the video is requested only after that countdown ends. Both the no-loader
 * path and the video callback lead to finishWithCoin, which may post an award and then closes the
 * activity.
 */
package qlib.core.system.junk.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSuccessActivity;
import qlib.core.system.R;

import manager.AdLoader;

import junk.scanner.DeleteListener;

import app.util3.FileUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * isBusy starts true, so any early checkAndLoadVideo call returns until the countdown animator has
 * ended.
 */
public class QfqCleanRomActivity extends AppCompatActivity implements DeleteListener {
    private static final int DELAY_MILLIS = 3000;
    private TextView statusText;
    private TextView valueView, valueUnitView;
    private ImageView spinView;
    private ImageView broomView;
    private Animation spinAnimation;
    private Animation shakeAnimation;
    private String feedCode;

    private long totalJunkSize;

    private Handler handler = new Handler();
    private ValueAnimator progressAnimator;

    private boolean isBusy = true;
    private int rewardCoin;
    private String videoCode;
    private int videoType;
    private Random random = new Random();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour only takes effect with system-bar backgrounds drawn and
        // translucent status cleared, so both flags are set before the colour.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_clean_rom);
        initViews();
    }

    @Override
    public void onBackPressed() {
        // ignore back
    }

    @Override
    public void onDestroy() {
        // Removing pending callbacks keeps the delayed checkAndLoadVideo from running after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        stopAnimations();
        super.onDestroy();
    }

    @Override
    public void onDeleteStart() {
        isBusy = true;
        showJunkSize(totalJunkSize);
    }

    @Override
    public void onDeleteComplete() {
        // nextInt(4000) yields 0 to 3999, so the countdown lasts 6000 to 9999 ms.
        long duration = 6000 + random.nextInt(4000);
        // Animates a fraction from 1 down to 0; updateValue scales totalJunkSize by it, so the
        // shown size falls to zero.
        progressAnimator = ValueAnimator.ofFloat(1, 0);
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateValue(animation);
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing isBusy before the check is what lets checkAndLoadVideo go on to
                // loadRewardVideo.
                isBusy = false;
                checkAndLoadVideo();
            }
        });
        progressAnimator.start();
    }

    private void updateValue(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        // For example, a fraction of 0.5 with totalJunkSize 200000000 shows 100000000 bytes,
        // truncated toward zero by the long cast.
        long junk = (long) (value * totalJunkSize);
        showJunkSize(junk);
    }

    public void initViews() {
        broomView = (ImageView) findViewById(R.id.iv_broom);
        spinView = (ImageView) findViewById(R.id.iv_spin);
        statusText = (TextView) findViewById(R.id.tv_status);
        valueView = (TextView) findViewById(R.id.tv_value);
        valueUnitView = (TextView) findViewById(R.id.tv_value_unit);

        statusText.setText("正在清理");

        //spin animation
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(500);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinView.startAnimation(spinAnimation);

        //shake animation
        shakeAnimation = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shakeAnimation.setDuration(500);
        shakeAnimation.setFillAfter(true);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        shakeAnimation.setInterpolator(new LinearInterpolator());
        shakeAnimation.setRepeatCount(Animation.INFINITE);
        broomView.startAnimation(shakeAnimation);

        // get data
        handler.postDelayed(() -> checkAndLoadVideo(), DELAY_MILLIS);
        Intent intent = getIntent();
        ArrayList<String> selectedPath = null;
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            videoCode = intent.getStringExtra("VIDEO_CODE");
            // Passing the field as the default keeps it at 0 when the extra is missing.
            totalJunkSize = intent.getLongExtra("TOTAL_JUNK_FILE_SIZE", totalJunkSize);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
            selectedPath = intent.getStringArrayListExtra("SELECTED_JUNK_PATH");
        }
        // The selected paths may be null when there is no intent or extra.
        AdLoader.getInstance().init(selectedPath, this);
    }

    private void showJunkSize(long size) {
        // Expects formatSize to give a number and a unit split by a space; with fewer than two
        // parts the views keep their old text.
        String[] value_unit = FileUtils2.formatSize(size).split(" ");
        if (value_unit.length > 1) {
            valueView.setText(value_unit[0]);
            valueUnitView.setText(value_unit[1]);
        }
    }

    private void stopAnimations() {
        if (spinAnimation != null)
            spinAnimation.cancel();
        if (shakeAnimation != null)
            shakeAnimation.cancel();
        if (spinView != null)
            spinView.clearAnimation();
        if (broomView != null)
            broomView.clearAnimation();
        if (progressAnimator != null) {
            // Listeners are removed before cancel, because cancel would fire onAnimationEnd and
            // start a video load on a closing activity.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
    }

    private void checkAndLoadVideo() {
        if (isBusy)
            return;
        loadRewardVideo();
    }

    private void loadRewardVideo() {
        QfqAdLoader adLoader = AdLoader.getInstance().getVideoLoader();
        // Without a video loader the flow skips straight to finishing with zero coins.
        if (adLoader != null) {
            QfqAdLoader.QfqVideoCallback callback = success -> finishWithResult(success);
            Toast.makeText(this, "正在瘦身中...\n先看段有趣视频吧", Toast.LENGTH_LONG).show();
            // A positive reward uses the dialog variant showing the coin amount; otherwise a plain
            // video loads. Each branch first logs its own statistics event.
            if (rewardCoin > 0) {
                QfqStatistics.create("phoneclean")
                        .params("clean_event", "视频播放蒙板展示")
                        .send();
                adLoader.loadVideoWithDialog(this, videoType, videoCode, "+", rewardCoin, "金币", callback);
            } else {
                QfqStatistics.create("phoneclean")
                        .params("clean_event", "视频播放没有蒙板展示")
                        .send();
                adLoader.loadVideo(this, videoType, videoCode, callback);
            }
        } else {
            finishWithCoin(0);
        }
    }

    private void finishWithResult(boolean success) {
        // A failed or skipped video yields 0 coins, so no award is posted.
        finishWithCoin(success ? rewardCoin : 0);
    }

    private void finishWithCoin(int coin) {
        // The award request is sent before the success screen starts and this activity finishes.
        if (coin > 0)
            awardPowerSaving();
        QfqSuccessActivity.start(this, "垃圾清理", "清理完成", feedCode, coin, "#FFB600", "#F77E00");
        finish();
    }

    private void awardPowerSaving() {
        QfqNetworkLoader loader = AdLoader.getInstance().getNetworkLoader();
        if (loader != null) {
            JSONObject data = new JSONObject();
            try {
                // put only fails here on a null key or non-finite number, so the catch just logs
                // the trace.
                data.put("type", 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            loader.postQfqDataWithPath("http://backend.example/", "api/power-saving/award", data, null);
        }
    }
}
