/*
 * Loads a single native ad through the GMMediationAdSdk mediation layer and exposes it through the
 * splash-provider interfaces. An AdLoader built in the constructor is handed this object as its
 * bridge: requestAd, onAdReady and onAdError are the bridge methods it can call back into.
 * setListener, showAd and loadSplash check whether the mediation config has loaded. If it has not,
 * each registers a one-shot config callback that removes itself and then runs the deferred step.
 * Show-time eCPM data from the SDK is written into the shared report and passed to the click,
 * event and cache recorders.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;
import adkit.core.data.report.model.AdReport;
import app.device.AppUtils2;
import app.util3.ScreenUtils2;
import app.analytics2.BaiduAdCache;
import app.valderia.ValdeRiaStore;
import app.codec.StringDecoder;
import app.listener.AdRequestParams;
import ad.sdk.init.AdSdkManager;
import ads.AdLoadable;
import ads.AdLoader;
import ads.SplashAdProvider;

import java.util.List;

/**
 * The bridge's type parameters fix the loaded ad as GMNativeAd and the listener as
 * SplashAdListener, so onAdReady and onAdError receive exactly those types from the loader.
 */
public class NativeAdProvider extends BaseAd implements SplashAdProvider, AdLoadable, AdLoader.AdLoaderBridge<GMNativeAd, SplashAdProvider.SplashAdListener> {
    /**
     * Set once in the constructor and never reassigned; the anonymous config callbacks reach it
     * through getLoader.
     */
    private AdLoader loader;

    /**
     * The ad type passed to AdLoader is fixed at 0, and the channel and ad id come from the slot
     * config resolved by the superclass.
     */
    public NativeAdProvider(AdConfig3 config, AdUnitConfig slot, Activity activity) {
        super(config, slot, activity, false);
        trackEvent(0.100119114F, true, 531273826, true);
        // This report is shared state: onAdShow updates its platform, code id and eCPM, and both
        // requestAd and onAdShow read its type.
        this.report = AdReport.create(config, 0, getAdConfig());
        int type = 0;
        String platform = getAdConfig().getChannel();
        String codeId = getAdConfig().getAdId();
        getDefaultTag();
        // A missing ad id becomes an empty string, so AdLoader never receives null as its code id.
        if (codeId == null) {
            codeId = "";
        }
        this.loader = new AdLoader<>(platform, type, codeId);
    }

