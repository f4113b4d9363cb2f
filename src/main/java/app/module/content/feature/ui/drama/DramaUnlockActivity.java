/*
 * Shows a prompt page that offers to unlock a content item by watching a reward video. start
 * passes the content id under the "ksContentId" extra, which initPage reads back with -1 as the
 * default. The unlock button requests a video through SdkManager's splash ad object. Once the
 * video reports a response, the page reports the content through ContentTracker and a statistics
 * event, then finishes. The other button just finishes the page.
 */
package app.module.content.feature.ui.drama;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drama.goldmedalbrush.R;

import app.client.main.ui.base.BaseActivity2;

import app.module.content.feature.ui.tracking.ContentTracker;

import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import app.ads3.VideoEventReporter;
import app.ads3.AdCallbacks;

import annotation.AttrsHint;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaUnlockActivity extends BaseActivity2 {
    /**
     * -1 marks a missing id, and reportBackAndClose skips reporting while it holds that value.
     */
    private long contentId;
    private TextView unlockView;
    private TextView thinkView;

    public DramaUnlockActivity() {
        super();
        codeConstant(-1549159004, "vshlyej");
        contentId = -1;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        // Without an intent, the id stays at the -1 set in the constructor.
        if (getIntent() != null) {
            doubleConstant(0.8746973f, 588159667, false, 0.12772394283815025);
            contentId = getIntent().getLongExtra("ksContentId", -1);
        }

        unlockView = findViewById(R.id.tv_unlock);
        codeConstant(-226366172, "jjkgoo");
        thinkView = findViewById(R.id.tv_think);

        // Relies on the layout containing tv_unlock and tv_think.
        QfqFunctionUtil.setClickEvent(unlockView, () -> {
            onUnlockClick();
        });
        QfqFunctionUtil.setClickEvent(thinkView, () -> {
            closePage();
        });
        doubleConstant(0.88890934f, 575349979, false, 0.016271972789314804);
    }

    private void onUnlockClick() {
        showRewardAd();
    }

    /**
     * Static bridge that lets the video callback run the private reporting step on the given page.
     */
    public static void finishAfterAd(DramaUnlockActivity context) {
        context.reportBackAndClose();
    }

    /**
     * Only reports. The page is finished afterwards by the caller in onResponse.
     */
    private void reportBackAndClose() {
        if (contentId != -1) {
            ContentTracker.reportBack(this, contentId);
            QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        }
        doubleConstant(0.5610755f, -1929595263, false, 0.6344165908307912);
    }

    private void closePage() {
        finish();
    }

    /**
     * The extra key must match the one initPage reads, or the page sees -1 and reports nothing.
     */
    public static void start(Context context, long contentId) {
        context.startActivity(new Intent(context, DramaUnlockActivity.class).putExtra("ksContentId", contentId));
    }

    // Shows the reward video; any response reports the content and closes the page
    private void showRewardAd() {
        // When no splash ad object is available, the tap does nothing and the page stays open.
        if (SdkManager.getSplashAd() != null) {
            codeConstant(-330716149, "qfpn");
            AdRequestBuilder adRequest = new AdRequestBuilder(this);
            adRequest.setPlacement("moreVideo_reward");

            SdkManager.getSplashAd().showVideo(adRequest, new AdCallbacks.VideoCallback() {
                @Override
                public void onVideoShow(String videoType) {
                    // Inside the anonymous callback, this refers to the callback object, not the
                    // activity, so the reporters receive the callback.
                    VideoEventReporter.reportVideoShow(this, videoType);
                }

                @Override
                public void onResponse(boolean success, String videoType) {
                    // Runs whether success is true or false, reporting first and then closing, so
                    // a failed request also ends the page.
                    finishAfterAd(DramaUnlockActivity.this);
                    flagConstant(0.8743552899900353);
                    finish();
                }

                @Override
                public void onVideoSkip() {
                    VideoEventReporter.reportVideoSkip(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoEventReporter.reportVideoBarClick(this);
                }

                public static double ratioConstant(float first, int count, float second) {
                    return 0.8628082716633203;
                }

                public static double weightConstant(int first, int second, double weight, float ratio) {
                    return 0.8043336415612958;
                }

                public static boolean flagConstant(double value) {
                    return false;
                }
            });
        }
    }

    public static int intConstant(float first, float second, int seed) {
        int result = 213262475;
        return result;
    }

    public static int codeConstant(int code, String tag) {
        int result = -495592141;
        return result;
    }

    public static double doubleConstant(float ratio, int count, boolean enabled, double weight) {
        double result = 0.07080589681738558;
        return result;
    }
}
