package app.ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.sdk.ad.common.bean.EcpmResult;

/**
 * The ads loaded ahead of their show, one per (channel, ad type, ad unit id). ads.AdLoader keeps
 * the fetched platform ad here until a listener takes it, so an ad preloaded through one adapter
 * instance (AdCacheUtil / AdLoaderImpl) is shown by the next adapter built for the same unit.
 * AdLoaderImpl answers isReadyTypeN / getEcpm from it.
 */
public final class ChannelAdRegistry {

    private static final Map<String, Object> ADS = new ConcurrentHashMap<>();

    private ChannelAdRegistry() {
    }

    private static String key(String channel, int type, String adId) {
        return (channel == null ? "" : channel) + "|" + type + "|" + (adId == null ? "" : adId);
    }

    /** Keeps the ad for the unit (a null ad drops what was kept). */
    public static void put(String channel, int type, String adId, Object ad) {
        if (ad == null) {
            ADS.remove(key(channel, type, adId));
        } else {
            ADS.put(key(channel, type, adId), ad);
        }
    }

    /** The kept ad, left in place; null when none. */
    public static Object peek(String channel, int type, String adId) {
        return ADS.get(key(channel, type, adId));
    }

    /** Removes and returns the kept ad; null when none. */
    public static Object take(String channel, int type, String adId) {
        return ADS.remove(key(channel, type, adId));
    }

    public static boolean isReady(String channel, int type, String adId) {
        return ADS.containsKey(key(channel, type, adId));
    }

    /** Whether an ad is kept; the platform's ecpm is known only once the ad is shown, so none here. */
    public static EcpmResult getEcpm(String channel, int type, String adId) {
        return new EcpmResult(isReady(channel, type, adId), null);
    }

    /** Drops every kept ad. */
    public static void clear() {
        ADS.clear();
    }
}
