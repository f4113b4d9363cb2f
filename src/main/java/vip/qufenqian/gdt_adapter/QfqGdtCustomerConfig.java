/*
 * Initializes the GDT ad SDK on a new background thread when the mediation framework asks, and
 * signals init success as soon as the init call returns. It also reports the integrated GDT SDK
 * version and a fixed adapter version string.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

/**
 * description:广点通适配器 config
 */
public class QfqGdtCustomerConfig extends GMCustomAdapterConfiguration {

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        // Init runs off the calling thread, so initializeADN returns at once and the framework
        // learns of completion only through callInitSuccess.
        new Thread(() -> initGdtSdk(context,gmCustomInitConfig)).start();
    }

    private void initGdtSdk(Context context,GMCustomInitConfig config){
        GDTAdSdk.init(context,config.getAppId());
        // Runs on the background thread right after GDTAdSdk.init; if init throws, this line is
        // never reached and success is not reported.
        callInitSuccess();
    }


    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.1.4";
    }
}
