package app.analytics;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import app.framework.sdk.common.core.error.NetworkException;
import app.network2.ApiClient;
import app.sdk.ad.common.bean.AppConfig;

/**
 * The AppBridge behind AdSdk.getSettings() and ApiHolder.getApiClient(). Requests go through
 * app.network2.ApiClient: GET with the params as query, POST and PUT with a JSON body, to
 * baseUrl + path (a null base uses DEFAULT_BASE_URL). The parsed answer reaches
 * ResponseCallback.onResponse on the main looper; any failure reaches onErrorResponse with its
 * message, also on the main looper. The state flags live here: the app's reward mode (isEnabled
 * and its other names) is on until setEnabled(false).
 */
public class AdSdkManagerImpl implements AppBridge {

    /**
     * Base of requests that name no base URL: the app's production API host.
     */
    public static final String DEFAULT_BASE_URL = ApiClient.SDK_BASE_URL;
    public static final String PATH_LOGIN = "v1/login";
    public static final String PATH_APP_CONFIG = "sdk/appconfig";

    private static final AdSdkManagerImpl INSTANCE = new AdSdkManagerImpl();

    // The state is shared by every instance, so AdSdk.getSettings(), ApiHolder.getApiClient() and
    // the Qfq network loader see one client whichever instance they hold.
    private static volatile boolean enabled = true;
    private static volatile boolean statsEnabled = true;
    private static volatile boolean started;
    private static volatile boolean debug;
    private static volatile int level;
    private static volatile double timeoutSeconds = 15;
    private static volatile double cash;
    private static volatile int coin;
    private static volatile AppConfig session;

    public static AdSdkManagerImpl getInstance() {
        return INSTANCE;
    }

    private ApiClient client() {
        return ApiClient.getInstance();
    }

    private static String urlOf(String baseUrl, String path) {
        return ApiClient.joinUrl(baseUrl != null ? baseUrl : DEFAULT_BASE_URL, path);
    }

    private static String messageOf(NetworkException e) {
        String msg = e.getMessage();
        if (TextUtils.isEmpty(msg) && e.getCause() != null) {
            msg = e.getCause().toString();
        }
        return TextUtils.isEmpty(msg) ? "network error" : msg;
    }

    private void send(String method, String baseUrl, String path, JSONObject params, ResponseCallback callback) {
        client().execute(method, urlOf(baseUrl, path), params,
                response -> {
                    started = true;
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onErrorResponse(messageOf(error));
                    }
                });
    }

    @Override
    public void getRequest(String resource, String key, JSONObject params, ResponseCallback callback) {
        send(ApiClient.GET, resource, key, params, callback);
    }

    @Override
    public void postRequest(String resource, String method, JSONObject params, ResponseCallback callback) {
        send(ApiClient.POST, resource, method, params, callback);
    }

    @Override
    public void putRequest(String resource, String method, JSONObject params, ResponseCallback callback) {
        send(ApiClient.PUT, resource, method, params, callback);
    }

    /**
     * Posts the number to the login address. The answer's "level" and "code" go to onComplete;
     * a failure, or an empty number, goes to onError.
     */
    @Override
    public void login(Activity activity, String number, ErrorCallback callback) {
        if (TextUtils.isEmpty(number)) {
            if (callback != null) {
                callback.onError("empty number");
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("number", number);
        } catch (Exception ignored) {
        }
        postRequest(null, PATH_LOGIN, params, new ResponseCallback() {
            @Override
            public void onResponse(JSONObject object) {
                if (callback != null) {
                    callback.onComplete(object.optString("level"), object.optString("code"));
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Fetches the app config; its "model" (or the whole answer when there is none) becomes the
     * session. success() follows a parsed config, fail() anything else.
     */
    @Override
    public void requestConfig(JsBridge.ResultCallback callback) {
        getRequest(null, PATH_APP_CONFIG, null, new ResponseCallback() {
            @Override
            public void onResponse(JSONObject object) {
                AppConfig config = null;
                try {
                    JSONObject model = object.optJSONObject("model");
                    config = new Gson().fromJson((model != null ? model : object).toString(), AppConfig.class);
                } catch (RuntimeException ignored) {
                }
                if (config != null) {
                    session = config;
                }
                if (callback != null) {
                    if (config != null) {
                        callback.success();
                    } else {
                        callback.fail();
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    callback.fail();
                }
            }
        });
    }

    @Override
    public AppConfig getSession() {
        return session;
    }

    @Override
    public boolean isConnected() {
        return enabled;
    }

    @Override
    public boolean isReady() {
        return enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isAppOpen() {
        return enabled;
    }

    @Override
    public boolean hasAppOpened() {
        return enabled;
    }

    @Override
    public boolean isRewardEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    @Override
    public boolean isStatsEnabled() {
        return statsEnabled;
    }

    /**
     * True once a request has had an answer from the server.
     */
    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public double getScore() {
        return cash;
    }

    @Override
    public void setCash(double cash) {
        AdSdkManagerImpl.cash = cash;
    }

    @Override
    public void setCoin(int coin) {
        AdSdkManagerImpl.coin = coin;
    }

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    @Override
    public void setLevel(int level) {
        AdSdkManagerImpl.level = level;
    }

    @Override
    public void setDebug(boolean debug) {
        AdSdkManagerImpl.debug = debug;
    }

    /**
     * Seconds; applies to every later request of the app's transport.
     */
    @Override
    public void setTimeout(double timeout) {
        timeoutSeconds = timeout;
        client().setTimeoutMs((int) Math.round(timeout * 1000));
    }

    @Override
    public Object getData() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("enabled", enabled);
        data.put("started", started);
        data.put("statsEnabled", statsEnabled);
        data.put("debug", debug);
        data.put("level", level);
        data.put("timeoutSeconds", timeoutSeconds);
        data.put("coin", coin);
        data.put("cash", cash);
        data.put("session", session);
        return data;
    }
}
