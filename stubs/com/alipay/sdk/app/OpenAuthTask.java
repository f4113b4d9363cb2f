/*
 * Stand-in for the Alipay SDK's OpenAuthTask (com.alipay.sdk; the Alipay app and its authorisation
 * service are not rebuilt). execute answers the callback on the main thread with the SDK's
 * user-cancel code (6001), unless a test sets nextResultCode (and nextResultBundle, e.g. with
 * "auth_code" for 9000, the SDK's OK), which is then answered once and cleared.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    /** The SDK's code for "the user cancelled". */
    public static final int CANCELLED = 6001;

    /** The code of the next execute call's answer; null (the default) answers CANCELLED. */
    public static volatile Integer nextResultCode;
    /** The bundle of the next answer set through nextResultCode. */
    public static volatile Bundle nextResultBundle;

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        Integer code = nextResultCode;
        Bundle bundle = nextResultBundle;
        nextResultCode = null;
        nextResultBundle = null;
        final int resultCode = code != null ? code : CANCELLED;
        final String memo = code != null ? "" : "用户取消";
        final Bundle data = bundle != null ? bundle : new Bundle();
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(resultCode, memo, data));
    }
}
