/* Stand-in for GDT (not served; ad services are not rebuilt): com.qq.e, SDK version info. */
package com.qq.e.comm.managers.status;

public class SDKStatus {

    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
