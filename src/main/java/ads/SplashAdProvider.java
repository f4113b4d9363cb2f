/*
 * Splash contract: loadSplash takes a callback that only reports a timeout, while events go to a
 * separate SplashAdListener whose onAdShow type is inferred at each call.
 */
package ads;

import androidx.annotation.MainThread;

public interface SplashAdProvider {

    void loadSplash(SplashCallback adSdkContext);

    void setListener(SplashAdListener splashAdListener);

    interface SplashAdListener {
        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }

    interface SplashCallback {
        void onTimeout();
    }
}
