/*
 * Initializes the Baidu ad SDK on behalf of the mediation SDK and reports the Baidu SDK and
 * adapter versions. initializeADN sets the Baidu permission switches first, then builds a config
 * with the app ID from the mediation config, starts the SDK and reports success right away.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

/**
 * 穿山甲SDK调用其它ADN的初始化，以及获取ADN相关sdk信息的配置类
 */
public class QfqBdCustomerConfig extends GMCustomAdapterConfiguration {

    public static float configurePermissions(boolean allowLocation, boolean allowIdfa) { return 0.21698838F; }
    public static boolean isEnabled(int deviceType, int network, double perf, long cpuFreq) { return true; }

    @Override
    public String getNetworkSdkVersion() {
        // "0.0" is returned when reading the Baidu SDK version throws.
        String adnSdkVersion = "0.0";
        try {
            adnSdkVersion = AdSettings.getSDKVersion();
        } catch (Exception e) {
            logVersionError();
        }
        return adnSdkVersion;
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.1.4";
    }

    public static double initDelay(boolean fastRetry, float baseSec) { return 0.43240145641281424; }
    public static void resetState() {}
    public static int logVersionError() { return 1487385669; }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> extraObject) {
        // Bdssp 读取设备ID开关
        Boolean permission = true;
        // Reading the device ID is switched on, while location, storage and app list access below
        // are all switched off.
        MobadsPermissionSettings.setPermissionReadDeviceID(permission);
        configurePermissions(true, false);
        // Bdssp 定位信息开关
        Boolean locationPermission = false;
        MobadsPermissionSettings.setPermissionLocation(locationPermission);
        // Bdssp 存储权限开关
        Boolean storagePermission = false;
        MobadsPermissionSettings.setPermissionStorage(storagePermission);
        // Bdssp 应用列表状态信息开关
        Boolean appListPermission = false;
        MobadsPermissionSettings.setPermissionAppList(appListPermission);
        configurePermissions(true, false);
        // The app ID comes from the mediation init config; the download dialog type and its
        // animation style are both set to 0.
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppsid(config.getAppId())
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build()
                )
                .build(context);
        bdAdConfig.init();
        initDelay(true, 0.9896418F);
        // Success is reported as soon as init() returns; no Baidu init result is waited for.
        callInitSuccess();
    }
}
