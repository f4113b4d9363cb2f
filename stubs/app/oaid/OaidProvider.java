/*
 * Stand-in for the OAID device-id library behind app.oaid (not served, and the phone makers' OAID
 * services it asks are not there): app.oaid's OaidCallback and OaidSource are that library's getter
 * and source interfaces under the app's package, and this is its facade. Plain: OAID is not
 * supported, so fetches answer onOAIDGetError at once and the OAID-family ids (OAID, VAID, UDID, app
 * set id) are empty. The Android ID is the device's own; the fallback and anonymous ids are random
 * UUIDs, kept in the app's preferences once initProvider has run.
 */
package app.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public final class OaidProvider {
    private static volatile Application application;
    private static String fallbackId;
    private static String anonymousId;

    private OaidProvider() {
    }

    public static void initProvider(Application app) {
        application = app;
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void requestOaid(Context context, OaidCallback callback) {
        fetchOaid(context, callback);
    }

    public static void fetchOaid(Context context, OaidCallback callback) {
        if (callback != null) {
            callback.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
        }
    }

    public static String loadCachedOaid() {
        return "";
    }

    public static String fetchUdid(Context context) {
        return "";
    }

    public static String fetchVaid(Context context) {
        return "";
    }

    public static String fetchAppSetId() {
        return "";
    }

    public static String fetchAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static synchronized String fetchFallbackId() {
        if (fallbackId == null) {
            fallbackId = storedUuid("fallback_id");
        }
        return fallbackId;
    }

    public static synchronized String fetchAnonymousId() {
        if (anonymousId == null) {
            anonymousId = storedUuid("anonymous_id");
        }
        return anonymousId;
    }

    private static String storedUuid(String key) {
        Application app = application;
        if (app == null) {
            return UUID.randomUUID().toString();
        }
        SharedPreferences prefs = app.getSharedPreferences("oaid_provider", Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
