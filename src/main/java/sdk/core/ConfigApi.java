package sdk.core;

import org.json.JSONObject;

/**
 * 配置服务接口
 */
public interface ConfigApi extends SdkModule {

    /**
     * Whole-config calls answer with parsed JSON, while single lookups by id or key answer with
     * the raw string.
     */
    interface ConfigCallback {
        void onResponse(JSONObject json);
    }

    interface ConfigStringCallback {
        void onResponse(String response);
    }

    @Override
    String getName();

    void fetchConfig(ConfigCallback callback);

    void fetchConfigById(int configId, ConfigStringCallback callback);

    void fetchConfigByKey(String key, ConfigStringCallback callback);

    void clearConfig();

    void requestConfig(ConfigCallback callback);
}
