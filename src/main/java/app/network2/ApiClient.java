package app.network2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.callback.CallbackFactory;
import app.framework.sdk.common.core.error.NetworkException;
import network.SizeFormatter;
import platform.sdk.core.data.model.event.TrackEvent;
import sdk.ads.core.feature.data.model.BaseJsonObject;

/**
 * The app's HTTP transport. Each request runs on a background executor over HttpURLConnection;
 * GET sends its params as a query string, POST and PUT send them as a JSON body. The answer is
 * parsed as a JSON object and handed to the success callback on the main looper; a failure
 * (bad URL, I/O error, HTTP status of 400 or more, a body that is not a JSON object) goes to the
 * error callback, also on the main looper, as a NetworkException. Null callbacks are skipped.
 * app.analytics.AdSdkManagerImpl (AppBridge) sends through this class too.
 */
public class ApiClient {

    /**
     * Host of the ad SDK's own requests (start-up config, device match, session and events).
     * It is the app's production API host, as in app.feed.ApiUrls.
     */
    public static final String SDK_BASE_URL = "https://api.example/";
    public static final String PATH_CONFIG = "sdk/config";
    public static final String PATH_MATCH = "sdk/match";
    public static final String PATH_SESSION = "sdk/session";
    public static final String PATH_EVENT = "sdk/event";

    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String PUT = "PUT";

    private static final int DEFAULT_TIMEOUT_MS = 15000;

    private static volatile ApiClient instance;

    private final Executor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int timeoutMs = DEFAULT_TIMEOUT_MS;

    private ApiClient() {
        final AtomicInteger count = new AtomicInteger();
        ExecutorService service = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "api-client-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        this.executor = service;
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * Connect and read timeout of later requests; values of 0 or less restore the default.
     */
    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs > 0 ? timeoutMs : DEFAULT_TIMEOUT_MS;
    }

    /**
     * Posts the body's JSON to the ad SDK's config address.
     */
    public void postPayload(BaseJsonObject body, CallbackFactory.JsonSuccessCallback<JSONObject> success,
                            CallbackFactory.JsonErrorCallback error) {
        JSONObject json = null;
        try {
            json = body != null ? body.toJsonObj() : null;
        } catch (RuntimeException e) {
            deliverError(error, new NetworkException("payload failed: " + e.getMessage(), e));
            return;
        }
        execute(POST, SDK_BASE_URL + PATH_CONFIG, json, success, error);
    }

    /**
     * Posts the device's match request to url, or to the SDK's match address when url is empty.
     */
    public void reportDevice(String url, CallbackFactory.JsonSuccessCallback<JSONObject> success,
                             CallbackFactory.JsonErrorCallback error) {
        String target = TextUtils.isEmpty(url) ? SDK_BASE_URL + PATH_MATCH : url;
        execute(POST, target, new JSONObject(), success, error);
    }

    /**
     * Posts json to url. Either callback may be null.
     */
    public void postRequest(String url, JSONObject json, CallbackFactory.JsonSuccessCallback<JSONObject> success,
                            CallbackFactory.JsonErrorCallback error) {
        execute(POST, url, json, success, error);
    }

    /**
     * Same as postRequest; tag is not used.
     */
    public void postJson(Object tag, String url, JSONObject json, CallbackFactory.JsonSuccessCallback<JSONObject> success,
                         CallbackFactory.JsonErrorCallback error) {
        execute(POST, url, json, success, error);
    }

    /**
     * Fetches the session (announcement) answer. On any failure the callback gets null.
     */
    public void requestSession(CallbackFactory.JsonSuccessCallback<JSONObject> callback) {
        execute(GET, SDK_BASE_URL + PATH_SESSION, null, callback, error -> {
            if (callback != null) {
                callback.onResponse(null);
            }
        });
    }

    /**
     * Posts one analytics event to the SDK's event address.
     */
    public void sendEvent(TrackEvent event, CallbackFactory.JsonSuccessCallback<JSONObject> success,
                          CallbackFactory.JsonErrorCallback error) {
        JSONObject body = event != null ? event.toJson() : new JSONObject();
        execute(POST, SDK_BASE_URL + PATH_EVENT, body, success, error);
    }

