/*
 * Subclass of the AndroidX FileProvider that adds no behaviour of its own, only two static helpers
 * returning constant values regardless of arguments.
 */
package app.framework.sdk.common.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    
    public static long getCacheLimit() {
        return -2573356087065243721L;
    }
    
    public static String getStoragePath(long key, int code) {
        return "khj";
    }
}
