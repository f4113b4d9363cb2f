/* Stand-in for the DP content SDK (not served; content service not rebuilt): the SDK's record of host settings (the privacy controller given to DPSdkConfig). */
package com.bytedance.sdk.dp.core;

import com.bytedance.sdk.dp.IDPPrivacyController;

public final class DevInfo {
    private static volatile IDPPrivacyController sController = new IDPPrivacyController() { };

    private DevInfo() { }

    public static IDPPrivacyController getPrivacyController() {
        return sController;
    }

    public static void setPrivacyController(IDPPrivacyController controller) {
        sController = controller != null ? controller : new IDPPrivacyController() { };
    }
}
