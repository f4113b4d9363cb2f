/*
 * Callbacks for an ad's lifecycle: ready, shown, load failed, clicked, closed.
 */
package adutil;

import imageopts.ImageLoadOptions;

public interface AdListener {

    void onAdReady();
    void onAdShow();
    void onAdLoadFailed(ImageLoadOptions imageLoadOptions);
    void onAdClick();
    void onAdClosed();


}
