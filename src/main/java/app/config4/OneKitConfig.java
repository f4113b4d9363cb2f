/*
 * Reads settings from Android string resources named "onekit_" plus a key in the app's own
 * package. getStringConfig does the lookup, and the boolean, int and array readers parse its
 * result. Each reader returns a default (false, 0 or an empty array) when the resource is missing.
 */
package app.config4;

import android.content.Context;

/**
 * Configuration parameters.
 */
public class OneKitConfig {
    public static final String PREFIX = "onekit_";

    public static final String PRIVACY_MODE_KEY = "privacy_mode";
    public static final String IMAGEX_TOKEN_KEY = "imagex_token";
    public static final String ENCODED_AUTH_CODE_KEY = "imagex_encoded_auth_code";
    public static final String VERSION_KEY = "version";
    public static final String APP_ID_KEY = "app_id";

    public static boolean getBooleanConfig(Context context, String key) {

        String value = getStringConfig(context, key);

        if (value != null) {
            return Boolean.parseBoolean(value);
        }

        return false;
    }

    public static String getStringConfig(Context context, String key) {

        String stringPref = PREFIX + key;
        // getIdentifier returns 0 when no such resource exists. For key "app_id" the name looked
        // up is onekit_app_id.
        int id = context.getResources().getIdentifier(stringPref, "string", context.getPackageName());
        if (id != 0) {
            return context.getResources().getString(id);
        }

        return null;
    }

    public static String[] getStringArrayConfig(Context context, String key) {

        String value = getStringConfig(context, key);

        if (value != null) {
            return value.split(",");
        }

        return new String[0];
    }

    public static int getIntConfig(Context context, String key) {
        String value = getStringConfig(context, key);

        if (value != null) {
            // parseInt throws NumberFormatException on non-numeric text, including an empty
            // resource. A missing resource gives 0, which cannot be told apart from a stored "0".
            return Integer.parseInt(value);
        }
        return 0;
    }
}
