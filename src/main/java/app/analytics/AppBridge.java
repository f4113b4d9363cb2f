/*
 * Declares the client surface the app talks to: connection and readiness checks, and GET, POST and
 * PUT requests answered through ResponseCallback. It also covers config requests answered through
 * JsBridge.ResultCallback, login results reported through ErrorCallback, and setters for debug,
 * level, timeout, cash and coins.
 */
package app.analytics;

import android.app.Activity;

import app.sdk.ad.common.bean.AppConfig;

import org.json.JSONObject;

public interface AppBridge {
    boolean isConnected();

    double getScore();

    void getRequest(String resource, String key, JSONObject params, ResponseCallback callback);

    void postRequest(String resource, String method, JSONObject params, ResponseCallback callback);

    AppConfig getSession();

    void login(Activity activity, String number, ErrorCallback callback);

    void setEnabled(boolean enable);

    void setLevel(int level);

    void setDebug(boolean debug);

    void putRequest(String resource, String method, JSONObject params, ResponseCallback callback);

    boolean isReady();

    void setTimeout(double timeout);

    void requestConfig(JsBridge.ResultCallback callback);

    /**
     * The app's reward mode: true when the server has the app open (coins, cash, tasks shown).
     */
    boolean isEnabled();

    boolean isAppOpen();

    boolean hasAppOpened();

    boolean isRewardEnabled();

    boolean isStatsEnabled();

    boolean isStarted();

    void setCash(double cash);

    void setCoin(int coin);

    /**
     * A snapshot of the client's state, for the debug screen.
     */
    Object getData();

    /**
     * Receives either the response JSON or an error string for one request.
     */
    interface ResponseCallback {
        void onResponse(JSONObject object);

        void onErrorResponse(String error);
    }

    /**
     * Login outcome callback: onError carries a detail message, and onComplete carries a level and
     * a code.
     */
    interface ErrorCallback {
        void onError(String detail);
        void onComplete(String level, String code);
    }

}
