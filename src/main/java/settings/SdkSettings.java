package settings;

import org.json.JSONObject;

/**
 * Settings handed to SdkManager.setSettings at app start: the raw config JSON (read by
 * SdkManager.isIgnoreAdOnDebug), the app id given to third-party authorisation
 * (BindLoginHelper) and the switch that turns ads off (MainBaseActivity).
 */
public class SdkSettings {

    private JSONObject config = new JSONObject();
    private String authAppId;
    private boolean adDisabled;

    public SdkSettings() {
    }

    public SdkSettings(JSONObject config) {
        setConfig(config);
    }

    /**
     * Never null: a null config is kept as an empty object.
     */
    public JSONObject getConfig() {
        return config;
    }

    public SdkSettings setConfig(JSONObject config) {
        this.config = config == null ? new JSONObject() : config;
        return this;
    }

    public String getAuthAppId() {
        return authAppId;
    }

    public SdkSettings setAuthAppId(String authAppId) {
        this.authAppId = authAppId;
        return this;
    }

    /**
     * True when set explicitly or when the config carries "adDisabled": true.
     */
    public boolean isAdDisabled() {
        return adDisabled || config.optBoolean("adDisabled");
    }

    public SdkSettings setAdDisabled(boolean adDisabled) {
        this.adDisabled = adDisabled;
        return this;
    }
}
