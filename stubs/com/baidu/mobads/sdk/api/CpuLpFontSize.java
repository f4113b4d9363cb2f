/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): landing-page font size. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
