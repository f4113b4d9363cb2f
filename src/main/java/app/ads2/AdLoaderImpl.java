/*
 * Builds ads through AdSdkFactory and answers readiness and eCPM queries for the DialogAdLoader
 * interface. Each load method makes an AdConfig3 from the ad code plus a size or interaction type
 * for that format, asks the factory for a provider, and, if the provider is an AdLoadable,
 * attaches a listener that relays success and error to the caller's callback; otherwise it reports
 * code 500. The readiness and eCPM queries resolve an AdUnitConfig from the code and a numeric
 * type, then pass its channel, type and ad id to ChannelAdRegistry. The only shared state is the
 * Activity given at construction.
 */
package app.ads2;

import android.app.Activity;

import app.analytics2.AdSdkFactory;
import app.device.AdCacheStore;
import app.listener.AdRequestParams;
import app.codec.StringDecoder;

import ads.AdLoadable;
import ads.AdLoader;
import ads.DialogAdLoader;
import ads.BannerAdProvider;
import ads.InterstitialAdProvider;
import ads.NativeAdProvider;
import ads.RewardAd;
import ads.RewardAdProvider;
import ads.SplashAdProvider;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;
import app.sdk.ad.common.bean.EcpmResult;

/**
 * Providers made by the load methods stay in local variables and are not kept in fields here, so
 * each call works on a fresh provider.
 */
public class AdLoaderImpl implements DialogAdLoader {
    /**
     * Supplies the display metrics for sizing, and is the context passed to every factory call.
     */
    private final Activity activity;

    public AdLoaderImpl(Activity context) {
        this.activity = context;
    }

