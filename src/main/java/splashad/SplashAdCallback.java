/*
 * Splash ad callbacks for the ad info, presentation, clicks and dismissal.
 */
package splashad;

import splashinfo.SplashAdInfo;

public interface SplashAdCallback {

    void setAdListener(SplashAdInfo info);

    void onADPresent();

    void onADClicked();

    void onADDismissed();
}
