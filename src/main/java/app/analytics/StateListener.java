package app.analytics;

/**
 * Told whether the splash may show (AdSdkManager.checkSplashMatch).
 */
public interface StateListener {
    void onChanged(boolean match);
}
