// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): a dislike dialog; showing it reports shown and then cancelled (no dialog is drawn).
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GMDislikeCallback cb = callback;
            if (cb != null) {
                cb.onShow();
                cb.onCancel();
            }
        });
    }
}
