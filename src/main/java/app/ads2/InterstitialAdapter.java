package app.ads2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.InterstitialAdProvider;
import ads.NativeAdProvider;

/**
 * The full-screen interstitial (ads.InterstitialAdProvider, from AdSdkFactory.createInterstitial):
 * the GroMore interstitial-full ad of InterstitialFullAdapter, reported through the interstitial
 * listener; an error also names the ad code and the channel of the unit.
 */
public class InterstitialAdapter implements InterstitialAdProvider {

    private final NativeAdProvider ad;
    private final String adCode;
    private final String channel;

    public InterstitialAdapter(NativeAdProvider ad, String adCode, String channel) {
        this.ad = ad;
        this.adCode = adCode;
        this.channel = channel;
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull final InterstitialListener listener) {
        ad.loadAd(container, new NativeAdProvider.NativeAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onDismiss() {
                listener.onDismiss();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg, adCode, channel);
            }
        });
    }

    @Override
    public void destroy() {
        ad.destroy();
    }
}
