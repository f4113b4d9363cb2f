/*
 * Wraps a SplashAdCallback so any Throwable from its callbacks is caught and logged with its
 * message text instead of reaching the splash code that fired the event. This includes the
 * exception thrown when the delegate is null.
 */
package splashad;

import splashinfo.SplashAdInfo;

import util.log.Logger;

/**
 * 防止异常的广告回调
 */
public class SafeSplashAdListener implements SplashAdCallback {

    /**
     * All four callbacks, setAdListener included, are forwarded unchanged to this delegate.
     */
    private SplashAdCallback delegate;

    public SafeSplashAdListener(SplashAdCallback listener) {
        this.delegate = listener;
    }

    @Override
    public void onADClicked() {
        try {
            delegate.onADClicked();
        } catch (Throwable e) {
            // A null message is logged as the text null.
            Logger.error("SafeSplashAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onADDismissed() {
        try {
            delegate.onADDismissed();
        } catch (Throwable e) {
            Logger.error("SafeSplashAdListener", e.getMessage() + "");
        }

    }

    @Override
    public void onADPresent() {
        try {
            delegate.onADPresent();
        } catch (Throwable e) {
            Logger.error("SafeSplashAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void setAdListener(SplashAdInfo info) {
        try {
            delegate.setAdListener(info);
        } catch (Throwable e) {
            Logger.error("SafeSplashAdListener", e.getMessage() + "");
        }
    }

}
