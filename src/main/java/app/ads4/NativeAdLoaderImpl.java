package app.ads4;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

import adkit.core.data.report.model.AdUnitConfig;
import adutil.ResultCallback;
import app.ads3.AdCallbacks;
import app.reward.AdRequestBuilder;
import sdk.core.SdkManager;
import sdk.core.SplashAd2;
import utils.PrefsHelper;

/**
 * The native ad loader behind app.ads4.AdLoader: loads one self-rendered native ad through the ad
 * plugin (SplashAd2.loadNativeAd) for the placement. The ad goes to the listener (onADLoaded, then
 * onAdClicked / onAdClosed); the result callback is told once when the load is over, with null
 * when it failed, when the context is not an activity or no ad plugin is registered.
 */
public class NativeAdLoaderImpl extends BaseAdLoader {

    private NativeAdData current;
    private boolean released;

    public NativeAdLoaderImpl(Context context, AdUnitConfig positionId, NativeAdListener nativeAdListener) {
        super(context, positionId, nativeAdListener);
    }

    @Override
    public void load(final ResultCallback resultCallback) {
        SplashAd2 plugin = SdkManager.getSplashAd();
        if (!(context instanceof Activity) || plugin == null) {
            if (resultCallback != null) resultCallback.onResult(null);
            return;
        }
        released = false;
        plugin.loadNativeAd(new AdRequestBuilder((Activity) context).setPlacement(placement),
                new AdCallbacks.AdDislikeCallback() {
                    private boolean done;

                    @Override
                    public <T> void onAdShow(T ad) {
                        if (released) return;
                        current = new NativeAdData(ad);
                        if (listener != null) listener.onADLoaded(Collections.singletonList(current));
                        finish(new PrefsHelper());
                    }

                    @Override
                    public void onAdClicked() {
                        if (!released && listener != null) listener.onAdClicked(current);
                    }

                    @Override
                    public void onDislike() {
                        if (!released && listener != null) listener.onAdClosed(current);
                    }

                    @Override
                    public void onError(int error, String msg) {
                        finish(null);
                    }

                    private void finish(PrefsHelper result) {
                        if (done) return;
                        done = true;
                        if (resultCallback != null) resultCallback.onResult(result);
                    }
                });
    }

    /** Drops the loaded ad: later callbacks of it are ignored. */
    @Override
    public void refresh() {
        released = true;
        current = null;
    }
}
