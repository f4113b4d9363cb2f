/* Stand-in for the DP content SDK (not served; content service not rebuilt): listener of a widget the app configures but never opens. */
package com.bytedance.sdk.dp;

public abstract class IDPBubbleListener {
}
