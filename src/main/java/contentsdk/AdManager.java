package contentsdk;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import app.galterel.InitParams;

import util.log.Logger;

/**
 * Starts the DP content SDK from the parameters ContentSdkInitializer gathered: debug flag, the
 * live app id from csj_content.json, the init listener (which retries on failure) and the
 * teenager mode from the SDK info's custom config.
 */
public class AdManager {

    private static final String CONFIG_FILE_NAME = "csj_content.json";

    public void init(Context context, InitParams params) {
        DPSdkConfig.LiveConfig liveConfig = new DPSdkConfig.LiveConfig();
        if (params.config != null && params.config.init != null) {
            liveConfig.setGeneralAppId(params.config.init.app_id);
        }
        DPSdkConfig dpSdkConfig = new DPSdkConfig.Builder()
                .debug(params.debug)
                .liveConfig(liveConfig)
                .initListener(params.initListener)
                .build();
        final boolean teenagerMode = params.sdkInfo != null && params.sdkInfo.getCustomConfig() != null
                && params.sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });
        try {
            DPSdk.init(context, CONFIG_FILE_NAME, dpSdkConfig);
        } catch (Exception e) {
            Logger.warn("DPSdk.init error:" + e.getMessage());
            if (params.initListener != null) {
                params.initListener.onInitComplete(false, e.getMessage());
            }
        }
    }
}
