/*
 * Starts the DPSdk content SDK once for the whole app and tells every waiting ErrorCallback the
 * outcome. A request queues its callback, and SdkInitializer then fetches the SDK info and
 * settings. initSdk builds the DPSdk config and starts it, and the result arrives in
 * onInitComplete. That method retries failures and finally posts onShow or onError2 to each queued
 * callback on the main thread. The initializing flag keeps a second request from starting a
 * parallel start, and initSucceeded stays null until a start has finished.
 */
package initializer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;

import sdk.SdkInitializer;

import csjconfig.SdkConfig2;

import callbacks.InitCallback;

import app.helpers.ErrorCallback;

import vch.qqf.common.bean.QfqSdkInfo;

import sdk.SdkInitCallback;

import util.log.Logger;

public class DpSdkInitializer implements InitCallback {

    private Handler mainHandler;
    private static volatile DpSdkInitializer instance;
    private int retryCount;
    private List<ErrorCallback> pendingCallbacks;
    /**
     * Null until a start finishes; once it is true, new requests are answered at once.
     */
    private Boolean initSucceeded;
    private boolean initializing;

    public DpSdkInitializer() {
        mainHandler = new Handler(Looper.getMainLooper());
        retryCount = 0;
        pendingCallbacks = new ArrayList<>();
    }

    private DPSdkConfig.LiveConfig buildLiveConfig(SdkConfig2 sdkConfig) {
        Logger.info("LiveConfig app_id:" + sdkConfig.init.app_id);
        return new DPSdkConfig.LiveConfig().setGeneralAppId(sdkConfig.init.app_id);
    }

    public static DpSdkInitializer getInstance() {
        if (instance == null) {
            synchronized (DpSdkInitializer.class) {
                if (instance == null) {
                    instance = new DpSdkInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * 向所有等待中的回调通知失败
     */
    private void notifyFailure(int code, String msg) {

        // Each callback is posted to the main looper. Clearing the list right after is fine, since
        // each lambda holds its own callback, but removeCallback can no longer cancel one that has
        // been posted.
        for (ErrorCallback callback : pendingCallbacks) {
            mainHandler.post(() -> callback.onError2(code, msg));
        }
        pendingCallbacks.clear();
    }

    /**
     * 以错误码 400 向所有等待中的回调通知失败
     */
    private void notifyFailureDefault(String msg) {
        notifyFailure(400, msg);
    }

    /**
     * SDK 初始化回调
     */
    private void onInitComplete(Context context, QfqSdkInfo item, SdkConfig2 config, boolean success, String msg) {

        Logger.warn(String.format("DPSdk onInitComplete [%b, %s, %d]", success, msg, retryCount));
        if (success) {
            initSucceeded = true;
            initializing = false;
            notifySuccess();
        } else {
            // Allows up to 10 retries with growing delays of 200, 400, and so on up to 2000 ms, so
            // there are 11 attempts in all before giving up. new Handler() binds to the looper of
            // the thread that delivered the result.
            if (retryCount < 10) {
                retryCount = retryCount + 1;
                new Handler().postDelayed(() -> retryInit(context, item, config), retryCount * 200);
            } else {
                // Callbacks hear of the final failure only after this post and the per-callback
                // posts inside notifyFailure, while the flags below are reset at once.
                mainHandler.post(() -> notifyFailureDefault(msg));
                initSucceeded = false;
                initializing = false;
                retryCount = 0;
            }
        }
    }

    /**
     * 重试初始化
     */
    private void retryInit(Context context, QfqSdkInfo item, SdkConfig2 config) {
        initSdk(context, item, config);
    }

    /**
     * 向所有等待中的回调通知成功
     */
    private void notifySuccess() {
        for (ErrorCallback callback : pendingCallbacks) {
            mainHandler.post(() -> callback.onShow());
        }
        pendingCallbacks.clear();
    }

    /**
     * 不再通知该回调
     */
    public void removeCallback(ErrorCallback callback) {
        pendingCallbacks.remove(callback);
    }

    @Override
    public void requestInit(Context context, ErrorCallback callback) {

        if (callback == null) return;

        // An earlier success answers right away, on the caller's thread rather than through the
        // main looper.
        if (initSucceeded != null && initSucceeded) {
            callback.onShow();
            return;
        }
        // The same callback is queued only once, even if it is requested repeatedly.
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        // A start is already running, so this callback just waits for its result.
        if (initializing) return;

        initializing = true;
        SdkInitializer.get().init(context, new SdkInitCallback() {
            @Override
            public void onSuccess(QfqSdkInfo item, SdkConfig2 config) {
                initSdk(context, item, config);
            }

            @Override
            public void onError(int code, String msg) {
                // The start did not begin (no SDK info or settings yet): every waiting caller is told, and
                // the next request may start again instead of waiting on a start that never runs.
                initializing = false;
                notifyFailure(code, msg);
            }
        });
    }

    private void initSdk(Context context, QfqSdkInfo item, SdkConfig2 config){
        DPSdkConfig dpSdkConfig = new DPSdkConfig.Builder()
                .debug(item.isDebug())
                .liveConfig(buildLiveConfig(config))
                .initListener((success, msg) -> onInitComplete(context, item, config, success, msg))
                .build();
        boolean teenagerValue = false;
        // Teenager mode stays off unless a custom config is present and sets teenagerMode.
        if (item.getCustomConfig() != null) {
            teenagerValue = item.getCustomConfig().optBoolean("teenagerMode");
        }
        Logger.debug("青少年模式:" +teenagerValue);
        // A final copy is needed because the anonymous controller below captures the value.
        final boolean teenagerMode = teenagerValue;
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });
        // An exception from the start is logged, every waiting callback is told, and the state is
        // reset so a new request can start again.
        try {
            DPSdk.init(context, "csj_content.json", dpSdkConfig);
        } catch (Exception e){
            Logger.warn("DPSdk.init error:" + e.getMessage());
            initializing = false;
            retryCount = 0;
            notifyFailureDefault(e.getMessage());
        }
    }
}
