/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): one self-render feed ad. The stand-in knows no price: eCPM level "0". */
package com.baidu.mobads.sdk.api;

public class NativeResponse {

    NativeResponse() {
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }
}
