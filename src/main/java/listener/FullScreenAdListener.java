package listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Load result of a full-screen video ad.
 */
public interface FullScreenAdListener extends AdListener {
    void onError(int code, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
