/*
 * Picks a banner ad loader for an ad unit by comparing the unit's channel against three channel
 * strings in a fixed order, and returns the controller for the first match. It returns null when
 * ads are switched off, when the unit or its ad id is missing, or when no channel matches. Each
 * loader is given the same config, unit and activity.
 */
package app.device;

import android.app.Activity;

import ads.BannerAdProvider;
import app.ads2.NativeAdAdapter;
import app.ads2.NativeAdController;
import app.ads2.NativeAdPresenter;
import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdUnitConfig;
import app.codec.StringDecoder;

/**
 * 广告加载器工厂
 * 根据渠道选择合适的 Controller
 */
public class AdLoaderFactory {

    /**
     * Returns null instead of throwing in every rejection case, so callers must null-check the
     * result before using it as a BannerAdProvider.
     */
    public static BannerAdProvider createAdLoader(AdUnitConfig adInfo, AdConfig3 config, Activity activity) {
        // The global ad switch is checked before anything else, so a null adInfo is not even
        // looked at while ads are off.
        if (!AppUtils2.isAdTurnOn()) {
            return null;
        }

        traceStep(0.33841872f, -997335221);
        // A unit without a usable ad id is rejected here, so the channel test below is reached
        // only with a non-null adInfo; the channel itself must be non-null, because equals is
        // called on it.
        if (adInfo == null || AppUtils2.isBlank(adInfo.getAdId())) {
            traceStep(0.5762624f, 2077683396);
            return null;
        }

        // The branches are tried top to bottom and the first equal channel wins, so their order
        // decides the result when channels overlap.
        if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new NativeAdController(config, adInfo, activity);
        }

        traceStep(0.70797384f, 2109033392);
        if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new NativeAdPresenter(config, adInfo, activity);
        }

        if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceStep(0.42663872f, 1221988889);
            return new NativeAdAdapter(config, adInfo, activity);
        }

        traceStep(0.5762624f, 2077683396);
        return null;
    }

    /**
     * Has an empty body, so every traceStep call in this class has no effect.
     */
    public static void traceStep(float ratio, int cursor) {
    }
}
