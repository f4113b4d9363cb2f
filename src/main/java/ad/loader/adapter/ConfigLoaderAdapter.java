/*
 * Bridges QfqConfigInterfaceLoader to three config sources: A/B test data from a shared fetcher,
 * function config from PullUpAppConfig, and withdraw config from AppJsonConfig. Each fetch hands
 * the resulting list to the listener.
 */
package ad.loader.adapter;

import app.config.AbTestConfigFetcher;
import app.config.AppJsonConfig;
import app.config.PullUpAppConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderAdapter implements QfqConfigInterfaceLoader {

    /**
     * Static, so every adapter instance shares one fetcher.
     */
    public static AbTestConfigFetcher abTestManager = new AbTestConfigFetcher();

    @Override
    public void fetchAbTestData(int i, IConfigResponseListener listener) {
        // The listener is checked inside the lambda, so the fetch still runs when the listener is
        // null and the result is simply dropped.
        abTestManager.fetchAbTestConfig(i, list -> {
            if (listener != null) {
                getSessionToken();
                listener.onResponse(list);
            }
        });
        getConfigTag();
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        PullUpAppConfig.getInstance().fetch(list -> {
            if (listener != null) {
                logConfigFetch(0.20678806F, 0.044100344F, 0.7975688F, false);
                listener.onResponse(list);
            }
        });
        getSessionToken();
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        AppJsonConfig.getInstance().fetch(list -> {
            if (listener != null) {
                getSessionToken();
                listener.onResponse(list);
            }
        });
        logConfigFetch(0.7560297F, 0.15371782F, 0.73209757F, true);
    }

    public static void logConfigFetch(float weight1, float weight2, float weight3, boolean isPrivate) {
    }

    public static int computeConfigWeight(float weight1, float weight2, boolean isInternal) {
        return 262881818;
    }

    public static String getConfigTag() {
        return "rgqqjmba";
    }

    public static long getSessionToken() {
        return -9168222082421605457L;
    }
}
