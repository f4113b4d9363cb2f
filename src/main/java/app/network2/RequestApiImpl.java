package app.network2;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.framework.sdk.common.core.error.NetworkException;
import sdk.core.RequestApi;

/**
 * The sdk.core RequestApi (what app.util3.RequestBuilder sends through) over the app's transport,
 * ApiClient: fetchData is a GET with the params as query, postData a POST with a JSON body, both
 * to baseUrl + path. An answer whose "statuscode" or "status" is nonzero is an error (text from
 * "error", "msg" or "message"); otherwise "ext" goes to onExtResponse, "model" (parsed into
 * getClazz(); JSONObject and String taken as they are) to onSuccess, then onFinish(true). Errors
 * go to onError, then onFinish(false). All on the main looper.
 */
public class RequestApiImpl implements RequestApi {

    private static final Gson GSON = new Gson();

    @Override
    public String getName() {
        return RequestApi.class.getName();
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public <T> void fetchData(String url, String cacheKey, JSONObject queryParams, RequestCallback<T> callback) {
        send(ApiClient.GET, url, cacheKey, queryParams, callback);
    }

    @Override
    public <T> void postData(String url, String cacheKey, JSONObject queryParams, RequestCallback<T> callback) {
        send(ApiClient.POST, url, cacheKey, queryParams, callback);
    }

    private <T> void send(String method, String baseUrl, String path, JSONObject params, RequestCallback<T> callback) {
        ApiClient.getInstance().execute(method, ApiClient.joinUrl(baseUrl, path), params,
                response -> deliver(response, callback),
                error -> fail(callback, messageOf(error)));
    }

    private static String messageOf(NetworkException e) {
        String msg = e.getMessage();
        if ((msg == null || msg.isEmpty()) && e.getCause() != null) {
            msg = e.getCause().toString();
        }
        return msg == null || msg.isEmpty() ? "network error" : msg;
    }

    private static <T> void fail(RequestCallback<T> callback, String error) {
        if (callback != null) {
            callback.onError(error);
            callback.onFinish(false);
        }
    }

    /**
     * The status error's text, or null when the answer passes.
     */
    static String statusError(JSONObject json) {
        if (json.has("statuscode")) {
            if (json.optInt("statuscode", 0) != 0) {
                return json.optString("error");
            }
        } else if (json.has("status") && json.optInt("status", 0) != 0) {
            return json.has("msg") ? json.optString("msg") : json.optString("message");
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(JSONObject json, RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        String error = statusError(json);
        if (error != null) {
            fail(callback, error);
            return;
        }
        T model;
        try {
            Object raw = json.opt("model");
            Class<T> clazz = callback.getClazz();
            if (raw == null || raw == JSONObject.NULL) {
                model = null;
            } else if (clazz == null || clazz == JSONObject.class) {
                model = (T) (raw instanceof JSONObject ? raw : new JSONObject(raw.toString()));
            } else if (clazz == String.class) {
                model = (T) raw.toString();
            } else {
                model = GSON.fromJson(raw.toString(), clazz);
            }
        } catch (RuntimeException | JSONException e) {
            fail(callback, "bad model: " + e.getMessage());
            return;
        }
        JSONObject ext = json.optJSONObject("ext");
        if (ext != null) {
            callback.onExtResponse(ext);
        }
        callback.onSuccess(model);
        callback.onFinish(true);
    }
}
