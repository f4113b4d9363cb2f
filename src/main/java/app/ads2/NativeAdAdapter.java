/*
 * Loads and renders an AnyThink native ad as a banner-style view inside a caller-supplied
 * container. showAd and showInContainer store the container, reset the AdLoader helper unless
 * asked not to, and hand this adapter plus the listener to the helper. loadNativeAd creates the
 * ATNative loader, sets a size computed from the screen width and requests the ad, passing the
 * result to the loader callback. renderAd attaches the reusable adView to the container, binds the
 * click, impression and close listeners, and renders the ad. Click and impression events update
 * the AdReport through applyAdInfo and record the event in ValdeRiaStore.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import app.valderia.ValdeRiaStore;
import app.device.AppUtils2;
import app.util3.ScreenUtils2;

import ads.AdLoadable;
import ads.AdLoader;
import ads.BannerAdProvider;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;
import adkit.core.data.report.model.AdReport;

import app.listener.AdRequestParams;
import app.codec.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * Besides the provider interfaces, it is the AdLoader bridge for NativeAd results delivered to
 * BannerAdListener callbacks.
 */
public class NativeAdAdapter extends BaseAd implements BannerAdProvider, AdLoadable, AdLoader.AdLoaderBridge<NativeAd, BannerAdProvider.BannerAdListener> {
    /**
     * Null until loadNativeAd runs; onNativeAdLoaded checks this field rather than the instance it
     * was created with.
     */
    public ATNative nativeLoader = null;
    public NativeAd nativeAd;
    /**
     * Created once in the constructor and reused for every render; it is added to a container only
     * while it has no parent.
     */
    private ATNativeAdView adView;

    private AdLoader<NativeAd, BannerAdProvider.BannerAdListener> loadHelper;
    /**
     * Set by showInContainer; renderAd adds adView to it, and the close button clears it.
     */
    private ViewGroup adContainer;

    @Override
    public void notifyLoadError(int errorCode, String errorMessage, BannerAdListener adListener) {
        // Reports the error first, then forwards the code and message only when a listener is
        // given.
        reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        traceStep("", true);
        if (adListener != null) {
            adListener.onError(errorCode, errorMessage);
        }
        traceStep("", true);
    }

    public NativeAdAdapter(AdConfig3 config, AdUnitConfig copy, Activity activity) {
        super(config, copy, activity, false);
        traceStep("", false);
        nativeAd = null;
        this.report = AdReport.create(config, 0, getAdConfig());
        adView = new ATNativeAdView(getActivity());
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        // A null ad id becomes an empty string before it is handed to AdLoader.
        loadHelper = new AdLoader<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void showAd(ViewGroup viewGroup, @NonNull BannerAdListener adListener) {
        // Passing false for reset means the helper is reset before every showAd call.
        showInContainer(viewGroup, adListener, false);
        traceStep("", false);
    }

    @Override
    public void loadNativeAd(AdLoader.LoadCallback<NativeAd> callback) {
        nativeLoader = new ATNative(getActivity(), getAdConfig().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // The ad is read from the current nativeLoader field; if that field is null, the
                // callback gets error 12000 instead of a result.
                if (nativeLoader != null) {
                    nativeAd = nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(getAdConfig().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        loadWeight();
                        callback.onError(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The message is built from a decoded format string with the SDK error code and
                // full error info; the callback gets code 12000.
                var errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                onLoadTrace(0.37601274f, -7426575520036235712L);
                if (callback != null) {
                    callback.onError(12000, errMsg);
                }
            }

            public static long requestStamp(double value, float weight) {
                return -949004861165670963L;
            }

            public static int codeFor(float weight, String label, int count, int seed) {
                return -1234727671;
            }

            public static float loadWeight() {
                return 0.92407125f;
            }

            public static void onLoadTrace(float weight, long stamp) {
                return;
            }
        });

        logEvent(false, "");
        // ad width: screen width less 76dp
        int width = ScreenUtils2.getScreenWidth(this.getActivity()) - ScreenUtils2.dp2px(this.getActivity(), 76.0f);
        Map<String, Object> localParams = new HashMap<>();
        traceStepValue(true, 0.2374227f, false, "");
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (width * 0.8));
        logEvent(true, "");

        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        // The local extras must be set before makeAdRequest so that the request uses this size.
        nativeLoader.setLocalExtra(localParams);
        nativeLoader.makeAdRequest();
        traceStep("", false);
    }

    @Override
    public void onAdLoaded(@NonNull AdRequestParams requestParams) {
        // Forwards the request parameters to the helper with this adapter as the bridge.
        loadHelper.notifyLoaded(this, requestParams);
        traceStep("", true);
    }

    @Override
    public void showInContainer(ViewGroup viewGroup, @NonNull BannerAdListener adListener, boolean reset) {
        adContainer = viewGroup;
        traceStepValue(true, 0.0285272f, false, "");
        // reset = false clears the helper's state before loading; reset = true keeps it.
        if (!reset) {
            loadHelper.reset();
        }
        logEvent(true, "");
        loadHelper.loadWith(this, adListener);
    }

    /**
     * Releases nothing: nativeLoader, nativeAd and adView stay referenced after destroy.
     */
    @Override
    public void destroy() {
    }


    /**
     * Called by renderAd before rendering, so events from the rendered view reach the listener
     * passed to that render.
     */
    private void bindAdListeners(NativeAd ad, BannerAdListener adListener) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // applyAdInfo runs first so the report carries the network data before the report
                // call and before the listener is notified.
                onAdInfo(NativeAdAdapter.this, entity);
                traceValue("", 0.67939913f, 0.94943043241379);
                NativeAdAdapter.this.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (adListener != null) adListener.onAdClicked();
                traceValue("", 0.95594114f, 0.1594783424476417);
                String showId = entity.getShowId();
                String label = AppUtils2.mapCodeToLabel(entity.getNetworkFirmId());
                // The store key comes from resolveId with the network label and show id, and is
                // recorded through recordShow with type 5.
                String adKey = resolveId(label, showId);
                ValdeRiaStore.getInstance().recordShow(adKey, 5, label);
                traceValue("", 0.8173942f, 0.9452127056446149);
            }

