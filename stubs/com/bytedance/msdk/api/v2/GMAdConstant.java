// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): the constants the callers use.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY,
        AD_IS_EXPIRED
    }
}
