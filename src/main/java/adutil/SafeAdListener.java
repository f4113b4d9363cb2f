/*
 * Wraps another AdListener so any Throwable from its callbacks is caught and logged instead of
 * reaching the ad code that fired the event. This includes the exception thrown when the delegate
 * is null.
 */
package adutil;

import imageopts.ImageLoadOptions;

import util.log.Logger;

/**
 * 防止回调异常，严重影响运行
 */
public class SafeAdListener implements AdListener {

    /**
     * Every callback is forwarded unchanged to this listener.
     */
    private AdListener delegate;

    public SafeAdListener(AdListener listener) {
        this.delegate = listener;
    }

    @Override
    public void onAdReady() {
        try {
            delegate.onAdReady();
        } catch (Throwable e) {
            // Appending an empty string turns a null message into the text null, so the log call
            // always gets a string.
            Logger.error("SafeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdShow() {
        try {
            delegate.onAdShow();
        } catch (Throwable e) {
            Logger.error("SafeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdLoadFailed(ImageLoadOptions imageLoadOptions) {
        try {
            delegate.onAdLoadFailed(imageLoadOptions);
        } catch (Throwable e) {
            Logger.error("SafeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdClick() {
        try {
            delegate.onAdClick();
        } catch (Throwable e) {
            Logger.error("SafeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdClosed() {
        try {
            delegate.onAdClosed();
        } catch (Throwable e) {
            Logger.error("SafeAdListener", e.getMessage() + "");
        }
    }


}
