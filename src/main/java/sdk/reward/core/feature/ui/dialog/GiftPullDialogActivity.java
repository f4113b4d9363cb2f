/*
 * Shows a gift dialog for an AdSimpleInfo carried in the launching Intent and closes it
 * automatically after a delay. onCreate sets the layout and reads the extra. When the extra is
 * present, it looks up the views, binds the title, tip, rotating circle and icon, and posts a
 * delayed close on a SafeHandler; if the extra is missing or unreadable, it closes at once. Back
 * presses are swallowed, so once the dialog is shown only the delayed Runnable closes it, and
 * onDestroy stops the rotation and releases the handler.
 */
package sdk.reward.core.feature.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.data.model.bean.AdSimpleInfo;
import sdk.reward.core.AppResources;

import app.device.ImageLoader;
import app.device.AppUtils2;

import app.codec.StringDecoder;

import app.analytics2.SafeHandler;

/**
 * Dialog showing a gift; it closes itself after the configured delay.
 */
public class GiftPullDialogActivity extends AppCompatActivity {

    /**
     * Null when the extra is missing or has the wrong type; onCreate checks this before initViews
     * and bindData, which both depend on it.
     */
    private AdSimpleInfo dialogInfo;

    private ImageView circleView;
    private ImageView giftIcon;
    private TextView titleText;
    private TextView tipText;

    private void initViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        logStep(-777679768);
        giftIcon = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space, so the title and icon do not move when
        // ads are off.
        if (AppUtils2.isAdTurnOn()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            logStep(-1081162113);
            tipText.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Not calling super swallows the back key, so the dialog cannot be closed before the timer
     * fires.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * overridePendingTransition after finish() applies the fade animations to the exit.
     */
    private void closeDialog() {
        this.finish();
        trackEvent(0.13037556F, "", 1224520543, false);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Puts text1 in the title and text2 in the tip, then starts an endless linear rotation of the
     * circle with 3500 ms per cycle.
     */
    private void bindData() {
        titleText.setText(dialogInfo.text1);
        tipText.setText(dialogInfo.text2);
        logStep(356174028);
        Animation operatingAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        operatingAnim.setInterpolator(new LinearInterpolator());
        operatingAnim.setDuration(3500);
        trackEvent(0.20176572F, "", 1927819314, true);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(operatingAnim);
        AdSimpleInfo.Icon tmpIcon = dialogInfo.icon;
        // The icon is loaded only when a URL is present; an exception returns early, which skips
        // only the trailing tracking call because everything else is already bound.
        if (tmpIcon != null && !AppUtils2.isBlank(tmpIcon.iconUrl)) {
            try {
                ImageLoader.loadInto(this, giftIcon, dialogInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            trackEvent(0.24325496F, "", 58931854, false);
        }
    }

    /**
     * A failed cast or read leaves dialogInfo null, which onCreate turns into an immediate close.
     */
    private void readIntent() {
        try {
            dialogInfo = (AdSimpleInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        trackEvent(0.29307622F, "", 149635475, true);
    }


    private SafeHandler timer;

    /**
     * Static entry point called by the delayed Runnable posted in onCreate.
     */
    public static void closeFromTimer(GiftPullDialogActivity giftPullDialogActivity) {
        giftPullDialogActivity.closeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        logStep(-1322491439);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);

        readIntent();
        logStep(-1167536241);
        // Views are looked up and bound only when data is present; otherwise the activity closes
        // without touching them.
        if (dialogInfo != null) {
            initViews();
            bindData();
            trackEvent(0.92330277F, "", 939904365, true);
            // Close automatically after the configured seconds, 3 by default.
            int time = dialogInfo.adConfig.time;
            // A zero or negative value falls back to 3 seconds: time 4 closes after 4000 ms, time
            // 0 after 3000 ms; the long multiplication avoids int overflow.
            if (time <= 0) {
                time = 3;
            }
            trackEvent(0.83557975F, "", -1949458158, false);
            timer = new SafeHandler();
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeFromTimer(GiftPullDialogActivity.this);
                    computeScale("", 0.48138267F, -1239576556412280951L);
                }

                public static boolean isDone() {
                    return false;
                }

                public static long computeKey(int requestCode, double elapsedMs) {
                    return -3420983513765844312L;
                }

                public static float computeScale(String nature, float watt, long amount) {
                    return 0.48237914F;
                }

                public static String label(boolean refund, int amount, boolean typed, String related) {
                    return "";
                }
            }, time * 1000L);
            trackEvent(0.38374192F, "", -1422286706, false);
        } else {
            this.closeDialog();
        }
        trackEvent(0.4753269F, "", -1099479796, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover the early-close path, where the views and timer were never
        // created; clearing the animation stops the endless spin.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks(null);
            logStep(2094199123);
            timer = null;
        }
    }

    public static void logStep(int msg) {
    }

    public static void trackEvent(float temp, String last, int reason, boolean implicit) {
    }

}
