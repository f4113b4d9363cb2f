/* Stand-in for the DP content SDK (not served; content service not rebuilt): callbacks of the drama detail widget. The stand-in's widget calls onDPVideoPlay and
 * onDPPageChange when an episode is shown, isNeedBlock/showAdIfNeeded before a locked one. */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {
    /** Handed to showAdIfNeeded; the host answers once the unlock is earned. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extra) { return false; }
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extra) { }
    public void onDPPageChange(int index, Map<String, Object> extra) { }
    public void onDPVideoPlay(Map<String, Object> params) { }
    public void onDPVideoPause(Map<String, Object> params) { }
    public void onDPVideoContinue(Map<String, Object> params) { }
    public void onDPVideoCompletion(Map<String, Object> params) { }
    public void onDPVideoOver(Map<String, Object> params) { }
    public void onDramaSwitch(Map<String, Object> params) { }
    public void onDPClose() { }
}