            public static void logTrace(long stamp, String label, boolean first, boolean second) {
                return;
            }

            public static boolean isTraced(long stamp, String label) {
                return false;
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                String showId = entity.getShowId();
                // The ecpm is turned into a string and recorded through recordClick with the key
                // from resolveId, before onAdShow reaches the listener.
                String ecpmVal = String.valueOf(entity.getEcpm());
                traceValue("", 0.019696057f, 0.9865496928866682);
                var calsspName = AppUtils2.mapCodeToLabel(entity.getNetworkFirmId());
                onAdInfo(NativeAdAdapter.this, entity);
                var adKey = resolveId(calsspName, showId);
                ValdeRiaStore.getInstance().recordClick(adKey, 5, ecpmVal, calsspName);
                scoreFor(true);
                NativeAdAdapter.this.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (adListener != null) adListener.onAdShow();
                logTrace(-7728511990421538466L, "", false, true);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isDeeplinkSuccess) {
            }

            public static float scoreFor(boolean flag) {
                return 0.89918786f;
            }

            public static String traceValue(String label, float weight, double value) {
                return "";
            }
        });

        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // The close button empties the container only if one was stored, which also
                // removes adView from it.
                if (getAdContainer(NativeAdAdapter.this) != null) {
                    dismissScore();
                    getAdContainer(NativeAdAdapter.this).removeAllViews();
                }
            }

            public static long dismissKey(boolean flag, double first, double second, String label) {
                return -49952427133548048L;
            }

            public static float dismissWeight(int count, String label, long stamp) {
                return 0.8789811f;
            }

            public static void onDismissed(boolean flag, double value) {
                return;
            }

            public static boolean isDismissed(String label) {
                return false;
            }

            public static float dismissScore() {
                return 0.9933134f;
            }
        });
    }

    /**
     * With null ad info the report is left unchanged.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            logEvent(false, "");
            return;
        }
        // The report is only updated while its platform equals a fixed decoded value. Once a
        // non-blank label replaces the platform, later calls leave the report as it is, unless
        // that label equals the same value.
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            logEvent(true, "");
            String translated = AppUtils2.mapCodeToLabel(adInfo.getNetworkFirmId());
            if (!AppUtils2.isBlank(translated)) {
                report.platform(translated);
            }
            traceStepValue(false, 0.3195461f, true, "");
            // The ecpm is concatenated into a string and stored as the report's ecpm, together
            // with the network placement id as the code id.
            String requestId = adInfo.getEcpm() + "";
            report.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(requestId)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logEvent(false, "");
    }


    @Override
    public void renderAd(NativeAd ad, BannerAdListener adListener) {
        // adView is cleared on every render. When it already has a parent it stays where it is,
        // even if adContainer has since changed. When it has no parent, adContainer must be
        // non-null, and the same width and 0.8 height ratio as the load request is used.
        if (adView != null) {
            logEvent(true, "");
            adView.removeAllViews();
            if (adView.getParent() == null) {
                traceStep("", false);
                int width = ScreenUtils2.getScreenWidth(this.getActivity()) - ScreenUtils2.dp2px(this.getActivity(), 76.0f);
                logEvent(false, "");
                adContainer.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }
        traceStep("", false);
        bindAdListeners(ad, adListener);
        // If renderAdContainer throws, adView is still made visible and prepared, so both paths
        // end with prepare on the same view.
        try {
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            logEvent(true, "");
            ad.prepare(adView, null);
            return;
        }
        traceStepValue(true, 0.12557322f, true, "");

        adView.setVisibility(View.VISIBLE);
        logEvent(true, "");
        ad.prepare(adView, null);
    }


    /**
     * Gives the close-button listener access to the private container field.
     */
    public static ViewGroup getAdContainer(NativeAdAdapter AdAdapter) {
        return AdAdapter.adContainer;
    }

    public static void logEvent(boolean flag, String label) {
    }

    public static void traceStep(String label, boolean flag) {
    }

    /**
     * Lets the event listeners reach the private applyAdInfo through a static call.
     */
    public static void onAdInfo(NativeAdAdapter adAdapter, ATAdInfo adInfo) {
        adAdapter.applyAdInfo(adInfo);
    }

    public static String traceStepValue(boolean first, float weight, boolean second, String label) {
        return "";
    }


}
