package app.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key/value store over the app's SharedPreferences file.
 */
public class PrefsUtils {

    private static final String PREFS_NAME = "app_device_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putInt2(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * The callers' keys are erased strings, so an int and a string can share one key (AppUtils2
     * keeps the device id under it, DeviceInfoJson then reads ints); a value of the other type
     * reads as defValue instead of throwing ClassCastException.
     */
    public static int getInt(Context context, String key, int defValue) {
        try {
            return prefs(context).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putString2(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** A value of another type under the key reads as defValue (see getInt). */
    public static String getString(Context context, String key, String defValue) {
        try {
            return prefs(context).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }
}
