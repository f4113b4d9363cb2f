package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the ids that app.rules.ScriptCall.applyTid hands over ("tid" rules), one id per type, in
 * the app's preferences.
 */
public class EventTracker {

    private static final String PREFS_NAME = "event_tracker";
    private static volatile EventTracker instance;

    private final SharedPreferences prefs;

    private EventTracker(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static EventTracker get(Context context) {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker(context);
                }
            }
        }
        return instance;
    }

    public void track(String type, String id) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id)) {
            return;
        }
        prefs.edit().putString(type, id).apply();
    }
}
