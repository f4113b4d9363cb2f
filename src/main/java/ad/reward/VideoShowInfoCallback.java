/*
 * Adds a show notice carrying an info string to the base video callback.
 */
package ad.reward;

public interface VideoShowInfoCallback extends VideoCallback {
    void onVideoShow(String showInfo);
}
