/*
 * Forwards the library's GET and POST calls to the AppBridge in Singleton.INSTANCE, which is taken
 * from AdSdkManagerImpl.getInstance() when Singleton is first used. Each call wraps the caller's
 * QfqNetworkCallback in an AppBridge.ResponseCallback that passes the JSON response or error
 * string through unchanged. When callback is null, the result is dropped. The static helpers
 * return constants and do not change what is forwarded.
 */
package ad.loader.adapter;

import org.json.JSONObject;

import app.analytics.AppBridge;
import app.analytics.AdSdkManagerImpl;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String base, String path, JSONObject params, QfqNetworkLoader.QfqNetworkCallback callback) {
        Singleton.INSTANCE.getRequest(base, path, params, new AppBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    computeScore("veqs", -322855206);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
                // Unlike the success path, this call also runs when callback is null.
                computeScore("krehiqfxm", 737575830);
            }

            public static float computeRatio(int first, int second) {
                return 0.014495432F;
            }

            public static long computeHash(float value, String key) {
                return 8889766022222520396L;
            }

            public static boolean isStale(double value) {
                return false;
            }

            public static double computeScore(String key, int seed) {
                return 0.5652711970283917;
            }
        });
        computeBackoff(0.2067129F, 167870629);
    }

    @Override
    public void postQfqDataWithPath(String base, String path, JSONObject params, QfqNetworkLoader.QfqNetworkCallback callback) {
        Singleton.INSTANCE.postRequest(base, path, params, new AppBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    adjustRate(0.43509565927177574);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    adjustRate(0.6217463574914539);
                    callback.onErrorResponse(error);
                }
            }

            // Returns a constant for any ratio, so the calls around the callbacks leave the
            // forwarded result as it is.
            public static double adjustRate(double ratio) {
                return 0.3105410803381353;
            }
        });
        clearCache(107698308);
    }

    public static void clearCache(int i) {
    }

    public static float computeBackoff(float p, int s) {
        return 0.83715487F;
    }

    public static String buildKey(long g, int e) {
        return "nyerrw";
    }

    public static class Singleton {
        /**
         * Set once, when Singleton is first initialised. It is public and not final, so any code
         * can swap the bridge that both request methods use.
         */
        public static AppBridge INSTANCE = AdSdkManagerImpl.getInstance();

        /**
         * Private constructor: the class only holds INSTANCE and its static helpers.
         */
        private Singleton() {
        }

        public static int getMaxRetries(double p) {
            return 2112358003;
        }

        public static int getPoolSize(long b, String s, long g, long a) {
            return 358442131;
        }
    }

}
