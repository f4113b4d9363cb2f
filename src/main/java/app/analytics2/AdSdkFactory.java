package app.analytics2;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import adkit.core.data.report.model.AdUnitConfig;
import ads.BannerAdProvider;
import ads.DialogAdLoader;
import ads.DrawAdProvider;
import ads.FullScreenVideoProvider;
import ads.InterstitialAdProvider;
import ads.NativeAdProvider;
import ads.RewardAd;
import ads.RewardAdProvider;
import ads.SplashAdLoader;
import ads.SplashAdProvider;
import app.ads2.AdLoaderImpl;
import app.ads2.BannerAdAdapter;
import app.ads2.BannerAdView;
import app.ads2.ExpressNativeAd;
import app.ads2.FullVideoAdapter;
import app.ads2.InterstitialAdapter;
import app.ads2.InterstitialFullAdapter;
import app.ads2.MixVideoAdapter;
import app.ads2.MsdkRewardVideoAd;
import app.ads2.NativeAdAdapter;
import app.ads2.NativeAdController;
import app.ads2.NativeAdPresenter;
import app.ads2.RewardVideoAdapter;
import app.ads2.RewardVideoAdapter2;
import app.ads2.SplashAdAdapter;
import app.core.ad.data.bean.AdConfigData;
import app.device.AdCacheStore;
import app.sdk.ad.common.bean.AdConfig3;

/**
 * The ad switchboard: for each ad format, builds the app/ads2 adapter of the platform the server
 * ad config names for the ad code. Used by app/ads2/AdAdapterFactory and AdLoaderImpl.
 *
 * The ad units come from the server ad config (AdConfigData, its "position" list): AdSdkManager
 * hands each fetched config to {@link #registerUnits}. A position names, per platform, the unit id
 * to load: csj_un (GroMore mediation), top_un (AnyThink, when top_unEnable is 1), csj (Pangle)
 * and ow (vivo). The first of these the position fills, in that order, is the platform used.
 * An ad code without a position of its own is served by the first platform of the config's
 * "platform" list whose channel is one of those four names, with the ad code as its unit id.
 * A unit put into app.device.AdCacheStore for a code and type wins over the config.
 * Backup: a reward video carries the config's backupField as its backup code; when it fails, the
 * adapter reports it (with its channel) to the caller, whose retry (AdLoadHelper, through
 * AdFactory.createRewardWithParams -> createExpress) loads the unit of that backup code.
 * Ad types (as the adapters report them): 0 native/banner, 1 splash, 2 draw, 3 interaction,
 * 4 reward video, 5 full-screen video.
 * A format the chosen platform has no adapter for, or a code without a unit, gives null, which
 * the callers treat as "no ad for this slot".
 */
public final class AdSdkFactory {

    public static final String CHANNEL_GROMORE = "csj_un";
    public static final String CHANNEL_ANYTHINK = "top_un";
    public static final String CHANNEL_PANGLE = "csj";
    public static final String CHANNEL_VIVO = "ow";

    public static final int TYPE_NATIVE = 0;
    public static final int TYPE_SPLASH = 1;
    public static final int TYPE_DRAW = 2;
    public static final int TYPE_INTERACTION = 3;
    public static final int TYPE_REWARD = 4;
    public static final int TYPE_FULL_VIDEO = 5;

    /** Units of the last config, by ad code. */
    private static final Map<String, List<AdUnitConfig>> UNITS = new ConcurrentHashMap<>();

    /** The config's default platform for codes without a position; null when it names none. */
    private static volatile String defaultChannel;

    /** The config's backup ad code for failed reward videos; null when it names none. */
    private static volatile String backupCode;

    private AdSdkFactory() {
    }

    /** Takes the ad units of a fetched server config (replacing those of the previous one). */
    public static void registerUnits(AdConfigData.AdConfigModel model) {
        if (model == null) {
            return;
        }
        String channelFound = null;
        backupCode = TextUtils.isEmpty(model.getBackupField()) ? null : model.getBackupField();
        if (model.getPlatform() != null) {
            for (AdConfigData.PlatformBean platform : model.getPlatform()) {
                String channel = platform == null ? null : platform.getChannel();
                if (CHANNEL_GROMORE.equals(channel) || CHANNEL_ANYTHINK.equals(channel)
                        || CHANNEL_PANGLE.equals(channel) || CHANNEL_VIVO.equals(channel)) {
                    channelFound = channel;
                    break;
                }
            }
        }
        defaultChannel = channelFound;
        for (Map.Entry<String, List<AdUnitConfig>> old : UNITS.entrySet()) {
            for (AdUnitConfig u : old.getValue()) {
                AdCacheStore.put(old.getKey(), u.getChannel(), u.getType(), null);
            }
        }
        if (model.getPosition() == null) {
            UNITS.clear();
            return;
        }
        Map<String, List<AdUnitConfig>> fresh = new HashMap<>();
        for (AdConfigData.PositionBean position : model.getPosition()) {
            AdUnitConfig unit = toUnit(position);
            if (unit == null || TextUtils.isEmpty(position.getCode())) {
                continue;
            }
            List<AdUnitConfig> units = fresh.get(position.getCode());
            if (units == null) {
                units = new CopyOnWriteArrayList<>();
                fresh.put(position.getCode(), units);
            }
            units.add(unit);
            AdCacheStore.put(position.getCode(), unit.getChannel(), unit.getType(), unit);
        }
        UNITS.putAll(fresh);
        UNITS.keySet().retainAll(fresh.keySet());
    }

