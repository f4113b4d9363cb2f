// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): callbacks of a dislike dialog.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
