/* Stand-in for the DP content SDK (not served; content service not rebuilt): handle the host uses to report a quiz answer. */
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int index);
}
