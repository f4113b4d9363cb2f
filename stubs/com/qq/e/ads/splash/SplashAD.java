/* Stand-in for GDT (not served; ad services are not rebuilt): com.qq.e, a splash ad. fetchAdOnly reports loaded on the main looper with an expiry 30 minutes ahead
 * (elapsedRealtime clock), or onNoAD with GDTAdSdk.sFailCode; showAd puts a labelled View in the
 * container and runs present, exposure, tick 0, dismissed. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {

    private final SplashADListener listener;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void fetchAdOnly() {
        final int fail = GDTAdSdk.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fail != 0) {
                listener.onNoAD(new AdError(fail, "stand-in load failure"));
                return;
            }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    /** No price is known to the stand-in: -1 (unknown). */
    public int getECPM() {
        return -1;
    }

    public boolean isValid() {
        return loaded;
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null || listener == null) return;
        loaded = false;
        TextView label = new TextView(container.getContext());
        label.setText("GDT splash (stand-in)");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        container.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(0);
        listener.onADDismissed();
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }
}
