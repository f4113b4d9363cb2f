/*
 * Adds a no-argument show notice to the base video callback.
 */
package ad.reward;

public interface VideoShowCallback extends VideoCallback {
    //展示广告
    void onVideoShow();
}
