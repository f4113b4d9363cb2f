/* Stand-in for GDT (not served; ad services are not rebuilt): com.qq.e, a full-screen interstitial. loadFullScreenAD reports received, cached, rendered on the main
 * looper (or onNoAD with GDTAdSdk.sFailCode); showFullScreenAD runs opened, exposure, video start,
 * video complete, closed. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD {

    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadFullScreenAD() {
        final int fail = GDTAdSdk.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fail != 0) {
                listener.onNoAD(new AdError(fail, "stand-in load failure"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded;
    }

    /** No price is known to the stand-in: -1 (unknown). */
    public int getECPM() {
        return -1;
    }

    public void showFullScreenAD(Activity activity) {
        if (!loaded || listener == null) return;
        loaded = false;
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoComplete();
        }
        listener.onADClosed();
    }

    public void destroy() {
        loaded = false;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }
}
