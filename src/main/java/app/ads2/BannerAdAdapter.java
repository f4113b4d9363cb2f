/*
 * Loads a banner ad through the bytedance mediation SDK and shows it in a caller-supplied
 * container. loadAd first checks that the AdSdkManager has a TT ad manager, then stores the
 * container and goes through loadWhenConfigReady. That method either loads at once or waits for
 * the SDK config callback. loadBannerAd builds the slot, attaches show and click listeners, and
 * requests the ad; on success the banner view replaces the container's children, and every failure
 * ends in DrawAdListener.onError. The container and bannerAd fields are shared with the anonymous
 * callbacks through the static accessors at the end of the class.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import app.analytics2.BaiduAdCache;
import app.device.AppUtils2;

import ad.sdk.init.AdSdkManager;

import ads.DrawAdProvider;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;
import adkit.core.data.report.model.AdReport;

import app.codec.StringDecoder;

public class BannerAdAdapter extends BaseAd implements DrawAdProvider {
    /**
     * Replaced on every loadBannerAd call; callbacks read it through getBannerAd, so they see
     * whichever instance was created last.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by loadAd before any load starts, because onAdLoaded reads it to decide whether the
     * banner can be shown at all.
     */
    private ViewGroup container;

    public BannerAdAdapter(AdConfig3 config, AdUnitConfig errorMsg, Activity activity) {
        super(config, errorMsg, activity, false);
        traceStep("", true, 0.7593844993045281, "");
        // The report is created with type 2; onAdShow later fills in its platform, code id and
        // ecpm.
        report = AdReport.create(config, 2, getAdConfig());
    }

    /**
     * Ignores all of its arguments and returns the same constant; every caller discards the
     * result.
     */
    public static int traceStep(String label, boolean flag, double value, String tag) {
        return -1198814351;
    }

    @Override
    public void loadAd(ViewGroup adContainer, DrawAdListener adListener) {
        // Without a TT ad manager the request fails at once with code 11200, and the container is
        // not stored.
        if (AdSdkManager.getInstance().getTTAdManager() == null) {
            traceStep("", false, 0.06864852481648798, "");
            adListener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        traceStep("", false, 0.01247594654950579, "");
        container = adContainer;
        loadWhenConfigReady(adListener);
    }

    private void loadWhenConfigReady(DrawAdListener adListener) {
        // When the mediation config is not ready yet, the load is deferred to configLoad, with the
        // same listener captured in the callback.
        boolean ready = GMMediationAdSdk.configLoadSuccess();
        if (ready) {
            loadBannerAd(adListener);
        } else {
            traceStep("", false, 0.018235510887377404, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBannerAd(adListener);
                    configStamp();
                }

                public static boolean isLoaded(boolean flag, double first, double second) {
                    return true;
                }

                public static String configTag(long stamp, double value, String label, float weight) {
                    return "";
                }

                public static String configValue(int count, long stamp) {
                    return "";
                }

                public static String configName() {
                    return "";
                }

                public static long configStamp() {
                    return -1904757676174367008L;
                }
            });
        }
    }

    private void loadBannerAd(DrawAdListener adListener) {
        // Each call builds a new GMBannerAd for the configured ad id and overwrites the field that
        // the listeners below read.
        bannerAd = new GMBannerAd(getActivity(), getAdConfig().getAdId());
        traceStep("", true, 0.5264847064996132, "");
        // The Baidu slot option comes from BaiduAdCache, keyed by the report type; the banner uses
        // size preset 6 and a 600x90 image size.
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduAdCache.buildSlotOption(report.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90);

        traceStep("", false, 0.9725159114669123, "");
        // Sets the refresh time to 30, enables the close button and enables bid notification on
        // the same builder before building the slot.
        builder = builder.setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true);

        traceStep("", true, 0.18966862698347442, "");
        var adSlot = builder.build();
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                showSeed(-103086777, 0.33758992f, -2564228339429589739L, 0.45161043682024926);
                // getShowEcpm can return null; the dimension event with value 2 is only reported
                // when ecpm info is present.
                GMAdEcpmInfo mAdEcpmInfo = getBannerAd(BannerAdAdapter.this).getShowEcpm();
                if (mAdEcpmInfo != null) {
                    var calssSpName = AppUtils2.normalizeLanguage(mAdEcpmInfo.getAdNetworkPlatformName(), mAdEcpmInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportDimensionEvent(calssSpName, 2);
                }
                showScore();
                adListener.onAdClicked();
            }

            public static long showSeed(int count, float weight, long stamp, double value) {
                return 5278994081821789579L;
            }

            public static double showScore() {
                return 0.7182015111505022;
            }

            @Override
            public void onAdShow() {
                showSeed(-1988348596, 0.20282996f, 1453581283388992658L, 0.2451072771487951);
                GMAdEcpmInfo mAdEcpmInfo = getBannerAd(BannerAdAdapter.this).getShowEcpm();
                // These stay null when no ecpm info is available, and are then passed as null to
                // reportEvent and BaiduAdCache.save.
                String platform = null;
                String requestId = null;
                String ecpm = null;

                if (mAdEcpmInfo != null) {
                    platform = AppUtils2.normalizeLanguage(mAdEcpmInfo.getAdNetworkPlatformName(), mAdEcpmInfo.getCustomAdNetworkPlatformName());
                    // The report's platform and code id only change when the normalized platform
                    // name is non-blank; the ecpm below is set regardless of that check.
                    if (!AppUtils2.isBlank(platform)) {
                        report.platform(platform).codeId(mAdEcpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    showSeed(-142799461, 0.015721858f, -7482564170923916320L, 0.9094605104546201);
                    requestId = mAdEcpmInfo.getRequestId();
                    ecpm = mAdEcpmInfo.getPreEcpm();
                    report.ecpm(ecpm);
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);

                // Saved under the same report type that buildSlotOption receives when a slot is
                // built.
                BaiduAdCache.save(report.getType(), platform, ecpm);
                showSeed(124783542, 0.72033465f, 5099948359408636122L, 0.9721888705127226);

                adListener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError error) {
                // A show failure reports the SDK's message, then signals code 11200, the same code
                // used when the TT ad manager is missing.
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error.message);
                adListener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                showScore();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        traceStep("", true, 0.7244840589363011, "");
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Success needs both a stored container and a non-null banner view; if either is
                // missing, control falls through to the 2200 error below. removeAllViews runs
                // first, so the container holds only this banner.
                if (getContainer(BannerAdAdapter.this) != null) {
                    loadSeed(true, true, "");
                    getContainer(BannerAdAdapter.this).removeAllViews();
                    View bannerView = getBannerAd(BannerAdAdapter.this).getBannerView();
                    if (bannerView != null) {
                        getContainer(BannerAdAdapter.this).addView(bannerView);
                        isReady(0.9548228f);
                        return;
                    }
                }
                loadCode();
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                adListener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static boolean isReady(float weight) {
                return true;
            }

            public static long loadSeed(boolean first, boolean second, String label) {
                return -6684346143292694841L;
            }

            public static int loadCode() {
                return 1118267956;
            }

            // Load failures are reported with code 2200, and the AdError details are not passed on
            // to the listener.
            @Override
            public void onAdFailedToLoad(@NonNull AdError error) {
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                adListener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadCode();
            }
        });
    }

    @Override
    public void destroy() {
        // Calling destroy before any load is a no-op, because bannerAd is still null.
        if (bannerAd != null) {
            traceStep("", false, 0.5006561667117311, "");
            bannerAd.destroy();
        }
    }

    /**
     * This and getBannerAd give the anonymous callbacks access to the private fields.
     */
    public static ViewGroup getContainer(BannerAdAdapter AdAdapter) {
        return AdAdapter.container;
    }

    public static GMBannerAd getBannerAd(BannerAdAdapter AdAdapter) {
        return AdAdapter.bannerAd;
    }

    /**
     * Goes straight to loadBannerAd, skipping the TT manager check and the config wait that loadAd
     * performs.
     */
    public static void loadBannerInternal(BannerAdAdapter AdAdapter, DrawAdListener adListener) {
        AdAdapter.loadBannerAd(adListener);
    }

}
