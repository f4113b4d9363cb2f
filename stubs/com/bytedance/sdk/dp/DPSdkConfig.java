/* Stand-in for the DP content SDK (not served; content service not rebuilt): the init configuration. */
package com.bytedance.sdk.dp;

public class DPSdkConfig {

    public interface InitListener {
        void onInitComplete(boolean success, String msg);
    }

    public static class LiveConfig {
        public String generalAppId;

        public LiveConfig setGeneralAppId(String appId) {
            generalAppId = appId;
            return this;
        }
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) { config.debug = debug; return this; }

        public Builder liveConfig(LiveConfig liveConfig) { config.liveConfig = liveConfig; return this; }

        public Builder initListener(InitListener listener) { config.initListener = listener; return this; }

        public DPSdkConfig build() { return config; }
    }

    boolean debug;
    LiveConfig liveConfig;
    InitListener initListener;
    IDPPrivacyController privacyController;

    public void setPrivacyController(IDPPrivacyController controller) {
        privacyController = controller;
    }

    public InitListener getInitListener() {
        return initListener;
    }
}
