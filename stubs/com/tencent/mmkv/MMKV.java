/*
 * Stands in for com.tencent.mmkv.MMKV, Tencent's key-value store. The real class loads a native
 * library (libmmkv.so) that can't load on the JVM, so this replacement keeps the values in an
 * android.content.SharedPreferences file, one file per MMKV id. Only the members the app calls are
 * here. As with the real store, MMKV.initialize(Context) must run before defaultMMKV(); earlier
 * calls throw IllegalStateException.
 *
 * Values are untyped in the real store, so a key written as one type may be read as another. Here
 * int, long and boolean values convert between each other (a boolean reads as 1 or 0, a number
 * reads as true when it is not 0); any other mismatch reads as the default.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Keeps the application context; returns the folder the stores are kept in. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        synchronized (INSTANCES) {
            appContext = app != null ? app : context;
        }
        return new File(appContext.getFilesDir().getParentFile(), "shared_prefs").getPath();
    }

    public static MMKV defaultMMKV() {
        return withId(DEFAULT_ID);
    }

    private static MMKV withId(String id) {
        synchronized (INSTANCES) {
            if (appContext == null) {
                throw new IllegalStateException("MMKV.initialize(Context) has not been called");
            }
            MMKV kv = INSTANCES.get(id);
            if (kv == null) {
                kv = new MMKV(appContext.getSharedPreferences(id, Context.MODE_PRIVATE));
                INSTANCES.put(id, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs.edit().remove(key).commit();
        }
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue() != 0;
        }
        return defaultValue;
    }

    public int decodeInt(String key) {
        return (int) decodeNumber(key, 0);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return decodeNumber(key, defaultValue);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = prefs.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** The SharedPreferences-style reader of the real class. */
    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    /** The SharedPreferences.Editor-style writer of the real class; it writes at once. */
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    private long decodeNumber(String key, long defaultValue) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return defaultValue;
    }
}
