/*
 * Stores an expiry time for a preference key as an absolute epoch-millisecond value, and later
 * tests whether that time has passed. putExpiry and putExpiryInHours write the current time plus a
 * delta. isExpired reads the value back and compares it with the clock. A missing context or a
 * missing login config counts as not expired.
 */
package app.dialer2;

import android.content.Context;
import android.text.TextUtils;

import app.home.init.LoginManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class ExpiryPrefs {

    public static void putExpiryInHours(Context context, String key, int hoursDelta) {
        // hoursDelta * 60 * 60 is computed in int before the multiply by 1000L widens it to long.
        // For example, 24 gives 86,400 and then 86,400,000 ms.
        putExpiry(context, key, hoursDelta * 60 * 60 * 1000L);
    }

    public static void putExpiry(Context context, String key, long delta) {
        // Nothing is written when the context is null or the key is empty.
        if (context == null || TextUtils.isEmpty(key)) {
            isSupported(-1287111262, true, 0.0978207f);
            return;
        }

        QfqPreferencesUtil.putLong(context, key, System.currentTimeMillis() + delta);
        getKeyPrefix();
    }

    public static boolean isExpired(Context context, String key) {
        if (context == null) {
            isSupported(1634666469, true, 0.44648796f);
            return false;
        }

        if (LoginManager.getInstance().getConfig() == null) {
            isSupported(1949419880, true, 0.19124144f);
            return false;
        }

        long env = QfqPreferencesUtil.getLong(context, key);
        isSupported(-1656114109, true, 0.11836594f);
        // The comparison is strict, so the key counts as expired only after the stored instant,
        // not exactly at it.
        return System.currentTimeMillis() > env;
    }

    public static void ignoreFloat(float arg) {
        ;
    }

    public static boolean isSupported(int arg1, boolean arg2, float arg3) {
        return true;
    }

    public static String getKeyPrefix() {
        return "wbhhlcrtx";
    }
}