    @Override
    public DialogAdLoader loadSplash(String adCode, final AdLoader.AdLoadCallback callback) {
        try {
            int screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
            // Screen width minus a 38dp margin on each side, in pixels
            int adWidth = screenWidth - (int) (38 * 2 * this.activity.getResources().getDisplayMetrics().density + 0.5f);
            // Only a width is computed, and the height passed is 0. For example, a 1080 px screen
            // at density 3.0 gives 38*2*3 + 0.5 = 228.5, which truncates to 228, so the accepted
            // width is 852.
            AdConfig3 config = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).build();
            SplashAdProvider loadable = AdSdkFactory.createSplash(config, this.activity);
            // Only an AdLoadable can take a listener. A null provider also fails instanceof, so it
            // lands in the error branch instead of throwing.
            if (loadable instanceof AdLoadable) {
                ((AdLoadable) loadable).setLoadListener(new AdRequestParams() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) callback.onError(code, msg);
                    }
                });
            } else {
                // The non-loadable case goes back to the caller as error code 500. A null callback
                // is skipped here and in the listener.
                if (callback != null) callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // Any Throwable from the metrics, the builder or the factory becomes a 500 error whose
            // message is its string form, so the exception never reaches the caller.
            if (callback != null) callback.onError(500, String.valueOf(t));
        }
        // Every path returns this, so calls can be chained.
        return this;
    }

    @Override
    public DialogAdLoader loadBanner(String adCode, final AdLoader.AdLoadCallback callback) {
        try {
            int screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
            // Density is read once here. The margin arithmetic and its rounding match loadSplash,
            // so banner and splash ads get the same width.
            float density = this.activity.getResources().getDisplayMetrics().density;
            // Screen width minus a 38dp margin on each side, in pixels
            int adWidth = screenWidth - (int) (38 * 2 * density + 0.5f);
            AdConfig3 config = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).build();
            BannerAdProvider loadable = AdSdkFactory.createBanner(config, this.activity);
            if (loadable instanceof AdLoadable) {
                ((AdLoadable) loadable).setLoadListener(new AdRequestParams() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) callback.onError(code, msg);
                    }
                });
            } else {
                if (callback != null) callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            if (callback != null) callback.onError(500, String.valueOf(t));
        }
        return this;
    }

    @Override
    public DialogAdLoader loadInterstitial(String adCode, final AdLoader.AdLoadCallback callback) {
        // A fixed 1080x1920 size is requested whatever the real screen is. With no try block, an
        // exception from the builder or the factory reaches the caller instead of the callback.
        AdConfig3 config = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        InterstitialAdProvider loadable = AdSdkFactory.createInterstitial(config, this.activity);
        if (loadable instanceof AdLoadable) {
            ((AdLoadable) loadable).setLoadListener(new AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) callback.onError(code, msg);
                }
            });
        } else {
            if (callback != null) callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public DialogAdLoader loadNative(String adCode, final AdLoader.AdLoadCallback callback) {
        // Native ads set interaction type 1 and give no accepted size, unlike the other formats.
        AdConfig3 config = new AdConfig3.Builder().adCode(adCode).interactionType(1).build();
        NativeAdProvider loadable = AdSdkFactory.createNative(config, this.activity);
        if (loadable instanceof AdLoadable) {
            ((AdLoadable) loadable).setLoadListener(new AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) callback.onError(code, msg);
                }
            });
        } else {
            if (callback != null) callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public DialogAdLoader loadRewardVideo(String adCode, final AdLoader.AdLoadCallback callback) {
        // Uses the same fixed size as the interstitial, and the factory returns a RewardAd here.
        AdConfig3 config = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        RewardAd loadable = AdSdkFactory.createRewardAd(config, this.activity);
        if (loadable instanceof AdLoadable) {
            ((AdLoadable) loadable).setLoadListener(new AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) callback.onError(code, msg);
                }
            });
        } else {
            if (callback != null) callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public DialogAdLoader loadRewardProvider(String adCode, final AdLoader.AdLoadCallback callback) {
        AdConfig3 config = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        // Differs from loadRewardVideo only in the factory method and the RewardAdProvider type it
        // gets back. The listener wiring is the same.
        RewardAdProvider provider = AdSdkFactory.createRewardProvider(config, this.activity);
        if (provider instanceof AdLoadable) {
            ((AdLoadable) provider).setLoadListener(new AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) callback.onError(code, msg);
                }
            });
        } else {
            if (callback != null) callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public DialogAdLoader reportError(String module, final AdLoader.AdLoadCallback callback) {
        // Reports a 500 error at once, without calling the factory or building a config.
        callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public boolean isReadyType0(String locator) {
        return isAdReady(locator, 0);
    }

    @Override
    public boolean isReadyType0Alt(String locator) {
        // Passes type 0, the same as isReadyType0, so both methods give the same answer for any
        // locator.
        return isAdReady(locator, 0);
    }

    @Override
    public boolean isReadyType1(String locator) {
        // Each isReadyType method passes its type number to isAdReady as it stands.
        return isAdReady(locator, 1);
    }

    @Override
    public boolean isReadyType3(String locator) {
        return isAdReady(locator, 3);
    }

    @Override
    public boolean isReadyType4(String locator) {
        return isAdReady(locator, 4);
    }

    @Override
    public boolean isReadyType5(String locator) {
        return isAdReady(locator, 5);
    }

    @Override
    public boolean isReadyType7(String locator) {
        return isAdReady(locator, 7);
    }

    /**
     * Looks up the ad unit for the code and type, then asks the registry about that unit's channel
     * and ad id. If no unit matches, the registry is never asked and the result is false.
     */
    private boolean isAdReady(String module, int type) {
        AdUnitConfig record = AdSdkFactory.resolveUnit(module, type);
        if (record == null) {
            // No ad unit for this code and type: nothing can be ready (the record was dereferenced
            // unchecked before).
            return false;
        }
        String channel = record.getChannel();
        String adId = record.getAdId();
        // A null ad id becomes an empty string before the lookup, so the registry never receives a
        // null id.
        if (adId == null) adId = "";
        return ChannelAdRegistry.isReady(channel, type, adId);
    }

    @Override
    public EcpmResult getEcpm(int type, String module) {
        AdUnitConfig record = AdSdkFactory.resolveUnit(module, type);
        // With no matching unit, the result is an EcpmResult of false with a null second value,
        // and the registry is not consulted.
        if (record == null) {
            // No ad unit for this code and type: nothing can be ready (the record was dereferenced
            // unchecked before).
            return new EcpmResult(false, null);
        }
        String channel = record.getChannel();
        String adId = record.getAdId();
        // Null ad ids are replaced the same way as in isAdReady, so readiness and eCPM lookups use
        // identical keys.
        if (adId == null) adId = "";
        return ChannelAdRegistry.getEcpm(channel, type, adId);
    }

}