    private static AdUnitConfig toUnit(AdConfigData.PositionBean position) {
        if (position == null) {
            return null;
        }
        AdUnitConfig unit;
        if (!TextUtils.isEmpty(position.getCsj_un())) {
            unit = new AdUnitConfig(position.getCsj_un(), CHANNEL_GROMORE);
        } else if (position.getTop_unEnable() == 1 && !TextUtils.isEmpty(position.getTop_un())) {
            unit = new AdUnitConfig(position.getTop_un(), CHANNEL_ANYTHINK);
        } else if (!TextUtils.isEmpty(position.getCsj())) {
            unit = new AdUnitConfig(position.getCsj(), CHANNEL_PANGLE).setRenderType(position.getCsjRenderType());
        } else if (!TextUtils.isEmpty(position.getOw())) {
            unit = new AdUnitConfig(position.getOw(), CHANNEL_VIVO).setRenderType(position.getOwRenderType());
        } else {
            return null;
        }
        return unit.setType(position.getType());
    }

    /**
     * The unit serving the ad code for the type: one put into AdCacheStore, else the config's
     * position of that code and type, else the code's only other position, else the config's
     * default platform with the code as unit id; null when none.
     */
    public static AdUnitConfig resolveUnit(String adCode, int type) {
        if (adCode == null) {
            return null;
        }
        AdUnitConfig unit = AdCacheStore.getSlotInfo(adCode, type);
        if (unit != null) {
            return unit;
        }
        List<AdUnitConfig> units = UNITS.get(adCode);
        if (units != null) {
            for (AdUnitConfig u : units) {
                if (u.getType() == type) {
                    return u;
                }
            }
            if (units.size() == 1) {
                return units.get(0);
            }
        }
        String channel = defaultChannel;
        return channel == null ? null : new AdUnitConfig(adCode, channel).setType(type);
    }

    private static String channelOf(AdUnitConfig unit) {
        return unit == null || unit.getChannel() == null ? "" : unit.getChannel();
    }

    private static AdUnitConfig unitFor(AdConfig3 config, int type) {
        return config == null ? null : resolveUnit(config.getAdCode(), type);
    }

    /** A native (interaction popup) ad, or null when no platform serves it. */
    public static NativeAdProvider createNative(AdConfig3 config, Activity activity) {
        AdUnitConfig unit = unitFor(config, TYPE_INTERACTION);
        if (CHANNEL_GROMORE.equals(channelOf(unit))) {
            return new InterstitialFullAdapter(config, unit, activity);
        }
        return null;
    }

    /** A banner (feed) ad, or null when no platform serves it. */
    public static BannerAdProvider createBanner(AdConfig3 config, Activity activity) {
        AdUnitConfig unit = unitFor(config, TYPE_NATIVE);
        switch (channelOf(unit)) {
            case CHANNEL_GROMORE:
                return new NativeAdPresenter(config, unit, activity);
            case CHANNEL_ANYTHINK:
                return new NativeAdAdapter(config, unit, activity);
            case CHANNEL_PANGLE:
                return new NativeAdController(config, unit, activity);
            default:
                return null;
        }
    }

    /** A full-screen video ad, or null when no platform serves it. */
    public static RewardAdProvider createVideo(AdConfig3 config, Activity activity) {
        AdUnitConfig unit = unitFor(config, TYPE_FULL_VIDEO);
        if (CHANNEL_GROMORE.equals(channelOf(unit))) {
            return new FullVideoAdapter(config, unit, config.getErrChannel(), activity);
        }
        return null;
    }

    /** A reward video ad (its errors carry the config's backup code), or null. */
    public static RewardAd createReward(AdConfig3 config, Activity activity) {
        return createRewardAd(config, unitFor(config, TYPE_REWARD), backupCode, activity);
    }

