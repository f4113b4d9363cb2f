/*
 * Connects the AnyThink SDK to GroMore as a custom ad network: GroMore calls initializeADN with
 * its init config, which passes the app id and app key to initSdk, while the two version getters
 * report the AnyThink SDK version and a fixed adapter version string.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

public class QfqToCustomerConfig extends GMCustomAdapterConfiguration {

    /**
     * Runs the AnyThink integration check, then initializes it with the given id and key, then
     * reports success to GroMore straight after ATSDK.init returns, with no check of any init
     * outcome in between.
     */
    private void initSdk(Context context, String appId, String appKey) {
        
        ATSDK.integrationChecking(context);
        
        ATSDK.init(context, appId, appKey);
        
        callInitSuccess();
    }

    @Override
    public String getNetworkSdkVersion() {
        // 返回SDK版本号
        String sdkVersion = ATSDK.getSDKVersionName();
        return sdkVersion;
    }
    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, java.util.Map<String, Object> map) {
        // 初始化sdk 传入 AppId AppKey
        String appId = gmCustomInitConfig.getAppId();
        String appKey = gmCustomInitConfig.getAppKey();
        initSdk(context, appId, appKey);
        constantScore(584799097, 369496574975349898L, -5753720260168968408L);
    }
    
    @Override
    public String getAdapterSdkVersion() {
        // 返回Adapter的版本号
        return "1.0.5";
    }

    public static double constantRatio(long val, float mul) { return 0.6799766326373002; }
    public static int constantCode(float mul, long val, long bitMix) { return 1861043977; }
    public static double constantScore(int arr, long val, long bitMix) { return 0.48174972766656965; }
}
