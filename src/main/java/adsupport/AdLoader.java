package adsupport;

import android.content.Context;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

/**
 * A TopOn (AnyThink) express native ad handed to GroMore by the custom TopOn adapter: the ad is
 * rendered into its own ATNativeAdView, and its impression, click and close are reported to GroMore.
 */
public class AdLoader extends GMCustomNativeAd {

    private final NativeAd nativeAd;
    private final ATNativeAdView adView;
    private final boolean ready;

    public AdLoader(NativeAd nativeAd, Context context, boolean ready) {
        this.nativeAd = nativeAd;
        this.ready = ready;
        this.adView = new ATNativeAdView(context);
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
                callNativeAdClick();
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
                callNativeAdShow();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean isSuccess) {
            }
        });
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo) {
                callNativeDislikeSelected(0, "close");
            }
        });
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    /** Renders the ad into its view; an ad that was not ready when loaded fails to render. */
    @Override
    public void render() {
        if (!ready) {
            callNativeRenderFail(adView, "ad not ready", 40000);
            return;
        }
        nativeAd.renderAdContainer(adView, null);
        nativeAd.prepare(adView, null);
        callNativeRenderSuccess(-1.0F, -2.0F);
    }
}
