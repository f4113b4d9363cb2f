/*
 * Decorator that forwards each NativeAdListener call to a wrapped listener. It catches any
 * Throwable the call throws and logs only its message, so a failing callback never propagates back
 * into the ad code that invoked it.
 */
package app.ads4;

import java.util.List;

import app.ads.download.DownloadListener;
import util.log.Logger;

public class SafeNativeAdListener implements NativeAdListener {

    private NativeAdListener adListener;

    /**
     * The wrapped listener is stored without a null check, so a null here makes each call throw,
     * and that throw is caught and logged.
     */
    public SafeNativeAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onADLoaded(List<NativeAdData> list) {
        try {
            adListener.onADLoaded(list);
        }catch (Throwable throwable){
            // Appending "" turns a null message into the text "null", so the logger never receives
            // null.
            Logger.error("SafeNativeAdListener",throwable.getMessage()+"");
        }
    }

    @Override
    public void onAdClicked(NativeAdData data) {
        try {
            adListener.onAdClicked(data);
        }catch (Throwable throwable){
            Logger.error("SafeNativeAdListener",throwable.getMessage()+"");
        }
    }

    @Override
    public void onAdClosed(NativeAdData data) {
        try {
            adListener.onAdClosed(data);
        }catch (Throwable throwable){
            Logger.error("SafeNativeAdListener",throwable.getMessage()+"");
        }
    }

    @Override
    public void setDownloadListener(DownloadListener downloadListener) {
        try {
            adListener.setDownloadListener(downloadListener);
        }catch (Throwable throwable){
            Logger.error("SafeNativeAdListener",throwable.getMessage()+"");
        }
    }

}
