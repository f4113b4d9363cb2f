package app.analytics;

/**
 * Hands out the app's AppBridge (its state is the one AdSdk.getSettings() shows).
 */
public final class ApiHolder {

    private ApiHolder() {
    }

    public static AppBridge getApiClient() {
        return AdSdkManagerImpl.getInstance();
    }
}
