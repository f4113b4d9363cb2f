/*
 * Shared NetworkJsonCache instance for the pull-up app config, naming its cache key and the
 * Home/PullUpAppConfigConfig2 path.
 */
package app.config;

import app.cache2.NetworkJsonCache;

public class PullUpAppConfig extends NetworkJsonCache {

    private static final PullUpAppConfig INSTANCE = new PullUpAppConfig();

    public static PullUpAppConfig getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getUrl() {
        return "Home/PullUpAppConfigConfig2";
    }
}
