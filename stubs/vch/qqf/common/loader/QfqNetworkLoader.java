// Stand-in for the maker's common SDK (vch.qqf.common), not served: the network loader the app implements.
package vch.qqf.common.loader;

import org.json.JSONObject;

/** GET and POST of a JSON body to base + path; the callback may be null. */
public interface QfqNetworkLoader {
    void getQfqDataWithPath(String base, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String base, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
