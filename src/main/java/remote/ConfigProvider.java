package remote;

import app.home.config.RemoteConfig;

/**
 * The app's remote feature config as the main shell reads it: the current RemoteConfig (the
 * defaults of RemoteConfig until one is set) and the source that member flags are reported for
 * ("splash" or "npVideo"; null reports none).
 */
public final class ConfigProvider {

    /** Told the current config. */
    public interface ConfigCallback {
        void onConfig(RemoteConfig config);
    }

    private static volatile RemoteConfig config;
    private static volatile String source;

    private ConfigProvider() {
    }

    public static String getSource() {
        return source;
    }

    public static void setSource(String value) {
        source = value;
    }

    public static void setConfig(RemoteConfig value) {
        config = value;
    }

    /** Hands the current config to the callback at once. */
    public static void requestConfig(ConfigCallback callback) {
        RemoteConfig current = config;
        if (current == null) {
            current = new RemoteConfig();
            config = current;
        }
        if (callback != null) {
            callback.onConfig(current);
        }
    }
}
