/*
 * Sends a screen-status request when a window's params lack FLAG_SECURE, reports the returned flag
 * through a ResponseCallback, and adds FLAG_SECURE to the params when the answer is false or the
 * request fails.
 */
package app.ads;

import android.view.View;
import android.view.WindowManager;

import app.home.network.HttpRequest;

import org.json.JSONObject;

import app.analytics.ApiHolder;
import app.feed.ApiUrls;
import app.callback.ResponseCallback;

/**
 * 屏幕状态检查
 */

public class ScreenStatusChecker {

    public static void checkScreenStatus(WindowManager.LayoutParams layoutParams, ResponseCallback callback) {
        // If the API client is not ready, no request is made and the callback gets true at once.
        if (!ApiHolder.getApiClient().isReady()) {
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        }
        // When FLAG_SECURE is already set nothing happens and the callback is never invoked.
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest.post()
                    .setBaseUrl(ApiUrls.getApiUrl())
                    .onFailed("channel/screen-status")
                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {

                        @Override
                        public void onSuccess(JSONObject obj) {
                            super.onSuccess(obj);
                            // A missing isScreen field counts as false, which both reports false
                            // and sets FLAG_SECURE.
                            boolean isScreen = obj.optBoolean("isScreen", false);
                            if (callback != null) {
                                callback.onResponse(isScreen);
                            }
                            // This changes only the passed params object, and runs after the
                            // callback has already been told the result.
                            if (!isScreen) {
                                // re set
                                layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        @Override
                        public void onFailed(String errMsg) {
                            super.onFailed(errMsg);
                            if (callback != null) {
                                callback.onResponse(false);
                            }
                            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }
                    });
        }

    }

    public static void clearView(View view) {
    }
}
