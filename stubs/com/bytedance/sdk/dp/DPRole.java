/* Stand-in for the DP content SDK (not served; content service not rebuilt): the viewer role of a draw widget. */
package com.bytedance.sdk.dp;

public enum DPRole { NONE, USER }
