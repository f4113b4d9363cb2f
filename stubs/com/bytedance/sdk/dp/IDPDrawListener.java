/* Stand-in for the DP content SDK (not served; content service not rebuilt): callbacks of the draw (video feed) widget; the stand-in's widget calls onDPRequestStart,
 * onDPRequestSuccess and onDPPageChange(0) when it shows its list. */
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRefreshFinish() { }
    public void onDPPageChange(int position) { }
    public void onDPPageChange(int position, Map<String, Object> extra) { }
    public void onDPVideoPlay(Map<String, Object> map) { }
    public void onDPVideoPause(Map<String, Object> map) { }
    public void onDPVideoContinue(Map<String, Object> map) { }
    public void onDPVideoCompletion(Map<String, Object> map) { }
    public void onDPVideoOver(Map<String, Object> map) { }
    public void onDPClose() { }
    public void onDPRequestStart(Map<String, Object> extraInfo) { }
    public void onDPRequestSuccess(List<Map<String, Object>> list) { }
    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) { }
    public void onQuizBindData(View rootView, List<String> options, int rightIndex, int selectIndex, IDPQuizHandler handler, Map<String, Object> extra) { }
}
