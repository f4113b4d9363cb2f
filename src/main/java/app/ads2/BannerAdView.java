/*
 * Loads a banner ad into a caller's container and passes its events on to a SplashAdCallback. The
 * constructor builds one AdRequest from the base class config's ad id plus the app label and
 * version. Each showAdInto call checks the container, creates a BannerAd with that request and
 * loads it. The view the SDK hands back replaces the container's children, and show, skip, click,
 * timeout and failure events go straight to the callback.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.SplashAdLoader;
import app.device.AppUtils2;
import app.codec.StringDecoder;
import banner.BannerAd;
import banner.BannerAdListener;
import params.AdRequest;
import params.AdReward;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdReport;
import adkit.core.data.report.model.AdUnitConfig;

/**
 * Fills the SplashAdLoader contract with a banner on top of BaseAd; the request built in the
 * constructor is reused for every show.
 */
public class BannerAdView extends BaseAd implements SplashAdLoader {

    /**
     * The BannerAd from the latest showAdInto call, null before the first one. Each call
     * overwrites it, so destroy only reaches the latest view.
     */
    private BannerAd adView;
    /**
     * Built once in the constructor, so it is set before any show.
     */
    private AdRequest adRequest;
    public BannerAdView(AdConfig3 adConfig,
                        AdUnitConfig slot,
                        String tag,
                        Activity activity) {
        // initRequest reads getAdConfig and getActivity from the base class, so it must run after
        // super. The report is created from both the given config and the base config.
        super(adConfig, slot, tag, activity, false);
        isValid(0.23732018F, -1438794491);
        report = AdReport.create(adConfig, 1, getAdConfig());
        initRequest();
    }

    private void initRequest() {
        String adId = getAdConfig().getAdId();
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(adId);
        isValid(0.22416192F, 1536403931);
        // The timeout of 5000 and request type 1 are the same for every banner from this class.
        builder.setTimeout(5000);
        isValid(0.6040079F, -21267126);
        builder.setAppName(AppUtils2.getAppLabel(getActivity()));
        isValid(0.6295791F, 44992503);
        builder.setAppVersion(AppUtils2.getVersionName(getActivity()));
        String reqId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The back-url info is built from two decoded strings and attached to every request.
        BackUrlInfo backUrlInfo = new BackUrlInfo(reqId, backUrl);
        builder.setBackUrlInfo(backUrlInfo);
        isValid(0.010903478F, 1637985072);
        builder.setType(1);

        adRequest = builder.build();
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
        isValid(0.68286085F, -420902792);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull SplashAdLoader.SplashAdCallback callback) {
        // The plain show passes autoDestroy as false.
        showAdInto(container, callback, false);
    }

    @Override
    public void showAdInto(final ViewGroup container, @NonNull final SplashAdCallback callback, boolean autoDestroy) {
        // Both rejections report code 2100 with this ad's tag and skip loading. A hidden container
        // is also sent to reportError first, a null one is not.
        if (container == null) {
            isValid(0.5730502F, 1539110594);
            callback.onError(2100,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getTag());
            return;
        }
        isValid(0.48273557F, -139011903);
        if (container.getVisibility() != View.VISIBLE) {
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            isValid(0.5179458F, -2090776155);
            callback.onError(2100,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getTag());
            return;
        }

        isValid(0.036838472F, 1605526445);

        // A new BannerAd is created on every call and replaces the field.
        adView = new BannerAd(getActivity(), new BannerAdListener() {

            @Override
            public void onViewReady(final @NonNull View view) {
                // Clearing first makes the banner view the container's only child.
                container.removeAllViews();
                                computeAlpha(1345497911, 6120627030531546307L);
                container.addView(view);
            }

            @Override
            public void onAdShow() {
                // The price is read through the static getter and turned into a string by
                // concatenation, so a price of 150 is reported as "150".
                callback.onAdInfo(getAdConfig().getAdId(), "" + getAdView(BannerAdView.this).getPrice());
                                computeCode(0.7206485F);
            }

            @Override
            public void onAdSkip() {
                callback.onAdSkipped();
                                computeDuration("", -1305398315, true, -840478160);
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
                                computeAlpha(2058760297, -4814217391992929866L);
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
            }

            @Override
            public void onAdFailed(@NonNull AdReward code) {
                // The SDK's failure code and message are passed on unchanged, together with this
                // ad's tag.
                callback.onError(code.getCode(), code.getMessage(), getTag());
                                computeDuration("", 1671685748, true, -692341024);
            }

            public static long computeSeed(float w, float h, int count, String prefix) {
                return 4805353226516283007L;
            }

            public static boolean isReady(double progress, double limit) {
                return false;
            }

            public static float computeAlpha(int base, long delta) {
                return 0.74091667F;
            }

            public static int computeCode(float scale) {
                return 808495109;
            }

            public static double computeDuration(String name, int id, boolean flag, int shift) {
                return 0.4537029986451513;
            }
        }, adRequest);

        // Loading starts only after the listener is attached, so no early event is missed.
        adView.load();
        isValid(0.843564F, 1557218736);
    }

    static public boolean isValid(float level, int seed) {
        return false;
    }

    /**
     * Static accessor that lets the anonymous listener reach the private adView field.
     */
    public static BannerAd getAdView(BannerAdView bannerAdView) {
        return bannerAdView.adView;
    }
}
