// Stand-in for the maker's common SDK (vch.qqf.common), not served: the remote config loader the app implements.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int testId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    /** Receives the config, or null when it could not be had. */
    interface IConfigResponseListener {
        void onResponse(JSONObject config);
    }
}
