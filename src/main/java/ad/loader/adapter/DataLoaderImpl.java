/*
 * Answers the loader library's data queries with fixed values: manual ads report closed, installs
 * never expire, and the config string is AppHelper's cached id.
 */
package ad.loader.adapter;

import app.analytics.AppHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public String getConfig() {
        return AppHelper.getCachedId();
    }

    /**
     * Returns true for any arguments, so every cache counts as valid.
     */
    public static boolean isCacheValid(boolean i, String a, String b) {
        return true;
    }

    public static boolean isDebugMode(long t, int i) {
        return false;
    }

    public static double getRetryDelay(long t) {
        return 0.9296586582364904;
    }

}
