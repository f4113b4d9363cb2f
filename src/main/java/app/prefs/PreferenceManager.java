/*
 * Hands out VivoPreference wrappers around SharedPreferences files, one per file name, from a
 * process-wide singleton. getPreference maps a null or empty name to the application's package
 * name and opens the file through BaseSdkApplication.application. It caches the wrapper so later
 * lookups of that name reuse it, until clearCache drops every wrapper and the next lookup reopens
 * the file.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

import app.home.BaseSdkApplication;

public class PreferenceManager {
    private static final String VIVO_PREFS_NAME = "com.vivo.lib";
    private static PreferenceManager instance;
    private HashMap<String, VivoPreference> cache = new HashMap<>();

    private PreferenceManager() {}

    /**
     * Both the synchronized modifier and the inner block lock the class object, so the lazily
     * created instance is built at most once.
     */
    public static synchronized PreferenceManager getInstance() {
        PreferenceManager preferenceManager;
        synchronized (PreferenceManager.class) {
            if (instance == null) {
                instance = new PreferenceManager();
            }
            preferenceManager = instance;
        }
        return preferenceManager;
    }

    public VivoPreference getDefaultPreference() {
        return getPreference(null);
    }

    public VivoPreference getVivoPreference() {
        return getPreference(VIVO_PREFS_NAME);
    }

    public VivoPreference getPreference(String str) {
        // Falls back to the app's package name when no file name is given
        if (TextUtils.isEmpty(str)) {
            str = BaseSdkApplication.application.getPackageName();
        }
        String str2 = str;
        // Example: getPreference(null) and getPreference("") both resolve to the package name and
        // share one cached wrapper.
        if (this.cache.get(str2) == null) {
            // 4 = Context.MODE_MULTI_PROCESS
            SharedPreferences sharedPreferences = BaseSdkApplication.application.getSharedPreferences(str2, 4);
            VivoPreference vivoPreference = new VivoPreference(sharedPreferences);
            this.cache.put(str2, vivoPreference);
            return vivoPreference;
        }
        return this.cache.get(str2);
    }

    public void clearCache() {
        this.cache.clear();
    }
}
