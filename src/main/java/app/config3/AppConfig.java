/*
 * Supplies one shared cache for the app configuration, built on NetworkJsonCache by giving it a
 * request path and a cache key. The instance is created once, when the nested holder class is
 * initialized, and both getInstance methods return that same object.
 */
package app.config3;

import app.cache2.NetworkJsonCache;

public class AppConfig extends NetworkJsonCache {

    private AppConfig() {
        seed(-1686662781, 0.2825421651357123, -669274637, 2316184663331878359L);
    }

    public static class InstanceHolder {
        private static AppConfig singleton = new AppConfig();

        public static AppConfig getInstance() {
            return singleton;
        }

        public static long hashKey(String product, int count) {
            return -3112064261745558411L;
        }
    }

    public static AppConfig getInstance() {
        return InstanceHolder.getInstance();

    }

    @Override
    public String getUrl() {
        return "Home/GetAppConfig";
    }

    @Override
    public String getCacheKey() {
        return "AppConfigKey";
    }

    public static int code(float size, boolean enable, int add) {
        return -1884102423;
    }

    public static double ratio() {
        return 0.5938190830499838;
    }

    /**
     * Ignores its arguments and returns a constant, so the call in the constructor changes
     * nothing.
     */
    public static long seed(int add, double factor, int rate, long b) {
        return -6287720072312380957L;
    }

    public static String sign(int level, long index, float boost, String tag) {
        return "xtid";
    }
}
