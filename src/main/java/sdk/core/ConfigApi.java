/*
 * Declares the config module with two callback shapes: ConfigCallback receives a parsed
 * JSONObject, IConfigResponse a raw string. Every default method is an alias that forwards its
 * arguments unchanged to fetchConfig, fetchConfigById or fetchConfigByKey. An implementer
 * therefore supplies only those members, and each alias behaves exactly as the one it forwards to.
 */
package sdk.core;

import org.json.JSONObject;

/**
 * 配置服务接口
 */
public interface ConfigApi extends SdkModule {

    interface ConfigCallback {
        void onResponse(JSONObject json);
    }

    interface IConfigResponse {
        void onResponse(String response);
    }

    @Override
    String getName();

    void fetchConfig(ConfigCallback callback);

    void fetchConfigById(int configId, IConfigResponse callback);

    void fetchConfigByKey(String key, IConfigResponse callback);

    void clearConfig();

    void requestConfig(ConfigCallback callback);

    // Names the callers use (implementer: app.auth.ConfigLoader). The JSON ones read the app's
    // JSON config (fetchConfig); the int/String ones read one A/B-test value (fetchConfigById,
    // fetchConfigByKey).

    default void setConfigListener(ConfigCallback callback) {
        // Though named like a setter, this just forwards to fetchConfig, so it acts however the
        // implementer's fetchConfig acts; the aliases down to fetchCalendarConfig do the same.
        fetchConfig(callback);
    }

    default void addConfigListener(ConfigCallback callback) {
        fetchConfig(callback);
    }

    default void setCallback(ConfigCallback callback) {
        fetchConfig(callback);
    }

    default void setFeedCallback(ConfigCallback callback) {
        fetchConfig(callback);
    }

    default void observeFeed(ConfigCallback callback) {
        fetchConfig(callback);
    }

    default void fetchCalendarConfig(ConfigCallback callback) {
        fetchConfig(callback);
    }

    /**
     * Overloads fetchConfig by argument type: an int id with an IConfigResponse selects this form
     * and goes to fetchConfigById, while fetchConfig(ConfigCallback) stays the implementer's.
     */
    default void fetchConfig(int configId, IConfigResponse callback) {
        fetchConfigById(configId, callback);
    }

    default void fetchBoolConfig(int configId, IConfigResponse callback) {
        fetchConfigById(configId, callback);
    }

    default void requestFeed(int configId, IConfigResponse callback) {
        fetchConfigById(configId, callback);
    }

    default void observeSkipType(int configId, IConfigResponse callback) {
        fetchConfigById(configId, callback);
    }

    /**
     * Java picks this overload when the first argument is a String, and it goes to
     * fetchConfigByKey.
     */
    default void fetchConfig(String key, IConfigResponse callback) {
        fetchConfigByKey(key, callback);
    }

    default void fetchAbTest(String key, IConfigResponse callback) {
        fetchConfigByKey(key, callback);
    }
}
