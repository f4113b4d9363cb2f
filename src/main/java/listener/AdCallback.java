package listener;

/**
 * Told whether an ad is now on screen.
 */
public interface AdCallback {
    void onResult(boolean hasAd);
}
