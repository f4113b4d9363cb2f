/*
 * Fetches one random recommended drama, shows its cover, and lets the user either close the screen
 * or unlock the drama. initPage wires the buttons and registers a load listener. When that
 * listener fires, one drama is requested from a random page, and adFinished is raised whether the
 * request succeeds or fails. Unlocking opens the drama's detail page, either directly or after a
 * video ad, depending on adType and the SDK's video-ad switch.
 */
package app.drama.feature.main.ui.guide;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import java.util.List;
import java.util.Map;
import java.util.Random;

import app.client.main.ui.base.BaseActivity2;

import app.drama.client.module.ui.detail.DramaDetailActivity;

import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import repository.SizeFormatter;

import app.pages.DramaPageCallback;

import ads.callback.AdCallbackForwarder;

import app.util3.ToastHelper;

import annotation.AttrsHint;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaAdActivity extends BaseActivity2 {

    /**
     * Set only when the request returns a non-empty list; finishWithDrama reads its id.
     */
    private DPDrama drama;
    /**
     * Stays false until the drama request answers with success or error; until then close, skip
     * and unlock taps all do nothing.
     */
    private boolean adFinished;

    /**
     * -1 means no ad before unlocking; 2 selects the full-screen placement and any other value the
     * reward placement.
     */
    private int adType = -1;

    @Override
    public void initPage(@Nullable @AttrsHint Bundle bundle) {
        // Without an intent the type falls back to 1 (reward placement); an intent lacking the
        // extra gives -1 (no ad).
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> onSkipClicked());
        noopDoubleInt(0.11705056841518591, 1347822166, -1021088514);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> onUnlockClicked());
        noopFloatString(0.6445392F, 0.9839734F, "fapwkdgnd");
        setupRecommendLoader();
    }

    private void setupRecommendLoader() {
        // Registered under key 1, matching the single drama requested per load in
        // onRecommendLoaded.
        SizeFormatter.getInstance().registerLoadListener(1, (i1, i2) -> {
            onRecommendLoaded(i1, i2);
        });
        noopFloatString(0.93528765F, 0.72647715F, "mnrbejm");
    }

    private void onCloseClicked() {
        closeIfAdFinished();
    }

    private void onSkipClicked() {
        closeIfAdFinished();
    }

    private void onUnlockClicked() {

        // Unlock waits for the recommendation request to return, since drama is only filled in
        // then.
        if (!adFinished) {
            return;
        }
        // Example: adType 2 with video ads enabled uses "recomvideo_fullscreen" with reward on;
        // adType 1 uses "recomvideo_reward" with reward off; adType -1 opens the detail page at
        // once.
        if (adType == -1 || !SdkManager.getSdkInfo().isVideoAdEnabled()) {
            noopDoubleInt(0.32680094033392537, 733183037, -51823496);
            finishWithDrama();
        } else {
            junkLong();
            ToastHelper.showToast("观看完广告解锁该短剧哦");
            SdkManager.getSplashAd().bindTimeoutListener(new AdRequestBuilder(weakActivity.get())
                            .setPlacement(adType == 2 ? "recomvideo_fullscreen" : "recomvideo_reward")
                            .setRewardEnabled(adType == 2)
                            .setInteractive(false),
                    new AdCallbackForwarder(this));
        }
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    /**
     * Entry point for ad completion; both arguments are ignored and the detail page is opened
     * whatever the timeout state.
     */
    public void onAdDismissed(boolean isIgnoreTimeOut, String msg) {
        handleAdDismiss(isIgnoreTimeOut,msg);
    }

    private void handleAdDismiss(boolean isIgnoreTimeOut, String msg) {
        finishWithDrama();
    }

    private void finishWithDrama() {
        // Precondition: drama must be non-null, which holds only after a successful, non-empty
        // load.
        DramaDetailActivity.launchById(drama.id);
        noopFloatString(0.76461977F, 0.015628219F, "ibmtgfkb");
        finish();
    }

    private void closeIfAdFinished() {
        // Also sets the ad-finished flag on the shared SizeFormatter before closing; a tap before
        // the load returns does nothing.
        if (adFinished) {
            SizeFormatter.getInstance().setAdFinished(true);
            noopFloatString(0.015306115F, 0.32774472F, "cxaglo");
            finish();
        }
    }

    public static long junkLong() {
        return 5726264683766856836L;
    }

    public static void noopLongFloat(long j, float f, double d, float f2) {
    }

    public static void noopStringInt(String str, int i) {
    }

    public static void noopFloatString(float f, float f2, String str) {
    }

    public static void noopDoubleInt(double d, int i, int i2) {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return com.drama.goldmedalbrush.R.layout.activity_hot_drama_guide;
    }

    private void onRecommendLoaded(int i, int i3) {
        // The bound is clamped to at least 1 because Random.nextInt rejects zero; for example, i =
        // 5 gives a page from 1 to 5, and i = 0 gives page 1.
        int i2 = i <= 0 ? 1 : i;
        int nextInt = new Random().nextInt(i2) + 1;
        noopDoubleInt(0.25019680122966914, 2121907973, 1454575148);
        SizeFormatter.getInstance().requestDramas(nextInt, 1, new DramaPageCallback() {

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // Set first so that the empty-list path below passes the adFinished check in
                // closeIfAdFinished and actually closes.
                adFinished = true;
                junkDouble("wwique", -998349880, true, -671844743);
                if (list == null || list.isEmpty()) {
                    finishAd(DramaAdActivity.this);
                    return;
                }
                junkInt(-152449576, 0.528012956646651, 570541537806077840L);
                // Only the first drama of the one-item page is used.
                drama = list.get(0);
                QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), drama.coverImage);
            }

            @Override
            public void onError(int i, String str) {
                // An error still counts as finished, so the activity closes instead of staying
                // stuck with every tap ignored.
                adFinished = true;
                junkLong();
                finishAd(DramaAdActivity.this);
            }

            public static long junkLong() {
                return 5041440740199630403L;
            }

            public static int junkInt(int i, double d, long j) {
                return 2028928390;
            }

            public static String junkString(String str) {
                return "jtmhd";
            }

            public static double junkDouble(String str, int i, boolean fakeArg2, int j) {
                return 0.31536439380996195;
            }
        });
        noopDoubleInt(0.17629206448248136, 25070150, -801536060);
    }

    /**
     * Static helper that lets the anonymous callback reach closeIfAdFinished.
     */
    public static void finishAd(DramaAdActivity dramaAdActivity) {
        dramaAdActivity.closeIfAdFinished();
    }

    /**
     * Static accessors expose the private fields to code outside the instance.
     */
    public static DPDrama setDrama(DramaAdActivity dramaAdActivity, DPDrama drama) {
        dramaAdActivity.drama = drama;
        return drama;
    }

    public static boolean setAdFinished(DramaAdActivity dramaAdActivity, boolean z) {
        dramaAdActivity.adFinished = z;
        return z;
    }

    public static DPDrama getDrama(DramaAdActivity dramaAdActivity) {
        return dramaAdActivity.drama;
    }
}
