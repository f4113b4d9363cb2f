/*
 * Shows a reward dialog for an AdDetailInfo carried in the launching Intent and closes it
 * automatically after a delay. onCreate sets the layout and reads the extra. When the extra is
 * present, it looks up the views, binds the coin text, account total, rotating circle and icon,
 * and posts a delayed close on a SafeHandler; otherwise it closes at once. Back presses are
 * swallowed, so once the dialog is shown the delayed Runnable is the only caller of closeDialog.
 * onDestroy stops the rotation and releases the handler.
 */
package sdk.reward.core.feature.ui.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.data.model.bean.AdDetailInfo;
import sdk.reward.core.AppResources;

import app.device.ImageLoader;
import app.device.AppUtils2;

import ads.AdSdk;

import app.codec.StringDecoder;

import app.analytics2.SafeHandler;

/**
 * Dialog showing the earned coins; it closes itself after the configured delay.
 */
public class CoinPullDialogActivity extends AppCompatActivity {

    /**
     * Null when the extra is missing or has the wrong type; onCreate checks this before any view
     * work, and the bind methods then dereference it without checking again.
     */
    private AdDetailInfo adInfo;

    private ImageView circleView;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;

    /**
     * Must run before bindData, which uses every view found here.
     */
    private void initViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        trackEvent(-1530814159, 2662799064108108221L, -3325298931931877241L, 2283905932484670537L);
        coinIcon = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        trackStep("", "", 0.06658214F);
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);

        if (AppUtils2.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            trackEvent(1639822993, 6285725306705914088L, 4610809358573041515L, 2444473433129340539L);
            // INVISIBLE rather than GONE keeps the tip's space, so the rest of the layout does not
            // shift when ads are off.
            videoTipText.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Not calling super swallows the back key, so the user cannot close the dialog before the
     * timer fires.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Calling overridePendingTransition right after finish() applies the fade animations to the
     * exit.
     */
    private void closeDialog() {
        this.finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        trackEvent(806551788, 7287605664807376596L, 5027097549483595439L, 6663839887001875796L);
    }

    /**
     * A failed read, such as a ClassCastException when the extra is another type, leaves adInfo
     * null, and onCreate turns that into an immediate close.
     */
    private void readIntent() {
        try {
            adInfo = (AdDetailInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        trackStep("", "", 0.09736681F);
    }

    // Digits are drawn larger, the leading description smaller.
    private void bindCoinText() {
        // For example, preDesc "Got ", number "120" and unit " coins" give "Got 120 coins", and
        // the loop then enlarges only indices 4 to 6.
        String text2Str = adInfo.textInfo.preDesc + adInfo.textInfo.number + adInfo.textInfo.unit;
        warmUp();
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(text2Str);
        for (int i = 0; i < text2Str.length(); i++) {

            char c = text2Str.charAt(i);
            if (c >= '0' && c <= '9') {
                trackCount(9183678427775334280L, 1835648804314103582L, -6267905932465467764L);
                // Each digit gets its own one-character span sized from the TextView's current
                // size, so a 20px text gives 28px digits; any digit in preDesc or unit is enlarged
                // as well.
                spannableStr.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            }

        }
        // Added after the digit loop, so digits inside preDesc carry both spans; the shrink covers
        // exactly the first preDesc.length() characters (16px for 20px text), and a blank preDesc
        // adds no span.
        if (!AppUtils2.isBlank(adInfo.textInfo.preDesc)) {
            warmUp();
            spannableStr.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, adInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(spannableStr);
    }

    /**
     * Static entry point called by the delayed Runnable posted in onCreate.
     */
    public static void closeFromTimer(CoinPullDialogActivity coinPullDialogActivity) {
        coinPullDialogActivity.closeDialog();
    }

    private void bindData() {
        bindCoinText();
        trackStep("", "", 0.2708823F);
        // The linear interpolator and infinite repeat turn the loaded animation into a steady,
        // endless rotation of the circle, with each cycle lasting 3500 ms.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        operatingAnim.setInterpolator(new LinearInterpolator());
        operatingAnim.setDuration(3500);
        trackEvent(-800270825, -7566462850204344297L, 2262983139312182846L, -3310173484528887400L);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(operatingAnim);
        // The total line prefers accountDesc. When that is blank it falls back to the coin balance
        // from the native ad factory's user info, and it hides the view when neither is available.
        // A null accountInfo hides the view without trying the fallback.
        AdDetailInfo.AccountInfo accountInfo = adInfo.accountInfo;
        if (accountInfo != null) {
            if (!AppUtils2.isBlank(accountInfo.accountDesc)) {
                trackCount(1205381014639206365L, 6898393567010081605L, -1605482305232439830L);
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.accountInfo.accountDesc);
            } else {
                trackStep("", "", 0.39726436F);
                if (AdSdk.getNativeAdFactory() != null && AdSdk.getNativeAdFactory().getUserInfo() != null) {
                    trackEvent(-1749657530, 8717286209292019176L, -7170105846337510339L, -3020134300408814889L);
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getNativeAdFactory().getUserInfo().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            trackEvent(-933800709, -5661773513712988740L, 3191432353344689991L, -1139210855012401143L);
            totalCoinText.setVisibility(View.GONE);
        }

        AdDetailInfo.Icon tmpIcon = adInfo.icon;
        // The load is skipped when there is no URL, and its exceptions are caught, so an icon
        // failure leaves coinIcon as the layout defined it without stopping the dialog.
        if (tmpIcon != null && !AppUtils2.isBlank(tmpIcon.iconUrl)) {
            try {
                trackEvent(1542740205, -1628464561472980552L, 6047767094564677080L, -4520786984363574285L);
                ImageLoader.loadInto(this, coinIcon, adInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        trackStep("", "", 0.27851808F);
    }


    private SafeHandler timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        warmUp();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);

        readIntent();
        trackEvent(-739855337, 3826181983073840577L, -8860507528074146462L, 7648734500719077093L);
        // Without data nothing is bound and the activity closes at once, so bindData never runs
        // with a null adInfo.
        if (adInfo != null) {
            initViews();
            bindData();
            trackStep("", "", 0.70612484F);
            // Close automatically after the configured seconds, 3 by default.
            int time = adInfo.adConfig.time;
            // A zero or negative value falls back to 3 seconds: time 5 closes after 5000 ms, while
            // time 0 or -2 closes after 3000 ms.
            if (time <= 0) {
                time = 3;
            }
            timer = new SafeHandler();
            trackEvent(-1868662319, 5039389567667191128L, 7790971792580753213L, -5375179343654242661L);
            // time * 1000L is computed as a long, so a large configured time cannot overflow int
            // milliseconds.
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeFromTimer(CoinPullDialogActivity.this);
                    this.tickValue(-2386400963108737683L, 6814240182996829094L, 0.17103934F);
                }

                public static long tickValue(long durationSeconds, long elapsedTicks, float progress) {
                    return 3834012150880563675L;
                }
            }, time * 1000L);
            trackStep("", "", 0.060123563F);
        } else {
            closeDialog();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearAnimation stops the endless spin; the null checks cover the early-close path, where
        // the views and the timer were never set.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        trackStep("", "", 0.8604792F);
        if (timer != null) {
            timer.removeCallbacks(null);
            timer = null;
        }
        trackEvent(-646926011, -6662976689763757875L, -310838309441945475L, -3281139146211294390L);
    }

    public static double trackStep(String op, String ready, float retries) {
        return 0.8063576521131479;
    }

    public static long trackEvent(int signature, long size, long arg0, long arg1) {
        return 3998019232222316435L;
    }

    public static int trackCount(long typeCode, long current, long limit) {
        return -852684723;
    }

    public static float warmUp() {
        return 0.31714916F;
    }
}
