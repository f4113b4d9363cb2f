/* Stand-in for GDT (not served; ad services are not rebuilt): com.qq.e, one self-render native ad's data. */
package com.qq.e.ads.nativ;

import java.util.Map;

public class NativeUnifiedADData {

    private final String posId;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    /** No price is known to the stand-in: -1 (unknown). */
    public int getECPM() {
        return -1;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }
}
