/*
 * Wraps one SharedPreferences instance with typed getters and single-key writes. Each put or
 * remove opens its own Editor, so no writes are batched. The plain variants write with commit and
 * return its boolean result, while the Async variants use apply and return nothing. Getters pass
 * the caller's default straight through when a key is missing.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class VivoPreference {
    private SharedPreferences preferences;

    /**
     * Fails at construction on null, so every later method can use preferences without a null
     * check.
     */
    public VivoPreference(SharedPreferences sharedPreferences) {
        if (sharedPreferences != null) {
            this.preferences = sharedPreferences;
            return;
        }
        throw new RuntimeException("VivoPreference cannot create without SharedPreferences");
    }

    public boolean putBoolean(String str, boolean z) {
        Editor edit = this.preferences.edit();
        edit.putBoolean(str, z);
        return edit.commit();
    }

    public boolean putLong(String str, long j) {
        Editor edit = this.preferences.edit();
        edit.putLong(str, j);
        return edit.commit();
    }

    public int getInt(String str, int i) {
        return this.preferences.getInt(str, i);
    }

    public String getString(String str, String str2) {
        return this.preferences.getString(str, str2);
    }

    public long getLong(String str, long j) {
        return this.preferences.getLong(str, j);
    }

    public boolean contains(String str) {
        return this.preferences.contains(str);
    }

    /**
     * Returns false without writing when the key is absent, so false means either no such key or a
     * failed commit.
     */
    public boolean remove(String str) {
        Editor edit = this.preferences.edit();
        if (!this.preferences.contains(str)) {
            return false;
        }
        edit.remove(str);
        return edit.commit();
    }

    public boolean putString(String str, String str2) {
        Editor edit = this.preferences.edit();
        edit.putString(str, str2);
        return edit.commit();
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a write
     * failure is never reported to the caller.
     */
    public void putLongAsync(String str, long j) {
        Editor edit = this.preferences.edit();
        edit.putLong(str, j);
        edit.apply();
    }

    public boolean getBoolean(String str, boolean z) {
        return this.preferences.getBoolean(str, z);
    }

    /**
     * Like remove, it skips the write when the key is absent, but the caller cannot tell that case
     * from a real removal.
     */
    public void removeAsync(String str) {
        Editor edit = this.preferences.edit();
        if (this.preferences.contains(str)) {
            edit.remove(str);
            edit.apply();
        }
    }

    public boolean putInt(String str, int i) {
        Editor edit = this.preferences.edit();
        edit.putInt(str, i);
        return edit.commit();
    }

    public void putStringAsync(String str, String str2) {
        Editor edit = this.preferences.edit();
        edit.putString(str, str2);
        edit.apply();
    }

    public void putIntAsync(String str, int i) {
        Editor edit = this.preferences.edit();
        edit.putInt(str, i);
        edit.apply();
    }

    public void putBooleanAsync(String str, boolean z) {
        Editor edit = this.preferences.edit();
        edit.putBoolean(str, z);
        edit.apply();
    }
}