    /**
     * Attaches the SDK listener and then notifies the caller's listener at once, so
     * listener.onAdShow fires when the ad is ready, before the SDK reports its own onAdShow.
     */
    private void setAdListener(final GMNativeAd nativeAd, final SplashAdProvider.SplashAdListener listener) {
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                NativeAdProvider.this.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                unusedLabel(1865845905757478193L, 0.9116031849564015d, 0.38557600433226336d);
                // getShowEcpm can return null, for example when no winning network is known, so
                // the dimension event is sent only when eCPM info exists.
                GMAdEcpmInfo adEcpmInfo = nativeAd.getShowEcpm();
                if (adEcpmInfo != null) {
                    AdSdkManager.getInstance().reportDimensionEvent(AppUtils2.normalizeLanguage(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName()), 0);
                }
                unusedVoid("", 9190390418763316318L, 0.06309206434646597d);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // These stay null when the SDK has no eCPM info, and are then passed as null to
                // resolveId, recordClick and BaiduAdCache.save.
                String platform = null;
                String requestId = null;
                String preEcpm = null;
                unusedLabel(1906995288872970185L, 0.20738631737667557d, 0.38617224190607613d);
                GMAdEcpmInfo showEw = nativeAd.getShowEcpm();
                if (showEw != null) {
                    platform = AppUtils2.normalizeLanguage(showEw.getAdNetworkPlatformName(), showEw.getCustomAdNetworkPlatformName());
                    // The report's platform and code id are overwritten only for a non-blank
                    // platform, while the eCPM below is set whenever eCPM info exists, even with a
                    // blank platform.
                    if (!AppUtils2.isBlank(platform)) {
                        unusedInt(true, 0.82303303F, 16943467, 0.34145927F);
                        NativeAdProvider.this.report.platform(platform).codeId(showEw.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEw.getRequestId();
                    preEcpm = showEw.getPreEcpm();
                    NativeAdProvider.this.report.ecpm(preEcpm);
                }
                unusedVoid("", -6614784774609377173L, 0.36276368298139305d);
                // The same id goes to both recordClick and reportEvent, so the two records for one
                // show can be matched.
                String adId = NativeAdProvider.this.resolveId(platform, requestId);
                ValdeRiaStore.getInstance().recordClick(adId, 5, preEcpm, platform);
                NativeAdProvider.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId);
                // Keyed by the report type, the same value requestAd passes to
                // BaiduAdCache.buildSlotOption when building the slot.
                BaiduAdCache.save(NativeAdProvider.this.report.getType(), platform, preEcpm);
            }

            public static int unusedInt(boolean z, float f, int i, float f2) {
                return 1210681893;
            }

            public static String unusedText(float f, float f2, float f3) {
                return "";
            }

            public static String unusedLabel(long j, double d, double d2) {
                return "";
            }

            public static void unusedVoid(String str, long j, double d) {
            }
        });
        // A null listener skips the ready notification, but the SDK listener above is still
        // attached.
        if (listener != null) {
            getDefaultTag();
            listener.onAdShow(nativeAd);
        }
    }

    /**
     * Static accessor used by the anonymous callbacks in setListener and showAd to reach the
     * private loader.
     */
    public static AdLoader getLoader(NativeAdProvider adProvider2) {
        return adProvider2.loader;
    }

    /**
     * Builds one native slot and calls the loader callback exactly once per SDK result, with
     * either a loaded ad or error code 11000.
     */
    @Override
    public void requestAd(final AdLoader.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdConfig().getAdId());
        getDefaultTag();
        // The width goes through ScreenUtils2.pxToDp, while the height is passed unchanged from
        // the request.
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduAdCache.buildSlotOption(this.report.getType()))
                .setImageAdSize(ScreenUtils2.pxToDp(getActivity(), this.request.getAdWidth()), this.request.getAdHeight());
        trackEvent(0.6767278F, false, 1360014532, true);
        // A pop-confirm value of 0 maps to download type 0 and any other value, such as 2, maps to
        // 1. Ad count is 1, so only the first list element is ever used.
        GMAdSlotNative.Builder slotBuilder = builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1).setBidNotify(true).setMuted(true);
        trackEvent(0.416502F, true, 544748663, false);
        unifiedNativeAd.loadAd(slotBuilder.build(), new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // An empty result list is reported with the same code 11000 as a load failure, so
                // callers cannot tell the two apart by code.
                if (ads.size() > 0) {
                    unusedDouble(0.11656833F, "", "");
                    if (callback != null) {
                        // Hands back the configured ad id, not an id taken from the loaded ad.
                        callback.onLoaded(NativeAdProvider.this.getAdConfig().getAdId(), ads.get(0));
                    }
                } else {
                    unusedDouble(0.11513269F, "", "");
                    if (callback != null) {
                        callback.onError(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                unusedLong(-6332713766260937679L, 0.44712470999796394d, 4180738565384973770L);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The message is built from the SDK's numeric error code and its message text.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(adError.code), adError.message});
                unusedLong(-2568673004736051968L, 0.9044078119654475d, -8016829095250383067L);
                if (callback != null) {
                    callback.onError(11000, errorMsg);
                }
            }

            public static double unusedDouble(float f, String str, String str2) {
                return 0.23404351430141646d;
            }

            public static long unusedLong(long j, double d, long j2) {
                return -3056800135997429120L;
            }
        });
    }

    @Override
    public void setListener(final SplashAdProvider.SplashAdListener listener) {
        // Defer until the mediation config has been loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Without a loaded config, the listener is bound later, inside configLoad, and this
            // method returns without touching the loader.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps this callback from running again on a later config
                    // load, so the listener is bound only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    unusedFloat(0.9816357124424333d, 1906919192834401511L);
                    NativeAdProvider.getLoader(NativeAdProvider.this).setListener(NativeAdProvider.this, listener);
                }

                public static float unusedFloat(double d, long j) {
                    return 0.57611185f;
                }
            });
            getDefaultTag();
            return;
        }
        // The config is already loaded, so the listener is bound to the loader immediately.
        this.loader.setListener(this, listener);
        trackEvent(0.16095132F, true, 562443504, true);
    }

    @Override
    public void showAd(@NonNull AdRequestParams params) {
        // Defer until the mediation config has been loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Captured in a final local so the anonymous callback can pass the same params to the
            // loader once the config arrives.
            final AdRequestParams adRequestParams = params;
            trackEvent(0.36390203F, false, -2087569833, true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    unusedFloat();
                    // The load starts only after the config is loaded, and through the same loader
                    // as the direct path below.
                    NativeAdProvider.getLoader(NativeAdProvider.this).load(NativeAdProvider.this, adRequestParams);
                }

                public static long unusedLong(double d, float f, int i) {
                    return 7499163435490994116L;
                }

                public static String unusedText(double d, double d2) {
                    return "";
                }

                public static boolean unusedFlag(String str, boolean z, String str2) {
                    return false;
                }

                public static float unusedFloat() {
                    return 0.9086508f;
                }
            });
            return;
        }
        getDefaultTag();
        this.loader.load(this, params);
    }

    /**
     * Reports the failure first and then forwards the code and message unchanged; a null listener
     * receives nothing.
     */
    @Override
    public void onAdError(int code, String message, SplashAdProvider.SplashAdListener listener) {
        reportError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        trackEvent(0.6217787F, true, 325952021, true);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * Called by the loader with the loaded ad; setAdListener attaches the SDK listener and
     * notifies the caller.
     */
    @Override
    public void onAdReady(GMNativeAd ad, SplashAdProvider.SplashAdListener listener) {
        setAdListener(ad, listener);
        trackEvent(0.76770425F, false, -2123940145, false);
    }

    /**
     * This method never loads a splash ad. It calls onTimeout on the callback, either at once if
     * the config is loaded or after the config callback fires, and does nothing for a null
     * callback.
     */
    @Override
    public void loadSplash(final SplashAdProvider.SplashCallback callback) {
        if (callback == null) {
            getDefaultTag();
            return;
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            callback.onTimeout();
        } else {
            getDefaultTag();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    unusedFlag(0.02316308262696265d, "");
                    callback.onTimeout();
                }

                public static long unusedLong() {
                    return 2250145989089248243L;
                }

                public static boolean unusedFlag(double d, String str) {
                    return true;
                }

                public static void unusedVoid(String str) {
                }
            });
        }
        getDefaultTag();
    }

    public static void trackEvent(float f, boolean z, int i, boolean z2) {
    }

    public static String getDefaultTag() {
        return "";
    }
}
