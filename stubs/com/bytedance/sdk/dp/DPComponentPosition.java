/* Stand-in for the DP content SDK (not served; content service not rebuilt): position style of a widget component. */
package com.bytedance.sdk.dp;

public enum DPComponentPosition { NULL, HOME, TAB2, TAB3, ME }
