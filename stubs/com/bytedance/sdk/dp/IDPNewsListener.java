/* Stand-in for the DP content SDK (not served; content service not rebuilt): callbacks of the news widgets; the stand-in's widget calls the request ones when it shows its list. */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRequestStart(Map<String, Object> extraInfo) { }
    public void onDPRequestSuccess(List<Map<String, Object>> data) { }
    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) { }
    public void onDPRefreshFinish() { }
    public void onDPNewsItemClick(Map<String, Object> map) { }
    public void onDPNewsDetailEnter(Map<String, Object> map) { }
    public void onDPNewsDetailExit(Map<String, Object> map) { }
    public void onDPNewsFavor(Map<String, Object> extraInfo, IDPNativeData data) { }
    public void onDPNewsLike(Map<String, Object> extraInfo, IDPNativeData data) { }
    public void onDPReportResult(boolean isSucc, Map<String, Object> extra) { }
    public void onDPVideoPlay(Map<String, Object> map) { }
    public void onDPVideoPause(Map<String, Object> map) { }
    public void onDPVideoContinue(Map<String, Object> map) { }
    public void onDPVideoOver(Map<String, Object> map) { }
}
