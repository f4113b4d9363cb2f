// Stand-in for the maker's common SDK (vch.qqf.common), not served: the statistics sink the app implements.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String action, JSONObject params);
}
