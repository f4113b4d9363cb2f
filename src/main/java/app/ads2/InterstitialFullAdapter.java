/*
 * Loads and shows a full-screen interstitial through the mediation SDK's GMInterstitialFullAd.
 * AdLoader drives the work and calls back into fetchAd, showAd and notifyError through the
 * AdLoaderBridge interface. loadAd and preload both wait for the SDK config to finish loading
 * before handing off to the loader. fetchAd creates a fresh ad and reports success only once it is
 * cached and ready. showAd attaches a listener that records show and click data to the report,
 * ValdeRiaStore and BaiduAdCache, then forwards the events to the NativeAdListener.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;
import adkit.core.data.report.model.AdReport;

import ads.AdLoadable;
import ads.AdLoader;
import ads.NativeAdProvider;
import app.valderia.ValdeRiaStore;
import app.analytics2.BaiduAdCache;
import app.device.AppUtils2;
import ad.sdk.init.AdSdkManager;
import app.listener.AdRequestParams;
import app.codec.StringDecoder;

public class InterstitialFullAdapter extends BaseAd implements NativeAdProvider, AdLoadable, AdLoader.AdLoaderBridge<GMInterstitialFullAd, NativeAdProvider.NativeAdListener> {

    /**
     * Keyed by channel, ad type 3 and ad id; it decides when fetchAd and showAd are called.
     */
    private final AdLoader loader;

    public InterstitialFullAdapter(AdConfig3 adConfig, AdUnitConfig adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        // The report field comes from BaseAd; type 3 matches the loader's type.
        this.report = AdReport.create(adConfig, 3, getAdConfig());
        // A null ad id becomes an empty string, so the loader never gets a null key.
        this.loader = new AdLoader(getAdConfig().getChannel(), 3, getAdConfig().getAdId() == null ? "" : getAdConfig().getAdId());
    }

    /**
     * Built fresh on each fetch; the user id is the current process name.
     */
    private GMAdSlotInterstitialFull createAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduAdCache.buildSlotOption(report.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)//设置横竖屏
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getProcessName());
        // A pop-confirm setting of 0 gives download type 0, and any other value gives 1.
        builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);    // 设置下载弹窗
        return builder.build();
    }

    @Override
    public void loadAd(ViewGroup adContainer, @NonNull NativeAdListener listener) {
        // Until the SDK config is loaded, a callback is registered that removes itself and then
        // loads. The return stops a second load from running now.
        if(!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.load(InterstitialFullAdapter.this, listener);
                }
            });
            return;
        }
        loader.load(this, listener);
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, NativeAdListener listener) {
        // A null ad or one not ready is reported as error 11300 instead of being shown.
        if (ad == null || !ad.isReady()) {
            notifyError(11300, StringDecoder.decode(new byte[] {}, new byte[] {}), listener);
            return;
        }
        // The listener is attached before showAd so the show event is not missed.
        ad.setAdInterstitialFullListener(createAdListener(ad, listener));
        ad.showAd(getActivity());
    }

    @Override
    public void fetchAd(AdLoader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no request is made; the callback, if any, gets 11300.
        if(getActivity() == null) {
            if(callback != null) {
                callback.onFail(11300, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // Each fetch creates a new ad for the configured ad id.
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdConfig().getAdId());
        ad.loadAd(createAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if(callback != null) {
                    // The SDK's error code and message are formatted into the failure text.
                    String message = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.code, adError.message);
                    callback.onFail(11300, message);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // Cached but not ready still counts as a failure, so the loader only ever gets a
                // playable ad.
                if(ad.isReady()) {
                    if(callback != null) {
                        callback.onSuccess(getAdConfig().getAdId(), ad);
                    }
                } else {
                    if(callback != null) {
                        callback.onFail(11300, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            }
        });
    }

    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd ad, final NativeAdListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // When no eCPM info exists, platform, ecpm and requestId stay null and are still
                // passed on below.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String ecpm = null;
                String requestId = null;
                if (showEcpm != null) {
                    // 媒体ID
                    platform = AppUtils2.normalizeLanguage(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id go on the report only for a non-blank platform, but the
                    // eCPM is set whenever the info exists.
                    if(!AppUtils2.isBlank(platform)) {
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }
                // The id comes from BaseAd.resolveId and is built from platform and request id.
                // The click path below builds it the same way.
                String reqId = resolveId(platform, requestId);
                // Passes the resolved id, kind 2, eCPM and platform to ValdeRiaStore.
                ValdeRiaStore.getInstance().recordClick(reqId, 2, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "", reqId);
                // Stores the shown eCPM per ad type and platform in BaiduAdCache.
                BaiduAdCache.recordShowEcpm(report.getType(), platform, ecpm);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.code, adError.message);
                notifyError(11300, msg, listener);
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onInterstitialFullClick() {
                reportError(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                String requestId = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = AppUtils2.normalizeLanguage(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                // Same id as on show, so the store can match the show and click records.
                String reqId = resolveId(platform, requestId);
                ValdeRiaStore.getInstance().recordShow(reqId, 2, platform);
                // 点击上报事件
                AdSdkManager.getInstance().reportDimensionEvent(platform, 3);

                if(listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // 释放内存
                if (ad != null) {
                    // The ad is destroyed on close and before onDismiss, so it cannot be shown
                    // again; a later show needs a fresh fetch.
                    ad.destroy();
                }
                if(listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                // A video error ends the show through notifyError, like a show failure.
                String msg = StringDecoder.decode(new byte[] {}, new byte[] {});
                notifyError(11300, msg, listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }
        };
    }

    @Override
    public void preload(@NonNull AdRequestParams params) {
        // Uses the same wait-for-config gating as loadAd, but hands the request params to
        // loader.preload.
        if(!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.preload(InterstitialFullAdapter.this, params);
                }
            });
            return;
        }
        loader.preload(this, params);
    }

    @Override
    public void notifyError(int code, String message, NativeAdListener listener) {
        // Reports first, then forwards. The listener always gets 11300, whatever code is passed.
        reportError(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), message);
        if(listener != null) {
            listener.onError(11300, message);
        }
    }

    @Override
    public void destroy() {

    }
}
