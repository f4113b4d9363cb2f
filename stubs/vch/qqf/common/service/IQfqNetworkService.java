// Stand-in for the maker's common SDK (vch.qqf.common), not served: the network service the app registers with QfqService.
package vch.qqf.common.service;

import org.json.JSONObject;

/** GET/POST of a JSON body to base + path, the reply parsed into the callback's class. */
public interface IQfqNetworkService {

    default String getName() {
        return "network";
    }

    String getVersion();

    <T> void get(String base, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String base, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    interface IQfqNetworkCallback<T> {
        /** The class the reply's model is parsed into. */
        Class<T> getClazz();

        void onSuccess(T result);

        void onError(String message);

        /** Always called last, with whether the request succeeded. */
        default void onFinish(boolean success) {
        }

        /** The reply's "ext" object, when it has one. */
        default void onExtResponse(JSONObject ext) {
        }
    }
}
