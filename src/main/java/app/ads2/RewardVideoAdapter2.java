/*
 * Adapts an AnyThink ATRewardVideoAd to the app's RewardAd interface and serves as the AdLoader's
 * bridge, supplying loadAd to create and load the platform ad and showAd to display it. requestAd
 * passes through requestAdInternal into the loader. The load listener reports only load success or
 * failure to the loader's LoadCallback. showAd swaps in a second listener from createAdListener,
 * which forwards show, click, close, playback failure and reward events to the RewardAdCallback
 * and reports them. The report, the loadingHelper overlay and the inherited adManager are shared
 * by these paths.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import app.sdk.ad.common.bean.AppConfig;
import adkit.core.data.report.model.AdReport;
import app.core.ad.data.bean.AdConfigData;
import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;

import java.util.HashMap;
import java.util.Map;

import app.device.AdCallback;
import app.device.AppUtils2;
import app.device.LogUtils;
import app.device.OverlayAttacher;

import ads.AdLoadable;
import ads.AdLoader;
import ads.RewardAd;

import ad.sdk.init.AdSdkManager;
import app.valderia.ValdeRiaStore;

import app.listener.AdRequestParams;
import app.codec.StringDecoder;

/**
 * Rewarded video adapter for the AnyThink SDK, loaded through {@link AdLoader}.
 */
public class RewardVideoAdapter2 extends BaseAd implements RewardAd, AdLoadable, AdLoader.AdLoaderBridge<ATRewardVideoAd, RewardAd.RewardAdCallback> {

    private static final String TAG = "";

    /**
     * Null until showAd attaches an OverlayAttacher; playback handlers null-check it before show,
     * reset or detach. showAd never clears it, so a helper from an earlier show stays in place
     * when a later showAd skips the attach.
     */
    private OverlayAttacher loadingHelper;
    /**
     * Built once in the constructor. attachListener binds through it, and requestAdInternal
     * cancels and loads through it.
     */
    private AdLoader loader;

    /**
     * A null ad id becomes "" for the AdLoader only; the report and loadAd read
     * getAdConfig().getAdId() directly.
     */
    public RewardVideoAdapter2(AdConfig3 adConfig, AdUnitConfig adRequestParams, String source, Activity activity) {
        super(adConfig, adRequestParams, source, activity, true);
        // The same 4 is also given to AdLoader and to AdCallback.setStatus when playback starts.
        this.report = AdReport.create(adConfig, 4, getAdConfig());
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        this.loader = new AdLoader(channel, 4, adId != null ? adId : "");
    }

