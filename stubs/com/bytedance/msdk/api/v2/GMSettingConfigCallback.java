// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): told when the mediation config is ready.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
