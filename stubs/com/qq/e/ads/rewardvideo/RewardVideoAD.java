/* Stand-in for GDT (not served; ad services are not rebuilt): com.qq.e, a reward video. loadAD reports loaded (then cached) on the main looper, or onError with
 * GDTAdSdk.sFailCode; showAD runs shown, exposed, reward, video complete, closed. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        final int fail = GDTAdSdk.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fail != 0) {
                listener.onError(new AdError(fail, "stand-in load failure"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** No price is known to the stand-in: -1 (unknown). */
    public int getECPM() {
        return -1;
    }

    public boolean isValid() {
        return loaded;
    }

    public void showAD(Activity activity) {
        if (!loaded || listener == null) return;
        loaded = false;
        listener.onADShow();
        listener.onADExpose();
        Map<String, Object> extra = new HashMap<>();
        extra.put("transId", posId);
        listener.onReward(extra);
        listener.onVideoComplete();
        listener.onADClose();
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }
}
