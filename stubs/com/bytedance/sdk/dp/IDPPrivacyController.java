/* Stand-in for the DP content SDK (not served; content service not rebuilt): the host's privacy switches. */
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isTeenagerMode() { return false; }
}