    private static RewardAd createRewardAd(AdConfig3 config, AdUnitConfig unit, String tag, Activity activity) {
        switch (channelOf(unit)) {
            case CHANNEL_GROMORE:
                return new MsdkRewardVideoAd(config, unit, tag, activity);
            case CHANNEL_ANYTHINK:
                return new RewardVideoAdapter2(config, unit, tag, activity);
            case CHANNEL_VIVO:
                return new RewardVideoAdapter(config, unit, tag, activity);
            default:
                return null;
        }
    }

    /** A full-screen interstitial (the interaction unit of the code), or null when none serves it. */
    public static InterstitialAdProvider createInterstitial(AdConfig3 config, Activity activity) {
        AdUnitConfig unit = unitFor(config, TYPE_INTERACTION);
        if (CHANNEL_GROMORE.equals(channelOf(unit))) {
            return new InterstitialAdapter(new InterstitialFullAdapter(config, unit, activity),
                    config.getAdCode(), unit.getChannel());
        }
        return null;
    }

    /** A splash ad, or null when no platform serves it. */
    public static SplashAdProvider createSplash(AdConfig3 config, Activity activity) {
        AdUnitConfig unit = unitFor(config, TYPE_SPLASH);
        if (CHANNEL_GROMORE.equals(channelOf(unit))) {
            return new app.ads2.NativeAdProvider(config, unit, activity);
        }
        return null;
    }

    /** A splash loader, or null when no platform serves it. */
    public static SplashAdLoader createSplashLoader(AdConfig3 config, Activity activity) {
        return createSplashLoaderWithCode(config, null, activity);
    }

    /** A full-screen video ad for a reward slot, or null when no platform serves it. */
    public static RewardAdProvider createRewardVideo(AdConfig3 config, Activity activity) {
        return createVideo(config, activity);
    }

    /** The loader that preloads and checks the cache of every format. */
    public static DialogAdLoader createLoader(Activity activity) {
        return new AdLoaderImpl(activity);
    }

    /** A mix video (full-screen video with cache state), or null when no platform serves it. */
    public static FullScreenVideoProvider createFullScreen(Activity activity, String adCode, String param) {
        AdConfig3 config = new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        config.setErrChannel(param);
        RewardAdProvider video = createVideo(config, activity);
        return video == null ? null : new MixVideoAdapter(video);
    }

    /** A draw (express) ad, or null when no platform serves it. */
    public static DrawAdProvider createDraw(AdConfig3 config, Activity activity) {
        AdUnitConfig unit = unitFor(config, TYPE_DRAW);
        switch (channelOf(unit)) {
            case CHANNEL_GROMORE:
                return new BannerAdAdapter(config, unit, activity);
            case CHANNEL_PANGLE:
                return new ExpressNativeAd(config, unit, activity);
            default:
                return null;
        }
    }

    /**
     * The backup reward video: the unit of the backup code param (else the config's own unit),
     * with param as its tag; null when no platform serves it.
     */
    public static RewardAd createExpress(AdConfig3 config, String param, Activity activity) {
        AdUnitConfig unit = resolveUnit(param, TYPE_REWARD);
        return createRewardAd(config, unit != null ? unit : unitFor(config, TYPE_REWARD), param, activity);
    }

    /** An express native ad, or null when no platform serves it. */
    public static NativeAdProvider createNativeExpress(AdConfig3 config, Activity activity) {
        return createNative(config, activity);
    }

    /** An express banner ad, or null when no platform serves it. */
    public static BannerAdProvider createBannerExpress(AdConfig3 config, Activity activity) {
        return createBanner(config, activity);
    }

    /** A splash loader whose errors carry adCode back to the caller, or null. */
    public static SplashAdLoader createSplashLoaderWithCode(AdConfig3 config, String adCode, Activity activity) {
        AdUnitConfig unit = unitFor(config, TYPE_SPLASH);
        switch (channelOf(unit)) {
            case CHANNEL_GROMORE:
                return new SplashAdAdapter(config, unit, adCode, activity);
            case CHANNEL_VIVO:
                return new BannerAdView(config, unit, adCode, activity);
            default:
                return null;
        }
    }

    /** A reward ad, or null when no platform serves it. */
    public static RewardAd createRewardAd(AdConfig3 config, Activity activity) {
        return createReward(config, activity);
    }

    /** A full-screen video ad provider, or null when no platform serves it. */
    public static RewardAdProvider createRewardProvider(AdConfig3 config, Activity activity) {
        return createVideo(config, activity);
    }
}
