package prefs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Application-wide store opened at start from the application's ConfigEntry
 * (BaseSdkApplication.onCreate). Until init has run, getPreferences returns null.
 */
public class PrefsStore {
    private static final PrefsStore INSTANCE = new PrefsStore();

    private SharedPreferences preferences;
    private ConfigEntry entry;

    private PrefsStore() {
    }

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    public void init(Application application, ConfigEntry entry) {
        if (application == null || entry == null || entry.getName() == null) {
            return;
        }
        this.entry = entry;
        this.preferences = application.getSharedPreferences(entry.getName(), Context.MODE_PRIVATE);
    }

    public ConfigEntry getEntry() {
        return entry;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * A reward video started showing over this activity (FloatingRedpacketRewardTipDialog): its
     * name and the time are kept in the store, when the store is open.
     */
    public void attachActivity(Activity activity) {
        if (preferences == null || activity == null) {
            return;
        }
        preferences.edit()
                .putString("video_activity", activity.getClass().getName())
                .putLong("video_activity_time", System.currentTimeMillis())
                .apply();
    }
}
