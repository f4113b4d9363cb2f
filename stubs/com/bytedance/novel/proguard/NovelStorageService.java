/* Stand-in for the novel SDK (not served; content service not rebuilt): the storage service: named stores of text over SharedPreferences. */
package com.bytedance.novel.proguard;

import android.content.Context;
import android.content.SharedPreferences;

public class NovelStorageService {

    /** One named store. */
    public static class Storage {
        private final SharedPreferences prefs;

        Storage(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String get(String key, String defValue) {
            return prefs.getString(key, defValue);
        }

        public void put(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }

        public void remove(String key) {
            prefs.edit().remove(key).apply();
        }
    }

    public Storage getStorage(Context context, String name) {
        return new Storage(context.getSharedPreferences("novel_" + name, Context.MODE_PRIVATE));
    }
}
