package ads;

/**
 * Result of the ad SDK's start (AdSdk.initWithListener, AdSdk.setPrivacyListener). The SDK
 * reports through onFailure; callers that override onFailed get it through the default.
 */
public interface SdkCallback {

    void onSuccess();

    default void onFailure(String errorMsg) {
        onFailed(errorMsg);
    }

    default void onFailed(String errorMsg) {
    }
}