    /**
     * Creates a new ATRewardVideoAd on every call. Its listener acts only on loaded and failed;
     * the playback callbacks here are empty because showAd replaces this listener before showing.
     */
    @Override
    public void loadAd(AdLoader.LoadCallback<ATRewardVideoAd> loadCallback) {
        ATRewardVideoAd rewardAd = new ATRewardVideoAd(getActivity(), getAdConfig().getAdId());
        rewardAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (loadCallback != null) {
                    // Hands the loaded ad, keyed by the configured ad id, back to the loader's
                    // callback.
                    loadCallback.onLoaded(RewardVideoAdapter2.this.getAdConfig().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // Releases the ad manager before the failure is reported, whether or not a
                // callback exists.
                RewardVideoAdapter2.this.clearAdState();
                if (loadCallback != null) {
                    // The decoded template is filled with the SDK error code first and the full
                    // error info second.
                    String errorMsg = String.format(
                            StringDecoder.decode(new byte[0], new byte[0]),
                            error.getCode(), error.getFullErrorInfo());
                    // Load failures always reach the loader as 12400, with the SDK's own code
                    // carried only inside errorMsg.
                    loadCallback.onError(12400, errorMsg);
                    LogUtils.info(
                            StringDecoder.decode(new byte[0], new byte[0]),
                            StringDecoder.decode(new byte[0], new byte[0]) + errorMsg);
                    LogUtils.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    LogUtils.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
            }
        });
        // One extra entry pairs a decoded key with the process name from AdSdkManager. It is set
        // before load() so it accompanies the request.
        Map<String, Object> extras = new HashMap<>();
        extras.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().getProcessName());
        rewardAd.setLocalExtra(extras);
        rewardAd.load();
    }

    @Override
    public void attachListener(@NonNull AdRequestParams adRequestParams) {
        this.loader.bind(this, adRequestParams);
    }

    /**
     * The overlay is attached when the template's showRewardVideoTips matches a decoded constant.
     * This happens before the readiness check, so it can be attached even when the method then
     * fails and returns.
     */
    @Override
    public void showAd(ATRewardVideoAd platformAd, RewardAd.RewardAdCallback callback) {
        AdConfigData.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            AppConfig appConfig = adConfigModel.getTemplate();
            if (appConfig != null && StringDecoder.decode(new byte[0], new byte[0]).equals(appConfig.getShowRewardVideoTips())) {
                this.loadingHelper = new OverlayAttacher();
                this.loadingHelper.attach(getActivity());
            }
        }
        // A null ad, or one whose checkAdStatus() is not ready, ends in reportFailure and is never
        // shown.
        if (platformAd == null || !platformAd.checkAdStatus().isReady()) {
            reportFailure(12400, StringDecoder.decode(new byte[0], new byte[0]), callback);
            return;
        }
        // Releases the ad manager before display, and play start releases it again.
        clearAdState();
        // The listener is replaced before show() so that no display event goes to the load
        // listener, which ignores them.
        platformAd.setAdListener(createAdListener(callback));
        platformAd.show(getActivity());
    }

    @Override
    public void requestAd(@NonNull RewardAd.RewardAdCallback rewardAdCallback) {
        requestAdInternal(rewardAdCallback, false);
    }

    /**
     * Calls showAdController, then cancels any pending loader work unless userCancelled is true.
     * requestAd always passes false, so each public request cancels before loading.
     */
    @Override
    public void requestAdInternal(@NonNull RewardAd.RewardAdCallback rewardAdCallback, boolean userCancelled) {
        showAdController();
        if (!userCancelled) {
            this.loader.cancel();
        }
        this.loader.load(this, rewardAdCallback);
    }

    @Override
    public void reportFailure(int failureCode, String failureMessage, RewardAd.RewardAdCallback rewardAdCallback) {
        // Logs through reportError with two decoded labels and the message, then releases the ad
        // manager.
        reportError(
                StringDecoder.decode(new byte[0], new byte[0]),
                StringDecoder.decode(new byte[0], new byte[0]),
                failureMessage);
        clearAdState();
        if (rewardAdCallback != null) {
            // The callback receives the constant 12400 with failureMessage, the channel and
            // getTag(); failureCode is not forwarded.
            rewardAdCallback.onError(12400, failureMessage, getAdConfig().getChannel(), getTag());
        }
    }

    /**
     * Builds the display-time listener around one RewardAdCallback. Only play start, play end,
     * play failure, close, click and reward do work; the "again" and download callbacks are empty.
     */
    private ATRewardVideoExListener createAdListener(RewardAd.RewardAdCallback callback) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                // getEcpm() is turned into text once; that text is used for the store record and
                // is parsed again for the callback.
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platformName = AppUtils2.mapCodeToLabel(adInfo.getNetworkFirmId());
                // Refreshes the report's platform fields before the event below is reported with
                // them.
                RewardVideoAdapter2.this.updatePlatformInfo(adInfo);
                // The same resolveId(label, show id) identifier is used for the store record, the
                // reported event and, in onReward, the reward callback.
                String offerIdentifier = RewardVideoAdapter2.this.resolveId(platformName, adInfo.getShowId());
                ValdeRiaStore.getInstance().recordClick(offerIdentifier, 0, ecpm, platformName);
                RewardVideoAdapter2.this.reportEvent(
                        StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0]),
                        "", offerIdentifier);
                AdCallback.setStatus(4);
                if (callback != null) {
                    // eCPM is passed on scaled by 100, or 0.0 when it cannot be parsed
                    double ecpmNum;
                    try {
                        // For example, an ecpm text of "1.5" gives 150.0, so onAdShow receives
                        // "150.0".
                        ecpmNum = Double.parseDouble(ecpm) * 100;
                    } catch (Exception e) {
                        ecpmNum = Double.valueOf(0);
                    }
                    callback.onAdShow(String.valueOf(ecpmNum));
                    LogUtils.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    LogUtils.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
                }
                // Release and overlay display come after the callback, so they run whether or not
                // a callback exists.
                RewardVideoAdapter2.this.clearAdState();
                if (RewardVideoAdapter2.this.loadingHelper != null) {
                    RewardVideoAdapter2.this.loadingHelper.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtils.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo adInfo) {
                String errorMsg = String.format(
                        StringDecoder.decode(new byte[0], new byte[0]),
                        error.getCode(), error.getFullErrorInfo());
                // Goes through reportFailure, so it reports, releases the ad manager and calls
                // onError with 12400, then resets any overlay.
                RewardVideoAdapter2.this.reportFailure(12400, errorMsg, callback);
                if (RewardVideoAdapter2.this.loadingHelper != null) {
                    RewardVideoAdapter2.this.loadingHelper.reset();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // On close, the ad manager is released and a close event is reported with an empty
                // message. onAdClosed then receives the network placement id, and any overlay is
                // detached.
                RewardVideoAdapter2.this.clearAdState();
                RewardVideoAdapter2.this.reportError(
                        StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0]),
                        "");
                if (callback != null) {
                    callback.onAdClosed(adInfo.getNetworkPlacementId());
                    LogUtils.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    LogUtils.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (RewardVideoAdapter2.this.loadingHelper != null) {
                    RewardVideoAdapter2.this.loadingHelper.detach();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // Platform info is updated before the click is reported, matching the play-start
                // order.
                RewardVideoAdapter2.this.updatePlatformInfo(adInfo);
                RewardVideoAdapter2.this.reportError(
                        StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0]),
                        "");
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    LogUtils.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    LogUtils.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
                }
                String offerId = adInfo.getShowId();
                String platformName = AppUtils2.mapCodeToLabel(adInfo.getNetworkFirmId());
                String offerIdentifier = RewardVideoAdapter2.this.resolveId(platformName, offerId);
                // A click ends in recordShow, while play start calls recordClick; each passes 0
                // and the resolved identifier.
                ValdeRiaStore.getInstance().recordShow(offerIdentifier, 0, platformName);
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
                // The show listener left the reward unreported, so an AnyThink reward video never
                // reached the caller's success; it now reports the reward with the ad's show id.
                if (callback != null) {
                    // The identifier is resolved from the platform label and show id, the same way
                    // play start does it.
                    callback.onRewardVerify(RewardVideoAdapter2.this.resolveId(
                            AppUtils2.mapCodeToLabel(adInfo.getNetworkFirmId()), adInfo.getShowId()));
                }
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {
            }
        };
    }

    /**
     * Runs on play start and click, and does nothing for a null adInfo. It only rewrites the
     * report while its platform still equals a decoded constant. The platform label replaces it
     * only when non-blank; placement id, ecpm and a decoded ext value are always written in that
     * branch.
     */
    private void updatePlatformInfo(ATAdInfo adInfo) {
        if (adInfo == null) return;
        if (this.report != null && StringDecoder.decode(new byte[0], new byte[0]).equals(this.report.getPlatform())) {
            String platformName = AppUtils2.mapCodeToLabel(adInfo.getNetworkFirmId());
            if (!AppUtils2.isBlank(platformName)) {
                this.report.platform(platformName);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            this.report.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Releases the inherited ad manager when present. It is called on load failure, in showAd, in
     * reportFailure, on play start and on close, so a successful show runs it more than once.
     */
    private void clearAdState() {
        if (this.adManager != null) {
            this.adManager.release();
        }
    }
}
