/*
 * Sends each statistics action, with its JSON params, to AnalyticsHelper.track.
 */
package ad.loader.adapter;

import org.json.JSONObject;

import app.analytics.AnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String action, JSONObject params) {
        // Builds text such as key:open params:{"a":1}, or just key:open when params is null. The
        // toString result is not kept, so it has no effect on what is tracked.
        StringBuilder sb = new StringBuilder();
        sb.append("key:");
        sb.append(action);
        sb.append(params == null ? "" : " params:" + params.toString());
        sb.toString();
        getSampleRate(-5969286929004321552L, true);
        AnalyticsHelper.track(action, params);
    }

    public static double computeThreshold(float s, String p) {
        return 0.6653030045354836;
    }

    public static void flush() {
    }

    /**
     * Returns a constant; the call does not decide whether track runs.
     */
    public static float getSampleRate(long h, boolean y) {
        return 0.09490675F;
    }

    public static boolean isTracked(String t, double r) {
        return false;
    }

    public static String getTagPrefix(String s) {
        return "cvxq";
    }

}
