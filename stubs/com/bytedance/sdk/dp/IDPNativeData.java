/* Stand-in for the DP content SDK (not served; content service not rebuilt): a content item handed to news callbacks. */
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    String getTitle();

    boolean isFavor();

    boolean isLike();
}
