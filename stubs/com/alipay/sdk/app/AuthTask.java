/*
 * Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk; the Alipay app and its authorisation
 * service are not rebuilt). authV2 answers at once with the SDK's user-cancel result
 * (resultStatus "6001"), unless a test sets nextResult, which is then answered once and cleared.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    /** The SDK's resultStatus for "the user cancelled". */
    public static final String RESULT_CANCELLED = "6001";

    /** The answer of the next authV2 call; null (the default) answers "cancelled". */
    public static volatile Map<String, String> nextResult;

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Like the real SDK, this returns a map with "resultStatus", "result" and "memo". The real call
     * blocks until the Alipay UI returns; this one returns at once.
     */
    public synchronized Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> set = nextResult;
        if (set != null) {
            nextResult = null;
            return new HashMap<>(set);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
