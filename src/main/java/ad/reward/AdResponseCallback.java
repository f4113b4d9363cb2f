/*
 * Callback pair: a notice when an ad shows, and a flag for whether the response succeeded.
 */
package ad.reward;

public interface AdResponseCallback {
    void onAdShow();

    void onResponse(boolean isSuccess);
}
