/*
 * Wraps the mediation SDK's rewarded video as an ad unit that loads, shows and reports through a
 * shared AdLoader. The adapter is passed to AdLoader as its bridge, and a fetched GMRewardAd
 * reaches showLoadedAd through AdLoader. Loading and showing wait for the mediation config to load
 * first, using a callback that removes itself once it fires. While an ad is on screen, a listener
 * reports show, click, reward, skip and close events to the AdReport, the stores and the caller.
 * The tipsDialog overlay is attached before showing, then shown, reset, released or detached as
 * those events arrive.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;
import app.sdk.ad.common.bean.AppConfig;
import app.core.ad.data.bean.AdConfigData;
import adkit.core.data.report.model.AdReport;

import java.util.HashMap;
import java.util.Map;

import app.device.AdCallback;
import app.device.AppUtils2;
import app.device.OverlayAttacher;
import app.payload.AdPayloadDispatcher;
import app.valderia.ValdeRiaStore;
import app.analytics2.BaiduAdCache;
import ad.sdk.init.AdSdkManager;
import ads.AdLoadable;
import ads.AdLoader;
import ads.RewardAd;
import app.codec.StringDecoder;
import app.listener.AdRequestParams;

public class MsdkRewardVideoAd extends BaseAd implements RewardAd, AdLoadable,
        AdLoader.AdLoaderBridge<GMRewardAd, RewardAd.RewardAdCallback> {
    /**
     * Optional overlay, created in showLoadedAd only when the template setting matches; each
     * listener callback checks it for null before use.
     */
    private OverlayAttacher tipsDialog;
    /**
     * Gets requests through requestAd and hands loaded ads to showLoadedAd, since this object is
     * its bridge.
     */
    private AdLoader<GMRewardAd, RewardAdCallback> adLoader;

    public MsdkRewardVideoAd(AdConfig3 config, AdUnitConfig req, String tag, Activity act) {
        super(config, req, tag, act, true);
        // 记录信息
        report = AdReport.create(config, 4, getAdConfig());
        String platfromName = getAdConfig().getChannel();
        String codeId = getAdConfig().getAdId();
        // A null ad id becomes an empty code id, so AdLoader never receives null here.
        adLoader = new AdLoader<GMRewardAd, RewardAdCallback>(platfromName, 4, codeId != null ? codeId : "");
    }

    @Override
    public void requestAd(AdLoader.LoadCallback callback) {
        // Each request creates a new GMRewardAd, so an ad is never reused after its close destroys
        // it.
        GMRewardAd mTTRewardAd = new GMRewardAd(getActivity(), getAdConfig().getAdId());
        String userId = AdSdkManager.getInstance().getProcessName();
        Map<String, String> customData = new HashMap<>();
        // Four fixed values go into customData, keyed by decoded strings; if two keys decode to
        // the same text, the later put replaces the earlier one.
        customData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Integer.toString(15));
        customData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Integer.toString(8));
        customData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Integer.toString(28));
        customData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Integer.toString(22));
        GMAdSlotRewardVideo.Builder adsb = new GMAdSlotRewardVideo.Builder();
        // Muting and a volume of 0 both make the video start silent.
        adsb.setMuted(true);
        adsb.setVolume(0.f);
        adsb.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduAdCache.buildSlotOption(report.getType()))
                .setCustomData(customData)
                .setRewardName(StringDecoder.decode(new byte[] {}, new byte[] {}))
                .setRewardAmount(3)
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(request.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() !=
                        0 ? 1 : 0)
                .setBidNotify(true);
        mTTRewardAd.loadAd(adsb.build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // 无需处理
            }

            // The loaded ad goes to the loader only once the video is cached, not at
            // onRewardVideoLoad, so a handed-over ad can play at once.
            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    callback.onAdLoaded(getAdConfig().getAdId(), mTTRewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The controller is dismissed on failure as well, so a loading UI does not stay on
                // screen after a failed fetch.
                notifyReady();
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.code, adError.message);
                    callback.onAdLoadFail(adError.code, msg);
                }
            }
        });
    }

    @Override
    public void loadAdIfConfigReady(@NonNull AdRequestParams request) {
        // If the mediation config is not ready, loading is deferred; the return stops a second,
        // immediate load.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // callback when config loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before loading, so a later config event
                    // cannot start the load again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.load(MsdkRewardVideoAd.this, request);
                }
            });
            return;
        }
        adLoader.load(this, request);
    }

    @Override
    public void show(@NonNull RewardAdCallback callback) {
        // A public show keeps any cached ad, because it passes cache as true.
        showInternal(callback, true);
    }

    @Override
    public void showInternal(@NonNull RewardAdCallback callback, boolean cache) {
        showAdController();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // On this deferred path show runs without looking at the cache flag.
                    adLoader.show(MsdkRewardVideoAd.this, callback);
                }
            });
            return;
        }
        if (!cache) {
            // Passing cache as false drops AdLoader's held state before showing.
            adLoader.clear();
        }
        adLoader.show(this, callback);
    }

    @Override
    public void showLoadedAd(GMRewardAd ad, RewardAdCallback callback) {
        // The controller is dismissed before any overlay is attached or the ad is shown.
        notifyReady();
        // 是否显示提示框
        AdConfigData.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig devConfig = adConfig.getTemplate();
            if (devConfig != null && StringDecoder.decode(new byte[] {}, new byte[] {}).equals(devConfig.getShowRewardVideoTips())) {
                tipsDialog = new OverlayAttacher();
                tipsDialog.attach(getActivity());
            }
        }
        // An ad that is missing or not ready is reported as failure code 11400 instead of being
        // shown.
        if (ad != null && ad.isReady()) {
            GMRewardedAdListener listener = createRewardListener(ad, callback);
            ad.setRewardAdListener(listener);
            ad.showRewardAd(getActivity());
        } else {
            reportFailure(11400, StringDecoder.decode(new byte[] {}, new byte[] {}), callback);
        }
    }

    /**
     * The listener captures ad and callback, and shares the tipsDialog field with showLoadedAd.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd ad, RewardAdCallback callback) {
        GMRewardedAdListener listener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                String platform = null;
                String requestId = null;
                String ecpm = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    // The platform name is normalised from the built-in and custom network names,
                    // and the report is relabelled only when the result is not blank.
                    platform = AppUtils2.normalizeLanguage(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!AppUtils2.isBlank(platform)) {
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }
                // With no ecpm info, platform and requestId stay null, and resolveId gets those
                // nulls.
                String uuid = resolveId(platform, requestId);
                ValdeRiaStore.getInstance().recordClick(uuid, 0, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "", uuid);
                BaiduAdCache.save(report.getType(), platform, ecpm);
                AdCallback.notifyStatus(4);
                if (callback != null) {
                    callback.onAdShow(ecpm);
                }
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
                // Dispatch runs last, so it reads the platform, code id and ecpm this show just
                // wrote into the report.
                AdPayloadDispatcher.dispatch(report.getCodeId(), report.getType(), report.getPlatform(), report.getEcpm());
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.code, adError.message);
                reportFailure(11400, msg, callback);
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                String uuid = "";
                reportError(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                // 广告相关的回调
                if (ad != null) {
                    // The network id must be read before destroy; a null ad leaves it as an empty
                    // string.
                    uuid = ad.getAdNetworkRitId();
                    ad.destroy();
                }
                if (callback != null) {
                    callback.onAdClose(uuid);
                }
                if (tipsDialog != null) {
                    tipsDialog.detach();
                }
            }

            @Override
            public void onVideoComplete() {
                reportError(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
            }

            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[] {}, new byte[] {});
                reportFailure(11400, msg, callback);
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportError(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (callback != null) {
                    // The verified reward carries the ad's id (the one its show was recorded
                    // under), which the caller reports as onResponse(true, id); it was sent
                    // without one.
                    GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                    callback.onRewardVerify(resolveId(null, showEcpm != null ? showEcpm.getRequestId() : null));
                }
            }

            @Override
            public void onSkippedVideo() {
                reportError(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                if (callback != null) {
                    callback.onSkippedVideo();
                }
                if (tipsDialog != null) {
                    // A skip resets the overlay instead of detaching it, which happens only in
                    // onRewardedAdClosed.
                    tipsDialog.reset();
                }
            }

            @Override
            public void onRewardClick() {
                reportError(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                // The id is resolved the same way as in onRewardedAdShow, so a click and its show
                // share one uuid.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String requestId = null;
                String platform = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = AppUtils2.normalizeLanguage(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String uuid = resolveId(platform, requestId);
                ValdeRiaStore.getInstance().recordShow(uuid, 0, platform);
                // Platform may be null here when the ad has no ecpm info.
                AdSdkManager.getInstance().reportDimensionEvent(platform, 4);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        };
        return listener;
    }

    /**
     * This is called on load failure, before showing and in reportFailure, so it can run more than
     * once for one ad; the null check covers a missing adManager.
     */
    private void notifyReady() {
        if (adManager != null) {
            adManager.dismiss();
        }
    }

    @Override
    public void reportFailure(int code, String message, RewardAdCallback callback) {
        reportError(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), message);
        notifyReady();
        if (callback != null) {
            // The caller receives code 11400 along with this adapter's channel and tag.
            callback.onAdError(11400, message, getAdConfig().getChannel(), getTag());
        }
    }

}
