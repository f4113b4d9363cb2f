package app.auth;

import org.json.JSONObject;

import app.config.AppJsonConfig;
import app.config.PullUpAppConfig;
import app.config.AbTestConfigFetcher;

import app.util3.NumberUtils;

import sdk.core.ConfigApi;
import sdk.core.ConfigApiHelper;

/**
 * ConfigApi backed by three sources: AppJsonConfig for fetchConfig, PullUpAppConfig for
 * requestConfig, and the AB-test fetcher for the id and key variants.
 */
public class ConfigLoader implements ConfigApi {
    private String labelAnchor;
    private AbTestConfigFetcher config;

    private AbTestConfigFetcher getConfig() {
        if (config == null) {
            config = new AbTestConfigFetcher();
        }
        return config;
    }

    private void parseLabelAnchor(JSONObject cfg) {
        // A null config sets labelAnchor back to null.
        labelAnchor = cfg != null ? cfg.optString("userLabelAnchor") : null;
    }

    @Override
    public void fetchConfig(ConfigCallback callback) {
        AppJsonConfig.getInstance().fetch(config -> {
            if (callback != null) {
                callback.onResponse(config);
            }
        });
    }

    @Override
    public void fetchConfigByKey(String key, IConfigResponse callback) {
        // The key becomes an experiment id through NumberUtils.readDefaultIntSetting and is then
        // handled like fetchConfigById.
        getConfig().fetchAbTestConfig(
                NumberUtils.readDefaultIntSetting(key),
                config -> {
                    if (callback != null) {
                        callback.onResponse(config == null ? "" : config.optString("parameters"));
                    }
                }
        );
    }

    @Override
    public void requestConfig(ConfigCallback callback) {
        PullUpAppConfig.getInstance().fetch(config -> {
            if (callback != null) {
                callback.onResponse(config);
            }
        });
    }

    @Override
    public void clearConfig() {
        // Fires three fetches with no caller waiting: experiment 0, the app JSON config, then the
        // pull-up config. Only the last one keeps a result, in labelAnchor.
        fetchConfigById(0, null);
        fetchConfig(null);
        requestConfig(cfg -> parseLabelAnchor(cfg));
    }

    /**
     * 根据实验id获取实验配置参数
     */
    @Override
    public void fetchConfigById(int id, IConfigResponse callback) {
        getConfig().fetchAbTestConfig(id, config -> {
            if (callback != null) {
                // A missing config gives "" rather than null.
                callback.onResponse(config == null ? "" : config.optString("parameters"));
            }
        });
    }

    @Override
    public String getName() {
        return ConfigApiHelper.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
