/*
 * Loads and shows a splash ad through GMSplashAd. show or loadSplash first checks that the
 * container is visible, then builds a GMAdSlotSplash sized from the request or the screen,
 * optionally attaches Pangle request info, and starts the load. On load success, showSplashAd
 * attaches a listener and shows the ad in the container, provided the container is still visible.
 * Every failure path goes through reportFailure, which records an error report and calls
 * callback.onError with code 11100. The container, splashAd and adShown fields carry state between
 * these steps.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ads.SplashAdLoader;
import app.valderia.ValdeRiaStore;
import app.analytics2.BaiduAdCache;
import app.device.AdCallback;
import app.device.AppUtils2;
import app.util3.ScreenUtils2;
import app.device3.ThreadUtils2;
import ad.sdk.init.AdSdkManager;
import app.codec.StringDecoder;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdReport;
import adkit.core.data.report.model.AdUnitConfig;

public class SplashAdAdapter extends BaseAd implements SplashAdLoader {

    /**
     * Passed to the slot's setTimeOut, so the load is given ten seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Set by the first onAdShow and checked before callback.onAdShow, so repeated show events
     * still report but notify the caller once, unless setAdShown resets the flag.
     */
    private boolean adShown;
    /**
     * Saved by loadSplash and read by showSplashAd, so showSplashAd must not run before loadSplash
     * has stored a container.
     */
    private ViewGroup container;
    private GMSplashAd splashAd;

    public SplashAdAdapter(AdConfig3 adConfig, AdUnitConfig info, String adId, Activity activity) {
        super(adConfig, info, adId, activity, false);
        adShown = false;
        report = AdReport.create(adConfig, 1, getAdConfig());
    }

    /**
     * Reads the global SDK config; when the value is 1, loadSplash skips the Pangle setup and
     * passes null request info.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void destroy() {
        // splashAd is still null if loadSplash returned at its visibility check.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    public void showSplashAd(GMSplashAd ad, SplashAdLoader.SplashAdCallback callback) {
        // The listener is attached before showAd, so events raised by the show go to it.
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                String adnName = null;
                String adNetworkRitId = null;
                String ecpm = null;
                String reqId = null;
                // When getShowEcpm returns null, the platform, request id and ecpm stay null and
                // the report fields are left unchanged.
                GMAdEcpmInfo showInfo = ad.getShowEcpm();
                if (showInfo != null) {
                    adnName = AppUtils2.normalizeLanguage(showInfo.getAdNetworkPlatformName(), showInfo.getCustomAdNetworkPlatformName());
                    adNetworkRitId = showInfo.getAdNetworkRitId();
                    // The report's platform and code id are updated only when a platform name was
                    // resolved.
                    if (!AppUtils2.isBlank(adnName)) {
                        report.platform(adnName).codeId(adNetworkRitId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    reqId = showInfo.getRequestId();
                    ecpm = showInfo.getPreEcpm();
                    report.ecpm(ecpm);
                }

                // The tag built from the platform and request id is shared by the store record and
                // the reported event.
                String tag = resolveId(adnName, reqId);

                ValdeRiaStore.getInstance().recordClick(tag, 3, ecpm, adnName);

                reportEvent(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", tag);

                BaiduAdCache.save(report.getType(), adnName, ecpm);
                if (callback != null && !adShown) {
                    callback.onAdShow(adNetworkRitId, ecpm);
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // The error code and message are formatted into a decoded pattern before being
                // passed on as the failure text.
                String erroInfo = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportFailure(11100, erroInfo, callback);
            }

            @Override
            public void onAdSkip() {
                reportError(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onAdDismiss() {
                reportError(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    // A dismissal reaches the caller through onTimeout.
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdClicked() {
                String platformName = null;
                String showReqId = null;
                // Uses the same ecpm lookup as onAdShow, but here only the platform and request id
                // are kept.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    platformName = AppUtils2.normalizeLanguage(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    showReqId = showEcpm.getRequestId();
                }

                String tag = resolveId(platformName, showReqId);
                ValdeRiaStore.getInstance().recordShow(tag, 3, platformName);

                reportError(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportDimensionEvent(platformName, 1);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });

        // Only show when the container is actually visible on screen
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            ad.showAd(container);
        } else {
            reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdLoader.SplashAdCallback callback) {
        // Always loads with isShow set to true, a flag that loadSplash's body never reads.
        loadSplash(container, callback, true);
    }

    @Override
    public void loadSplash(final ViewGroup container, @NonNull final SplashAdLoader.SplashAdCallback callback, boolean isShow) {
        reportError(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // Only the view's own visibility is checked here; window visibility is checked later, in
        // showSplashAd.
        boolean available = container.getVisibility() == View.VISIBLE;
        if (!available) {
            reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        splashAd = new GMSplashAd(getActivity(), getAdConfig().getAdId());
        int screenWidth = 0;
        // A zero request dimension falls back to the screen size; for example, a request of 0 by
        // 1920 on a screen 1080 wide gives a 1080 by 1920 image size.
        int expectWidth = request.getAdWidth();
        if (expectWidth == 0) {
            screenWidth = ScreenUtils2.getScreenWidth(getActivity());
        } else {
            screenWidth = expectWidth;
        }

        int screenHeight = request.getAdHeight();
        if (screenHeight == 0) {
            screenHeight = ScreenUtils2.getScreenHeight(getActivity());
        }
        // The download type is 1 when the SDK's pop-confirm setting is nonzero and 0 otherwise;
        // the splashAd hash code is attached as an extra value.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduAdCache.buildSlotOption(report.getType())).setImageAdSize(screenWidth, screenHeight)
                .setMuted(false).setVolume(1.0f)
                .setTimeOut(TIMEOUT_MS).setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode())).build();
        // Stays null when waterfall is forced.
        PangleNetworkRequestInfo pangleRequestInfo = null;
        // Fallback Pangle request info is required unless waterfall mode is forced
        if (!isForceWaterfall()) {
            String appId = AdCallback.readAssetFile(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String splashCodeId = null;
            // The code id is taken only when the config object exists and its splash bottom code
            // is not blank; a missing app id or code aborts through reportFailure before any load
            // starts.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (!AppUtils2.isBlank(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode()))
                    splashCodeId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            if (AppUtils2.isBlank(appId) || AppUtils2.isBlank(splashCodeId)) {
                reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
                return;
            }
            pangleRequestInfo = new PangleNetworkRequestInfo(appId, splashCodeId);
        }

        splashAd.loadAd(adSlot, pangleRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // Load failures are reported on the main thread, whereas a timeout calls
                // reportFailure on whichever thread delivers the callback.
                ThreadUtils2.postMain(new Runnable() {
                    @Override
                    public void run() {
                        String errorInfo = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                        reportFailure(11100, errorInfo, callback);
                    }
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // The static accessor returns the instance this load created and stored in
                // splashAd.
                showSplashAd(getSplashAd(SplashAdAdapter.this), callback);
            }
        });
    }

    public static boolean isAdShown(SplashAdAdapter adapter) {
        return adapter.adShown;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setAdShown(SplashAdAdapter adapter, boolean adShown) {
        return adapter.adShown = adShown;
    }

    public static GMSplashAd getSplashAd(SplashAdAdapter adapter) {
        return adapter.splashAd;
    }


    /**
     * The i argument is not used; onError always receives 11100 together with the given text.
     */
    public void reportFailure(int i, String s, SplashAdLoader.SplashAdCallback callback) {
        reportError(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), s);

        if (callback != null) {
            callback.onError(11100, s, getTag());
        }
    }

}
