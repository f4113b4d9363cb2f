package app.device;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Helpers behind the analytics JS bridge and the start-up tasks: share text, open and resolve
 * pages and apps, app info as JSON, a cached install id, a per-process session id, a small
 * value store, a one-button dialog and the pending reward deep link.
 */
public class AnalyticsUtil {

    private static final String PREFS_NAME = "app_analytics";
    private static final String KEY_CACHED_ID = "cached_id";
    /** Key the reward deep link "videoId_reward" is saved under (e.g. by saveValue from a page). */
    public static final String KEY_REWARD_CODE = "reward_code";

    private static final String SESSION_ID = UUID.randomUUID().toString();

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void shareText(Activity activity, String content) {
        if (activity == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, content == null ? "" : content);
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (Exception e) {
            // no app can share text
        }
    }

    /** The saved reward deep link ("videoId_reward"), given once; "" when there is none. */
    public static String getRewardCode() {
        SharedPreferences prefs = prefs();
        String code = prefs.getString(KEY_REWARD_CODE, "");
        if (!TextUtils.isEmpty(code)) {
            prefs.edit().remove(KEY_REWARD_CODE).apply();
        }
        return code;
    }

    /** True when the app may not read the phone state (install tracking then stays off). */
    public static boolean isRestricted() {
        Context context = Utils.getApp();
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens uri (when given) with the package (when given), else starts the package's launcher
     * screen.
     */
    public static void openPage(Activity activity, String packageName, String uri) {
        if (activity == null) {
            return;
        }
        Intent intent = null;
        if (!TextUtils.isEmpty(uri)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
        } else if (!TextUtils.isEmpty(packageName)) {
            intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        }
        if (intent == null) {
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // nothing handles it
        }
    }

    /** The package of the app that would open url, or "" when none does. */
    public static String resolveUrl(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return "";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo info = activity.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            return "";
        }
        return info.activityInfo.packageName;
    }

    /** {"installed":bool,"versionName":..,"versionCode":..} for the package. */
    public static String queryAppInfo(String packageName) {
        JSONObject json = new JSONObject();
        try {
            PackageInfo info = null;
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    info = Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    info = null;
                }
            }
            json.put("installed", info != null);
            if (info != null) {
                json.put("versionName", info.versionName);
                json.put("versionCode", info.getLongVersionCode());
            }
        } catch (JSONException e) {
            // plain keys and values cannot fail here
        }
        return json.toString();
    }

    /** An id made on first use and kept in the app's preferences. */
    public static String getCachedId() {
        SharedPreferences prefs = prefs();
        String id = prefs.getString(KEY_CACHED_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_CACHED_ID, id).apply();
        }
        return id;
    }

    /** An id fixed for the life of the process. */
    public static String getSessionId() {
        return SESSION_ID;
    }

    public static void saveValue(String key, String value) {
        if (key == null) {
            return;
        }
        prefs().edit().putString(key, value).apply();
    }

    public static void showDialog(Activity activity, String title, String message, String buttonText) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(TextUtils.isEmpty(buttonText) ? "OK" : buttonText, null)
                .show();
    }
}
