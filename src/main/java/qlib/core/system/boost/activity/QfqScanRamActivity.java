/*
 * Runs the memory scan screen. It starts a SpeedUpManager on the AdLoader executor, reads its
 * freed-byte count, and counts the shown value up from zero over 5 to 7 seconds. When that ends,
 * the ScanView starts and reports steps back. Step 3 marks the scan done, step 4 counts the value
 * down to zero with a smog animation, and step 5 flies the rocket out. The rocket animation's end
 * loads a rewarded video, whose result sets the coins passed to QfqBoostActivity, which opens
 * before this activity finishes.
 */
package qlib.core.system.boost.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.R;
import qlib.core.system.views.ScanView;

import manager.AdLoader;

import app.speedup.SpeedUpManager;

import app.util3.FileUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqScanRamActivity extends AppCompatActivity implements Animation.AnimationListener {
    /**
     * Copied from the launching intent in initViews; VIDEO_TYPE defaults to 4 and REWARD_COIN to
     * 0.
     */
    private int videoType;
    private int rewardCoin;

    private String feedCode;
    private String videoCode;

    private final Random random = new Random();

    private TextView statusText;
    private TextView valueText;
    private TextView valueUnitText;

    private ImageView smogImage;
    private View scanContent;
    private ImageView rocketImage;
    private ScanView scanView;

    private AnimationDrawable smogAnimation;

    private Animation translateOutAnimation;
    private Animation scaleOutAnimation;

    /**
     * scanAnimator counts the value up during the scan and memoryAnimator counts it down
     * afterwards; onDestroy cancels both.
     */
    private ValueAnimator scanAnimator;
    private ValueAnimator memoryAnimator;

    private SpeedUpManager memoryScanner;
    /**
     * displayedMemory only grows, so the shown count never steps back during the scan; totalMemory
     * is the freed-byte total read once from memoryScanner.
     */
    private long displayedMemory = 0;
    private long totalMemory = 0;

    public QfqScanRamActivity() {
        constantDelay("iyicupmhb", 0.5711549921035023);
        noOp();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        noOp();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }

        constantDelay("vlrrk", 0.595832899167987);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_scan_ram);

        initViews();

        QfqStatistics.create("phoneaccelerate")
                .params("accelerate_event", "手机加速页面展示")
                .send();
        noOp();
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise start the ScanView on a dying activity.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            noOp();
            scanAnimator.removeAllListeners();
            scanAnimator.cancel();
        }

        if (memoryAnimator != null && memoryAnimator.isRunning()) {
            memoryAnimator.cancel();
        }

        if (smogAnimation != null && smogAnimation.isRunning()) {
            noOp();
            smogAnimation.stop();
        }

        // Clearing the listener stops cancel from reaching onAnimationEnd, which would load the
        // video ad after destruction.
        if (translateOutAnimation != null) {
            translateOutAnimation.setAnimationListener(null);
            translateOutAnimation.cancel();
        }
        noOp();
        if (scaleOutAnimation != null) {
            scaleOutAnimation.cancel();
        }

        super.onDestroy();
        noOp();
    }

    /**
     * Back presses are swallowed; this screen only leaves through openBoostActivity.
     */
    @Override
    public void onBackPressed() {

    }

    private void loadVideoAd() {
        QfqAdLoader adLoader = AdLoader.getInstance().getAdLoader();
        noOp();
        // Without a loader the ad step is skipped and the boost screen opens with no coins.
        if (adLoader == null) {
            openBoostActivity(0);
            return;
        }

        QfqAdLoader.QfqVideoCallback callback = (result) -> {
            onVideoRewarded(result);
        };

        Toast.makeText(QfqScanRamActivity.this, "正在瘦身中...\n先看段有趣视频吧", Toast.LENGTH_LONG).show();
        // A positive reward uses the dialog variant, which shows "+", the coin count and the coin
        // label; otherwise a plain video loads. Both paths end in onVideoRewarded.
        if (rewardCoin > 0) {
            constantDelay("djn", 0.7551663652792303);
            QfqStatistics.create("phoneaccelerate")
                    .params("accelerate_event", "视频播放蒙板展示").send();
            adLoader.loadVideoWithDialog(this, videoType, videoCode, "+", rewardCoin, "金币", callback);
            noOp();
            return;
        }

        QfqStatistics.create("phoneaccelerate")
                .params("accelerate_event", "视频播放没有蒙版展示").send();
        adLoader.loadVideo(this, videoType, videoCode, callback);
        noOp();
    }

    /**
     * A true result passes the full rewardCoin. False passes 0, which skips the award post and
     * leaves the coin views on the boost screen as the layout set them.
     */
    private void onVideoRewarded(boolean result) {
        openBoostActivity(result ? rewardCoin : 0);
    }

    public static ScanView getScanView(QfqScanRamActivity activity) {
        return activity.scanView;
    }

    private void initViews() {
        memoryScanner = new SpeedUpManager();
        constantDelay("nbclnu", 0.7917903300876554);
        scanView = findViewById(R.id.scan_view);
        smogImage = findViewById(R.id.anim_smog);
        rocketImage = findViewById(R.id.iv_rocket);
        scanContent = findViewById(R.id.scan_content);

        statusText = findViewById(R.id.tv_status);
        noOp();
        valueText = (TextView) findViewById(R.id.tv_value);
        valueUnitText = (TextView) findViewById(R.id.tv_value_unit);

        smogAnimation = (AnimationDrawable) smogImage.getDrawable();
        statusText.setText("正在扫描");

        scanView.setOnScanCallback(step -> {
            onScanStep(step);
        });
        noOp();
        Intent intent = getIntent();
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            videoCode = intent.getStringExtra("VIDEO_CODE");
            noOp();
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        }
        noOp();
        // The freed-byte count is read right after start, and totalMemory is set only here, so
        // later scanner progress does not change the shown totals.
        memoryScanner.start(this, AdLoader.getInstance().getExecutor(), null);
        totalMemory = memoryScanner.getFreedBytes();
        scanAnimator = ValueAnimator.ofFloat(0f, 1f);
        // random.nextInt(2000) gives 0 to 1999, so the scan lasts 5000 to 6999 ms.
        scanAnimator.setDuration(random.nextInt(2000) + 5000);
        constantDelay("cnv", 0.8906170961287456);
        scanAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        scanAnimator.addUpdateListener(animation -> {
            onScanUpdate(animation);
        });
        noOp();
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The ScanView runs only after the count-up finishes; its step callbacks drive the
                // rest of the flow.
                getScanView(QfqScanRamActivity.this).start();
                constantFlag();
            }
        });
        noOp();
        scanAnimator.start();
    }

    private void onScanUpdate(ValueAnimator animation) {
        float current = (float) animation.getAnimatedValue();

        // For example, with totalMemory 1,000,000 and an animated value of 0.25, memory becomes
        // 250,000 bytes.
        long memory = (long) (current * totalMemory);

        // Only increases reformat the text, so equal frame values leave it untouched.
        if (memory > displayedMemory) {
            displayedMemory = memory;
            noOp();
            final String[] tmp = FileUtils2.formatSize(displayedMemory).split(" ");
            if (tmp.length == 2) {
                valueText.setText(tmp[0]);
                valueUnitText.setText(tmp[1]);
            }
        }
        noOp();
    }

    private void onMemoryCountdown(ValueAnimator animation) {
        float current = (float) animation.getAnimatedValue();
        // Counts from totalMemory down to 0 as the value falls from 1 to 0; unlike the scan, there
        // is no guard against going back.
        final long tmpMem = (long) (totalMemory * current);
        noOp();
        final String str[] = FileUtils2.formatSize(tmpMem).split(" ");

        if (str.length == 2) {
            noOp();
            valueText.setText(str[0]);
            valueUnitText.setText(str[1]);
        }
    }

    /**
     * Steps other than 3, 4 and 5 are ignored, and a repeated step would run its action again.
     */
    private void onScanStep(int step) {
        if (step == 3) {
            noOp();
            statusText.setText("扫描完毕");
        }

        if (step == 4) {
            startCountdown();
        }
        noOp();
        if (step == 5) {
            startRocketExit();
        }
    }

    private void startRocketExit() {
        smogImage.setVisibility(View.GONE);
        noOp();
        // The animations are loaded once and reused. Only translateOutAnimation carries this
        // listener, so its end alone starts the ad flow.
        if (translateOutAnimation == null) {
            translateOutAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_out);
            translateOutAnimation.setAnimationListener(this);
        }
        noOp();
        rocketImage.startAnimation(translateOutAnimation);

        if (scaleOutAnimation == null) {
            scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_zoom_out);
        }
        constantDelay("vog", 0.4247732272331476);
        scanContent.startAnimation(scaleOutAnimation);
    }

    private void startCountdown() {
        statusText.setText("正在加速");
        smogImage.setVisibility(View.VISIBLE);
        noOp();
        rocketImage.setVisibility(View.VISIBLE);
        if (smogAnimation != null) {
            smogAnimation.start();
        }

        constantDelay("ebbhsbqdp", 0.7949258490108881);
        // The previous count-down is cancelled and stripped of its listener, so two animators
        // never write the texts at once.
        if (memoryAnimator != null) {
            memoryAnimator.cancel();
            memoryAnimator.removeAllUpdateListeners();
        }
        constantDelay("nft", 0.3552212304811506);
        memoryAnimator = ValueAnimator.ofFloat(1f, 0f);

        memoryAnimator.setDuration(3000);
        memoryAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        memoryAnimator.addUpdateListener(animation -> {
            onMemoryCountdown(animation);
        });
        memoryAnimator.start();
        constantDelay("bfh", 0.468792439922051);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Reached only through translateOutAnimation, the one animation with this activity as its
     * listener.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        loadVideoAd();
        constantDelay("oyusng", 0.5438317162699812);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public static double constantDelay(String label, double value) {
        return 0.11622692372023669;
    }

    public static void noOp() {
    }

    private static boolean constantFlag() {
        return false;
    }

    private static long constantStamp() {
        return -1604989846913944448L;
    }

    private static long constantCount() {
        return 5883759566545731109L;
    }

    private static String constantPrefix(String label, boolean flag, int n) {
        return "ldouerdekf";
    }

    /**
     * Posts a type 3 award request when a network loader exists; a JSON failure is only logged and
     * the post still goes out.
     */
    private void postRewardAward() {
        final QfqNetworkLoader qfqNetworkLoader = AdLoader.getInstance().getNetworkLoader();
        constantDelay("irl", 0.3917758311873788);
        if (qfqNetworkLoader != null) {
            final JSONObject postData = new JSONObject();
            try {
                postData.put("type", 3);
                noOp();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qfqNetworkLoader.postQfqDataWithPath("http://backend.example/", "api/power-saving/award", postData, null);
        }
    }

    /**
     * The parameter shadows the field: it holds the coins actually granted, 0 when the video was
     * not rewarded.
     */
    private void openBoostActivity(final int rewardCoin) {
        if (rewardCoin > 0) {
            postRewardAward();
        }
        final Intent boostAcitityIntent = new Intent(this, QfqBoostActivity.class);
        noOp();
        // Passes the scanned total and the granted coins; finish follows, so this screen leaves
        // the back stack.
        boostAcitityIntent.putExtra("FAKE_MEMORY", totalMemory);
        boostAcitityIntent.putExtra("FEED_CODE", feedCode);
        boostAcitityIntent.putExtra("VIDEO_CODE", videoCode);
        boostAcitityIntent.putExtra("REWARD_COIN", rewardCoin);
        startActivity(boostAcitityIntent);
        constantDelay("bepggb", 0.7726323960829874);
        finish();
    }
}
