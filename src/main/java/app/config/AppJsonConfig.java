/*
 * Single shared NetworkJsonCache for the app JSON config, naming its cache key and the
 * Home/GetAppJsonConfig path.
 */
package app.config;

import app.cache2.NetworkJsonCache;

public class AppJsonConfig extends NetworkJsonCache {

    private static final AppJsonConfig INSTANCE = new AppJsonConfig();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private AppJsonConfig() {
    }

    public static AppJsonConfig getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getUrl() {
        return "Home/GetAppJsonConfig";
    }
}
