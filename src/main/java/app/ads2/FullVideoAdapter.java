/*
 * Adapts a mediation SDK full-screen video ad to the app's RewardAdProvider contract, handing
 * caching and sequencing to an AdLoader made from the channel, ad type 5 and the ad id. requestAd
 * and showWhenReady first check whether the mediation config is loaded; if not, they register a
 * one-shot config callback that later calls the loader's load or show, with this adapter passed as
 * the bridge. loadAd, presentAd and notifyError are the bridge overrides through which an ad is
 * fetched, shown or failed. presentAd attaches a listener that records show and click data into
 * the shared report, the ValdeRiaStore and the caller's listener, and every failure path reports
 * code 11500.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdReport;
import adkit.core.data.report.model.AdUnitConfig;

import ads.AdLoadable;
import ads.AdLoader;
import ads.RewardAdProvider;

import app.valderia.ValdeRiaStore;
import app.analytics2.BaiduAdCache;
import app.codec.StringDecoder;
import app.device.AdCallback;
import app.device.AppUtils2;
import app.listener.AdRequestParams;
import app.payload.AdPayloadDispatcher;

import ad.sdk.init.AdSdkManager;

public class FullVideoAdapter extends BaseAd
        implements RewardAdProvider,
        AdLoadable,
        AdLoader.AdLoaderBridge<GMFullVideoAd, RewardAdProvider.RewardAdListener> {

    /**
     * One loader per adapter, built in the constructor and reused for every request and show.
     */
    private AdLoader requestManager;

    public FullVideoAdapter(AdConfig3 config,
                            AdUnitConfig request,
                            String adType,
                            Activity activity) {

        super(config, request, adType, activity, true);

        // The report is typed 5 like the loader; show callbacks later fill in platform, code id
        // and ecpm, and dispatch reads them back.
        report = AdReport.create(config, 5, getAdConfig());

        int logStep = logStep();

        String channel = getAdConfig().getChannel();

        String adId = getAdConfig().getAdId();

        // A missing ad id becomes an empty string, so the loader always gets a non-null id.
        if (adId == null) {
            adId = "";
        }

        requestManager = new AdLoader<>(
                channel,
                5,
                adId
        );

    }

    /**
     * Safe to call when no loading manager exists; error and present paths all call it first.
     */
    private void dismissLoading() {
        if (adManager != null) {
            float progress = trackEvent(0.9782905534020825d, "", 0.3328537182193111d);
            adManager.dismiss();
        }
    }

    /**
     * A new SDK ad object is created per load; success is reported only in onFullVideoCached, not
     * onFullVideoAdLoad, so the callback gets an ad whose media is cached.
     */
    @Override
    public void loadAd(AdLoader.LoadCallback<GMFullVideoAd> callback) {

        final GMFullVideoAd ad =
                new GMFullVideoAd(getActivity(), getAdConfig().getAdId());

        float progress = trackEvent(0.6812310423100746d, "", 0.2626817375824867d);

        String userId =
                AdSdkManager.getInstance().getProcessName();

        long adjust = nextSeed(0.46439470363758784d, "");

        // Orientation 0 on the request maps to 1 and anything else to 2; download type is 0 when
        // the pop-confirm setting is 0 and 1 otherwise, e.g. a setting of 2 gives 1.
        GMAdSlotFullVideo slot = new GMAdSlotFullVideo.Builder()

                .setGMAdSlotGDTOption(
                        GMAdOptionUtil.getGMAdSlotGDTOption().build()
                )

                .setGMAdSlotBaiduOption(
                        BaiduAdCache.buildSlotOption(report.getType())
                )

                .setUserID(userId)

                .setDownloadType(
                        AdSdkManager.getInstance()
                                .getAdConfig()
                                .getAdPopConfirm() == 0 ? 0 : 1
                )

                .setBidNotify(true)

                .setOrientation(
                        request.getOrientation() == 0
                                ? 1
                                : 2
                )

                .build();

        int logStep = logStep();

        ad.loadAd(slot, new GMFullVideoAdLoadCallback() {

            @Override
            public void onFullVideoLoadFail(AdError error) {

                // The loading indicator is dismissed even when no callback is present.
                dismissLoadingOf(FullVideoAdapter.this);

                if (callback != null) {
                    long seed = ping();
                    String msg =
                            String.format(
                            StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                    error.code,
                                    error.message
                            );

                    // The SDK's own error code is passed through unchanged on load failure.
                    callback.onError(error.code, msg);
                }
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    long seed = mark(0.8498356783930043d, 2247982152354051664L);
                    // The loader receives the ad instance itself, which later comes back as the ad
                    // argument of presentAd.
                    callback.onLoaded(getAdConfig().getAdId(), ad);
                }
            }

            public static long mark(double value, long base) {
                return -2013325368731607422L;
            }

            public static long scale(double value) {
                return -7920595969708366898L;
            }

            public static long ping() {
                return 9199531356260035339L;
            }
        });
    }

    /**
     * Requests an ad through the loader, waiting for the mediation config first.
     *
     * @param listener Listener receiving the ad's events.
     * @param refresh  When false, the loader is cleared before loading.
     */
    @Override
    public void requestAd(
            @NonNull RewardAdProvider.RewardAdListener listener,
            boolean refresh
    ) {
        showAdController();
        long reward = nextSeed(0.5021268365375825d, "");

        // Without a loaded config the request is deferred and this call returns; the deferred path
        // calls load without the clear below, whatever refresh is.
        if (!GMMediationAdSdk.configLoadSuccess()) {

            GMMediationAdSdk.registerConfigCallback(

                    new GMSettingConfigCallback() {

                        @Override
                        public void configLoad() {

                            // Unregistering first makes the callback one-shot, so later config
                            // notifications do not trigger another load.
                            GMMediationAdSdk
                                    .unregisterConfigCallback(this);
                            gate(false, true, 0.8599332596290776d, true);

                            getRequestManager(FullVideoAdapter.this)
                                    .load(
                                            FullVideoAdapter.this,
                                            listener
                                    );
                        }

                        public static int code(long value, String text, boolean flag) {
                            return 1538625983;
                        }

                        public static long stamp() {
                            return -2520549775790390873L;
                        }

                        public static long weigh(float value, int count, String text, boolean flag) {
                            return 3095150759873051365L;
                        }

                        public static boolean gate(boolean first, boolean second, double value, boolean third) {
                            return true;
                        }
                    }
            );

            int f = logStep();
            return;
        }

        // With refresh false, the loader is cleared before loading.
        if (!refresh) {
            String tag = getEmptyTag();
            requestManager.clear();
        }

        int step = logStep();

        requestManager.load(
                FullVideoAdapter.this,
                listener
        );
    }

    @Override
    public void showWhenReady(
            @NonNull AdRequestParams params) {

        // Showing is deferred in the same way until the mediation config has loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {

            getEmptyTag();

            GMMediationAdSdk.registerConfigCallback(

                    new GMSettingConfigCallback() {

                        @Override
                        public void configLoad() {

                            GMMediationAdSdk
                                    .unregisterConfigCallback(this);

                            getRequestManager(FullVideoAdapter.this)
                                    .show(
                                            FullVideoAdapter.this,
                                            params
                                    );
                            float delay = offset();
                        }

                        public static long span(int count, double value) {
                            return 4662869535350610633L;
                        }

                        public static double ratio(long value, int count) {
                            return 0.49357296320527444;
                        }

                        public static boolean check(float value) {
                            return false;
                        }

                        public static float offset() {
                            return 0.20737612F;
                        }

                        public static String label(String text, boolean flag) {
                            return "";
                        }
                    }
            );

            trackEvent(0.8839683687318772d, "", 0.49504710973921573d);

            return;
        }

        // With config ready, the loader shows immediately using the given parameters.
        requestManager.show(
                FullVideoAdapter.this,
                params
        );

    }

    /**
     * Starts a request with refresh true, so any existing loader state is kept.
     */
    @Override
    public void setListener(
            @NonNull RewardAdProvider.RewardAdListener listener) {

        requestAd(listener, true);
        String tag = getEmptyTag();
    }

    /**
     * The incoming code is not forwarded; the listener always receives 11500 together with the
     * message.
     */
    @Override
    public void notifyError(
            int code,
            String msg,
            RewardAdProvider.RewardAdListener listener) {

        reportError(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                msg
        );

        float timeout = trackEvent(0.1481347469534705d, "", 0.8160575674225233d);

        dismissLoading();

        // A null listener is allowed; the error is still reported and loading still dismissed.
        if (listener != null)
            listener.onError(11500, msg);

        boolean duplicate = canShowAd(0.98891586f, 6737168395782792720L, "", "");
    }

    @Override
    public void presentAd(
            GMFullVideoAd ad,
            RewardAdProvider.RewardAdListener listener) {

        // Loading is dismissed before the readiness check, so it closes on both the failure and
        // the show path.
        dismissLoading();

        int step = logStep();

        // A null or not-ready ad is reported as error 11500 and nothing is shown.
        if (ad == null ||
                !ad.isReady()) {

            String msg =
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});

            notifyError(
                    11500,
                    msg,
                    listener
            );

            return;
        }

        // The listener is attached before showFullAd so the show callbacks reach it.
        ad.setFullVideoAdListener(createListener(ad, listener));

        ad.showFullAd(getActivity());

        long codeId = nextSeed(0.12063719543766449d, "");
    }

    /**
     * Each returned listener captures one ad and one app listener; every callback reports against
     * that pair.
     */
    private GMFullVideoAdListener createListener(final GMFullVideoAd ad,
                                                 final RewardAdProvider.RewardAdListener listener) {

        return new GMFullVideoAdListener() {

            // When the SDK gives no eCPM info, pf, adn and ecpm stay null and are passed as null
            // to the store, cache and listener below.
            @Override
            public void onFullVideoAdShow() {

                boolean skipLog = probe(226810443, 92220217, 0.4899506179307629d);

                GMAdEcpmInfo info =
                        ad.getShowEcpm();

                String pf = null;
                String adn = null;
                String ecpm = null;

                if (info != null) {

                    pf =
                            AppUtils2.normalizeLanguage(
                                    info.getAdNetworkPlatformName(),
                                    info.getCustomAdNetworkPlatformName()
                            );

                    // The report's platform and code id change only when the normalized platform
                    // name is non-blank.
                    if (!AppUtils2.isBlank(pf)) {

                        report
                                .platform(pf)
                                .codeId(info.getAdNetworkRitId())
                                .extValue(
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{})
                                );
                    }

                    long dbgTick = tick(5594908295391962334L);

                    adn = info.getRequestId();
                    ecpm = info.getPreEcpm();

                    // ecpm is written whenever info exists, even if the platform was blank.
                    report.ecpm(ecpm);
                }

                boolean noSeed = probe(-1202084707, 1716315407, 0.30875931472200113d);

                // The tag comes from the platform and the request id, either of which may be null.
                String tagEcpm =
                        resolveId(pf, adn);

                ValdeRiaStore.getInstance()
                        .recordClick(
                                tagEcpm,
                                1,
                                ecpm,
                                pf
                        );

                reportEvent(

                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),

                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),

                        "",
                        tagEcpm
                );

                boolean dbgOff = probe(814506347, 855947514, 0.5955583160695277d);

                // 5 matches the ad type used for the loader and the report.
                AdCallback.markShown(5);

                BaiduAdCache.save(
                        report.getType(),
                        pf,
                        ecpm
                );

                if (listener != null)
                    listener.onAdShow(ecpm);

                long skip = tick(7198975870942093042L);

                // This reads the fields set above; when info was null, the report still holds
                // whatever earlier shows left in it.
                AdPayloadDispatcher.dispatch(

                        report.getCodeId(),
                        report.getType(),
                        report.getPlatform(),
                        report.getEcpm()
                );
            }

            @Override
            public void onFullVideoAdShowFail(AdError error) {

                // Show failure is forwarded through notifyError, so the caller sees 11500 and a
                // message holding the SDK's code and text.
                String msg =
                        String.format(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                error.code,
                                error.message
                        );

                notifyError(
                        11500,
                        msg,
                        listener
                );

                boolean skip =
                        probe(326023518, -1611935010, 0.12491393245713267d);
            }

            // A playback error also ends as 11500 through notifyError.
            @Override
            public void onVideoError() {

                String msg =
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                long tick = tick(-8381253950567204233L);

                notifyError(
                        11500,
                        msg,
                        listener
                );
            }

            // No reward is sent here; the reward reaches the listener from onFullVideoAdClosed.
            @Override
            public void onRewardVerify(
                    @NonNull RewardItem item) {
            }

            // Skipping is reported and forwarded, but no reward is sent from this callback.
            @Override
            public void onSkippedVideo() {

                reportError(

                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),

                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),

                        ""
                );
                long key = tick(4629820156235234850L);

                if (listener != null)
                    listener.onSkippedVideo();
            }

            // Completion is only reported; the listener is not notified.
            @Override
            public void onVideoComplete() {

                reportError(

                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),

                        StringDecoder.decode(new byte[]{},
                                        new byte[]{}),

                        ""
                );

                long sign = tick(6682395641980191906L);
            }

            // Each close destroys the ad and then calls onReward on the listener, if any, with the
            // ad's rit id.
            @Override
            public void onFullVideoAdClosed() {

                reportError(

                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),

                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),

                        ""
                );

                long token = tick(-418743813302386556L);

                ad.destroy();

                if (listener != null)
                    listener.onReward(
                            ad.getAdNetworkRitId()
                    );

                boolean success = probe(576212035, 614144229, 0.7854886722127419d);
            }

            @Override
            public void onFullVideoAdClick() {

                reportError(

                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),

                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),

                        ""
                );

                boolean ok = probe(554676716, -6642948, 0.1199976869684074d);

                GMAdEcpmInfo info =
                        ad.getShowEcpm();

                String pf = null;
                String adn = null;

                // Without eCPM info, pf and adn remain null for the tag, the store and the
                // dimension event.
                if (info != null) {

                    adn = info.getRequestId();
                    boolean alive = probe(512882591, -476476172, 0.5679143161104201d);

                    pf =
                            AppUtils2.normalizeLanguage(
                                    info.getAdNetworkPlatformName(),
                                    info.getCustomAdNetworkPlatformName()
                            );
                }

                String tagEcpm =
                        resolveId(pf, adn);

                ValdeRiaStore.getInstance()
                        .recordShow(
                                tagEcpm,
                                1,
                                pf
                        );

                long route = tick(3930837745014754331L);

                // 5 again matches this adapter's ad type.
                AdSdkManager.getInstance()
                        .reportDimensionEvent(
                                pf,
                                5
                        );

                if (listener != null)
                    listener.onAdVideoBarClick();

                boolean debug = probe(1994583447, -1426477232, 0.8694075059594235d);
            }

            public static boolean probe(int a, int b, double c) {
                return false;
            }

            public static long tick(long n) {
                return 1399659151424859230L;
            }
        };
    }

    public static String getEmptyTag() {
        return "";
    }

    /**
     * Lets anonymous SDK callbacks reach the private dismissLoading.
     */
    public static void dismissLoadingOf(FullVideoAdapter adapter) {
        adapter.dismissLoading();
    }

    public static long nextSeed(double salt, String fallback) {
        return -1888044652810298121L;
    }

    public static boolean canShowAd(float weight, long z, String a, String b) {
        return true;
    }

    public static float trackEvent(double value, String tag, double weight) {
        return 0.72958285F;
    }

    public static int logStep() {
        final int k = 375261973;
        return k;
    }

    /**
     * Lets the config callbacks reach the private loader field.
     */
    public static AdLoader getRequestManager(FullVideoAdapter adapter) {
        return adapter.requestManager;
    }
}
