/*
 * Builds a GET or POST request from a base URL, a path and JSON parameters, and hands it to the ad
 * SDK's settings object together with a JsonResponseCallback. execute checks that the joined URL
 * is a web URL, copies method, URL and parameters into the callback, then dispatches by the isGet
 * flag. The callback fails a reply on a nonzero status field; otherwise it converts the "model"
 * value to the caller's type and stores any "ext" block as UserData in UserManager. Transport
 * errors arrive through onErrorResponse, which reports failure the same way.
 */
package app.home.network;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.home.model.UserData;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSdk;

import app.analytics.AppBridge;

import app.feed.UserManager;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Fixed at construction by get() or post(); execute uses it to choose doGet or doPost.
     */
    private final boolean isGet;
    private String baseUrl;
    /**
     * Appended to baseUrl as is, with no separator added between them.
     */
    private String path;
    private JSONObject params;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }


    /**
     * Returns with no callback call when the joined URL fails the check, so neither onFailed nor
     * onFinished runs in that case. Otherwise the callback gets the request details before
     * dispatch, because logResponse reads them once the reply arrives.
     */
    public <T> void execute(JsonResponseCallback<T> callback) {
        if (!isValidUrl()) {
            return;
        }
        if (callback != null) {
            JsonResponseCallback.applyRequestInfo(callback, isGet, baseUrl + path, params);
        }
        if (isGet) {
            doGet(callback);
        } else {
            doPost(callback);
        }
    }

    private <T> void doGet(JsonResponseCallback<T> callback) {
        AdSdk.getSettings().getRequest(baseUrl, path, params, callback);
    }

    private <T> void doPost(JsonResponseCallback<T> callback) {
        AdSdk.getSettings().postRequest(baseUrl, path, params, callback);
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Replaces the whole parameter object, so values added earlier by addParam are lost, and later
     * addParam calls write into the object passed here.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * Stores the request path, which execute appends to baseUrl.
     */
    public HttpRequest onFailed(String path) {
        this.path = path;
        return this;
    }

    /**
     * Creates the parameter object on first use. A value that JSONObject.put rejects with
     * JSONException is dropped without notice, and the builder still returns itself.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    /**
     * String concatenation turns a null baseUrl or path into the text "null", so the WEB_URL
     * pattern always receives a string.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Does nothing with its arguments.
     */
    public static void mark(float a, float b, long c) {
    }

    /**
     * Carries the server's error text from checkStatus to onResponse, where it becomes the
     * onFailed message.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String detailMessage) {
            super(detailMessage);
        }

        /**
         * Returns a fixed value, as do the two helpers below.
         */
        public static long defaultCode() {
            return -3381331261764042504L;
        }

        public static String defaultLabel(double a, boolean b) {
            return "xull";
        }

        public static float defaultWeight(int a, boolean b) {
            return 0.3973289F;
        }
    }

    /**
     * Fills both baseUrl and path; the no-argument get() and post() leave them null, so setBaseUrl
     * and onFailed must be called before execute.
     */
    public static HttpRequest get(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.setBaseUrl(baseUrl).onFailed(path);
        return request;
    }

    public static HttpRequest post(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        request.setBaseUrl(baseUrl).onFailed(path);
        return request;
    }

    public static HttpRequest get() {
        return new HttpRequest(true);
    }

    public static HttpRequest post() {
        return new HttpRequest(false);
    }

    /**
     * Subclasses override any of onSuccess, onExtParsed, onFailed and onFinished, which are empty
     * by default. Each constructor sets only one of modelClass and modelType, and parseModel uses
     * whichever is set to convert the "model" value.
     */
    public static abstract class JsonResponseCallback<T> implements AppBridge.ResponseCallback {

        private Class<T> modelClass;
        private Type modelType;

        /**
         * Set by execute through applyRequestInfo and read only by logResponse.
         */
        private boolean requestIsGet;
        private String requestUrl;
        private JSONObject requestParams;

        /**
         * Set only when checkStatus fails, and never cleared afterwards.
         */
        private String errorMessage;

        public JsonResponseCallback(Class<T> modelClass) {
            this.modelClass = modelClass;
        }

        public JsonResponseCallback(Type modelType) {
            this.modelType = modelType;
        }

        /**
         * Static so HttpRequest can reach the private setRequestInfo; the raw parameter type
         * accepts a callback of any T.
         */
        public static void applyRequestInfo(JsonResponseCallback callback, boolean isGet, String requestUrl, JSONObject requestParams) {
            callback.setRequestInfo(isGet, requestUrl, requestParams);
        }

        private void setRequestInfo(boolean isGet, String requestUrl, JSONObject requestParams) {
            this.requestIsGet = isGet;
            this.requestUrl = requestUrl;
            this.requestParams = requestParams;
        }

        public void onSuccess(T t) {
        }

        public void onExtParsed(UserData walletExt) {
        }

        public void onFailed(String error) {
        }

        public void onFinished(boolean success) {
        }

        /**
         * Final so that a transport error always reports onFailed followed by onFinished(false).
         */
        @Override
        public final void onErrorResponse(String error) {
            onFailed(error);
            onFinished(false);
        }

        /**
         * success turns true as soon as the status check passes, before parsing, so onFinished and
         * the log reflect the status alone. Only QfqHttpException is caught. The order is status,
         * model, ext, then onSuccess, so onExtParsed runs first and UserManager already holds the
         * new ext when onSuccess receives the model.
         */
        @Override
        public void onResponse(JSONObject jsonObject) {
            boolean success = false;
            try {
                checkStatus(jsonObject);
                success = true;
                T model = parseModel(jsonObject);
                parseExt(jsonObject);
                onSuccess(model);
            } catch (QfqHttpException e) {
                this.errorMessage = e.getMessage();
                onFailed(errorMessage);
            } finally {
                // Runs on both paths, and also when a parse step throws, before that exception
                // leaves the method.
                onFinished(success);
                logResponse(success, jsonObject);
            }
        }

        /**
         * A missing or non-object "ext" leaves UserManager untouched and skips onExtParsed.
         */
        private void parseExt(JSONObject jsonObject) {
            JSONObject extJson = jsonObject.optJSONObject("ext");
            if (extJson != null) {
                UserData wallet = QfqStringUtil.fromJson(extJson.toString(), UserData.class);
                UserManager.getInstance().setWalletExt(wallet);
                onExtParsed(wallet);
            }
        }

        /**
         * Returns null when "model" is absent or when its value's text is "null". For JSONObject
         * the raw value is cast without conversion, for String its text is used, and any other
         * class goes through fromJson. Without modelClass, modelType drives fromJson instead.
         * Example: {"model":{"id":1}} with String.class yields the text {"id":1}.
         */
        @SuppressWarnings("unchecked")
        private T parseModel(JSONObject jsonObject) {
            T model = null;
            if (jsonObject.has("model")) {
                Object modelJson = jsonObject.opt("model");
                String jsonStr;
                if (modelJson != null && !"null".equals(modelJson.toString())) {
                    jsonStr = modelJson.toString();
                    if (modelClass != null) {
                        if (modelClass == JSONObject.class) {
                            model = (T) modelJson;
                        } else if (modelClass == String.class) {
                            model = (T) modelJson.toString();
                        } else {
                            model = QfqStringUtil.fromJson(jsonStr, modelClass);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(jsonStr, modelType);
                    }
                }
            }
            return model;
        }

        // 仅拼接响应信息，不做输出
        private void logResponse(boolean success, JSONObject jsonObject) {
            // The Message section appears only when an earlier status failure left errorMessage
            // non-empty.
            String log = "Response\n" +
                    "┌-------------------------------------------------------------------------------------------------------\n" +
                    "|\n" +
                    "| Result: " + success + "\n" +
                    "|\n" +
                    "| Method: " + (requestIsGet ? "GET" : "POST") + "\n" +
                    "|\n" +
                    "| Url: " + requestUrl + "\n" +
                    "|\n" +
                    "| Params: " + requestParams + "\n" +
                    "|\n" +
                    "| Response: " + jsonObject + "\n" +
                    "|\n" +
                    (!TextUtils.isEmpty(errorMessage) ? "| Message: " + errorMessage + "\n" +
                            "|\n" : "") +
                    "└-------------------------------------------------------------------------------------------------------\n";
        }

        /**
         * "statuscode" takes precedence: when it is present, "status" is never read, and a nonzero
         * value throws with the "error" text. Under "status", the message comes from "msg", else
         * "message", else it is empty. Example: {"status":2,"message":"busy"} has no "msg", so the
         * exception carries "busy". A reply with neither field passes.
         */
        private void checkStatus(JSONObject jsonObject) throws QfqHttpException {
            try {
                // A JSONException, such as a non-numeric status or a missing "error", fails the
                // response.
                if (jsonObject.has("statuscode")) {
                    int status = jsonObject.getInt("statuscode");
                    if (status != 0) {
                        String errorMsg = jsonObject.getString("error");
                        throw new QfqHttpException(errorMsg);
                    }
                } else if (jsonObject.has("status")) {
                    int status = jsonObject.getInt("status");
                    if (status != 0) {
                        String key = "msg";
                        if (!jsonObject.has(key)) {
                            String message = "message";
                            key = jsonObject.has(message) ? message : "";
                        }
                        String errorMsg = key.isEmpty() ? "" : jsonObject.getString(key);
                        throw new QfqHttpException(errorMsg);
                    }
                }
            } catch (JSONException e) {
                // Rewraps the error so the single catch in onResponse also handles malformed
                // status fields.
                throw new QfqHttpException(e.getMessage());
            }
        }

        /**
         * Returns a fixed value, as do the helpers below; the arguments are ignored.
         */
        public static float weightOf(float a, int b, String tag) {
            return 0.06710911F;
        }

        public static int codeOf(String tag) {
            return 2082289342;
        }

        public static double baseWeight() {
            return 0.9871160030562816;
        }

        public static long stampOf(long a, double b, long c, boolean d) {
            return -5421408474645889483L;
        }

        public static boolean accepts(String tag) {
            return true;
        }

    }
}