    /**
     * Joins a base URL and a path with one slash between them. A path that is already an
     * absolute http(s) URL is used as it is; a null or empty base leaves the path alone.
     */
    public static String joinUrl(String baseUrl, String path) {
        String p = path == null ? "" : path;
        if (p.startsWith("http://") || p.startsWith("https://") || TextUtils.isEmpty(baseUrl)) {
            return p;
        }
        if (p.isEmpty()) {
            return baseUrl;
        }
        boolean baseSlash = baseUrl.endsWith("/");
        boolean pathSlash = p.startsWith("/");
        if (baseSlash && pathSlash) {
            return baseUrl + p.substring(1);
        }
        if (!baseSlash && !pathSlash) {
            return baseUrl + "/" + p;
        }
        return baseUrl + p;
    }

    /**
     * Appends params to url as a UTF-8 query string. Null values are sent as empty strings.
     */
    public static String appendQuery(String url, JSONObject params) {
        if (params == null || params.length() == 0) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char sep = url.indexOf('?') >= 0 ? '&' : '?';
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.opt(key);
            String text = value == null || value == JSONObject.NULL ? "" : String.valueOf(value);
            sb.append(sep).append(encode(key)).append('=').append(encode(text));
            sep = '&';
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    /**
     * Sends one request in the background. GET puts params into the query; POST and PUT send them
     * (or an empty object) as the JSON body.
     */
    public void execute(final String method, final String url, final JSONObject params,
                        final CallbackFactory.JsonSuccessCallback<JSONObject> success,
                        final CallbackFactory.JsonErrorCallback error) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            deliverError(error, new NetworkException("invalid url: " + url));
            return;
        }
        final String body = params != null ? params.toString() : null;
        executor.execute(() -> {
            try {
                JSONObject result = perform(method, url, body);
                deliverSuccess(success, result);
            } catch (NetworkException e) {
                deliverError(error, e);
            } catch (Exception e) {
                deliverError(error, new NetworkException(e.getClass().getSimpleName() + ": " + e.getMessage(), e));
            }
        });
    }

    private JSONObject perform(String method, String url, String jsonBody) throws IOException, NetworkException {
        boolean isGet = GET.equals(method);
        String target = url;
        if (isGet && jsonBody != null) {
            try {
                target = appendQuery(url, new JSONObject(jsonBody));
            } catch (JSONException ignored) {
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Accept", "application/json");
            if (!isGet) {
                byte[] bytes = (jsonBody != null ? jsonBody : "{}").getBytes(StandardCharsets.UTF_8);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                conn.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] data = readAll(in);
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                if (e.getKey() != null && e.getValue() != null && !e.getValue().isEmpty()) {
                    headers.put(e.getKey(), e.getValue().get(0));
                }
            }
            SizeFormatter response = new SizeFormatter(code, data, headers);
            if (code >= 400) {
                throw new HttpStatusException(response, "HTTP " + code + " " + method + " " + url);
            }
            String text = new String(data, StandardCharsets.UTF_8).trim();
            Object parsed;
            try {
                parsed = new JSONTokener(text).nextValue();
            } catch (JSONException e) {
                throw new HttpStatusException(response, "not JSON: " + e.getMessage());
            }
            if (!(parsed instanceof JSONObject)) {
                throw new HttpStatusException(response, "not a JSON object: " + abbreviate(text));
            }
            return (JSONObject) parsed;
        } finally {
            conn.disconnect();
        }
    }

    private static String abbreviate(String text) {
        return text.length() > 200 ? text.substring(0, 200) + "…" : text;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    private void deliverSuccess(CallbackFactory.JsonSuccessCallback<JSONObject> success, JSONObject result) {
        if (success != null) {
            mainHandler.post(() -> success.onResponse(result));
        }
    }

    private void deliverError(CallbackFactory.JsonErrorCallback error, NetworkException e) {
        if (error != null) {
            mainHandler.post(() -> error.onError(e));
        }
    }

    /**
     * A response that arrived but is not a usable answer; networkResponse holds it.
     */
    public static class HttpStatusException extends NetworkException {

        private final String detail;

        public HttpStatusException(SizeFormatter response, String detail) {
            super(response);
            this.detail = detail;
        }

        public int getStatusCode() {
            return networkResponse != null ? networkResponse.statusCode : 0;
        }

        @Override
        public String getMessage() {
            return detail;
        }
    }
}
