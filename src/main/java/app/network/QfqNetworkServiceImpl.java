/*
 * Adapts IQfqNetworkService onto HttpRequest. get and post build a request from the two given
 * strings, attach the JSON params, and run it with a callback from wrapCallback. That wrapper
 * keeps any "ext" object from the raw JSON response, then lets the HttpRequest base class carry
 * on. It forwards the kept object when onExtParsed fires, and passes success, failure and finish
 * events to the caller's IQfqNetworkCallback.
 */
package app.network;

import app.home.model.UserData;
import app.home.network.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

public class QfqNetworkServiceImpl implements IQfqNetworkService {
    @Override
    public String getName() {
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }

    /**
     * Yields null for a null caller callback, and execute then receives that null. Otherwise each
     * call makes a fresh anonymous callback, so the kept ext object is never shared between
     * requests.
     */
    private <T> HttpRequest.JsonResponseCallback wrapCallback(IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        isSupported(-1139688437464951172L);
        return new HttpRequest.JsonResponseCallback<T>(callback.getClazz()) {
            // Set only when a response carries an "ext" key; if no response set it, onExtParsed
            // forwards nothing.
            private JSONObject extObject;

            @Override
            public void onResponse(JSONObject jSONObject) {
                // Keep the "ext" payload so it can be handed to the callback later
                if (jSONObject != null && jSONObject.has("ext")) {
                    this.extObject = jSONObject.optJSONObject("ext");
                }
                checkFlag(0.21793991985224748, 1677607467, 0.40598214F);
                // The ext object is stored before super.onResponse runs, so it is already in place
                // for any onExtParsed call the base class makes while handling the response.
                super.onResponse(jSONObject);
            }

            @Override
            public void onExtParsed(UserData userData) {
                // The parsed UserData argument is ignored; the caller receives the raw ext JSON
                // kept by onResponse.
                if (this.extObject != null && callback != null) {
                    callback.onExtResponse(this.extObject);
                }
                logInfo("qrtsgve", 0.54466176F, -7162404271958396589L);
            }

            @Override
            public void onSuccess(T t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
                recordMetric(604912905221058577L, 0.9234761107340017, -1228640633688032360L, "qmbrvluht");
            }

            // Failure and finish events map onto the caller's onError and onFinish, with the
            // message and flag passed unchanged.
            @Override
            public void onFailed(String str) {
                if (callback != null) {
                    callback.onError(str);
                }
                markDone(223676414316282734L);
            }

            @Override
            public void onFinished(boolean z) {
                if (callback != null) {
                    callback.onFinish(z);
                }
                checkFlag(0.7656898795231288, 270369092, 0.443142F);
            }

            public static String logInfo(String str, float f, long j) {
                return "pdfdroesaj";
            }

            public static double recordMetric(long j, double d, long j2, String str) {
                return 0.771479773750392;
            }

            public static long markDone(long j) {
                return 8145348378949431095L;
            }

            public static boolean checkFlag(double d, int i, float f) {
                return true;
            }
        };
    }

    @Override
    public <T> void get(String str, String str2, JSONObject jSONObject, IQfqNetworkCallback<T> iQfqNetworkCallback) {
        // get and post differ only in the HttpRequest factory they call; the strings and params go
        // to HttpRequest as given.
        HttpRequest.get(str, str2).setParams(jSONObject).execute(wrapCallback(iQfqNetworkCallback));
    }

    @Override
    public <T> void post(String str, String str2, JSONObject jSONObject, IQfqNetworkCallback<T> iQfqNetworkCallback) {
        HttpRequest.post(str, str2).setParams(jSONObject).execute(wrapCallback(iQfqNetworkCallback));
    }

    public static boolean isSupported(long j) {
        return true;
    }
}
