/* Stand-in for the DP content SDK (not served; content service not rebuilt): the SDK-internal request callback. */
package com.bytedance.sdk.dp.proguard.net;

public interface ApiCallback<T> {
    void onSuccess(T response);

    void onFailure(int code, String msg, T response);
}
