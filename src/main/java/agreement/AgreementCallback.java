package agreement;

/**
 * Waits for the privacy/dimension agreement event (AdSdkManager.setPendingCallback and
 * reportDimensionEvent).
 */
public interface AgreementCallback {
    void onAgreed();

    /** Whether this callback cares about the given event. */
    boolean shouldHandle(String event);

    /** Whether this callback applies to the given platform string of the ad config. */
    boolean matchesPlatform(String platform);
}
