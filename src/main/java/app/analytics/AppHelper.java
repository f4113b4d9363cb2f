package app.analytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

import ad.sdk.init.AdSdkManager;
import ads.DialogAdProvider;
import ads.TokenDialog;
import app.ads2.AdLauncher;
import app.ads2.DialogTokenHolder;
import app.codec.StringDecoder;
import app.sdk.ad.common.bean.UserInfoBean;

/**
 * Static device, app and navigation helpers: ids and tokens of this device and of the signed-in
 * member (from the ad SDK's stored user info and server config), bar sizes, web-page launching,
 * install checks and the dialog loaders.
 */
public final class AppHelper {

    private static final String TAG = "AppHelper";
    private static final String PREFS = "app_helper";
    private static final long DAY_MS = 24L * 60L * 60L * 1000L;
    private static final String BROWSER_ACTIVITY = "com.sdk.core.module.activity.BrowserActivity";

    private AppHelper() {
    }

    /** Called back with the outcome of an install prompt (0 started, -1 failed). */
    public interface InstallCallback {
        void onResult(int result);
    }

    private static Context context() {
        return Utils.getApp();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- ids and tokens ----

    /** The signed-in member's id from the stored user info; the cached user id before that. */
    public static String getDeviceToken() {
        AdSdkManager manager = AdSdkManager.getInstance();
        UserInfoBean info = manager.getAdInfoResponse();
        if (info != null && info.getModel() != null && !TextUtils.isEmpty(info.getModel().getId())) {
            return info.getModel().getId();
        }
        String cached = manager.getCachedUserId();
        return cached == null ? "" : cached;
    }

    /** This device's id (Settings.Secure.ANDROID_ID). */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        try {
            String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** The user id the app gave the ad SDK at start; the device id if none. */
    public static String getUserToken() {
        String userId = AdSdkManager.getInstance().getDeviceId();
        return TextUtils.isEmpty(userId) ? getDeviceId() : userId;
    }

    /** The config string the ad SDK cached from the server. */
    public static String getCachedId() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    /** The app's id at the ad platform (server config, else the user id). */
    public static String getChannelId() {
        String id = AdSdkManager.getInstance().getAppId();
        return id == null ? "" : id;
    }

    /** The ad platform the server config names. */
    public static String getPlatformName() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            String platform = AdSdkManager.getInstance().getAdConfig().getPlatform_str();
            return platform == null ? "" : platform;
        }
        return "";
    }

    /** The channel key the app gave the ad SDK. */
    public static String getAppKey() {
        String key = AdSdkManager.getInstance().getAppKey();
        return key == null ? "" : key;
    }

    /** The Pangle (CSJ) id of the server config. */
    public static String getRegion() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            String aid = AdSdkManager.getInstance().getAdConfig().getAid();
            return aid == null ? "" : aid;
        }
        return "";
    }

    public static int getTurnCount() {
        return AdSdkManager.getInstance().getAdConfig() == null ? 0 : AdSdkManager.getInstance().getAdConfig().getTurn();
    }

    public static int getAdTurnCount() {
        return AdSdkManager.getInstance().getAdConfig() == null ? 0 : AdSdkManager.getInstance().getAdConfig().getAdTurn();
    }

    /** Whether the server config asks for a confirm dialog before ad downloads install. */
    public static boolean isInstalled() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0;
    }

    /** Days since the member registered (server config's register time), at least 1. */
    public static int getRegisterDays() {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return 1;
        }
        long registered = AdSdkManager.getInstance().getAdConfig().getRegister_time();
        if (registered <= 0) {
            return 1;
        }
        if (registered < 100000000000L) {
            registered *= 1000L; // seconds
        }
        return daysSince(registered);
    }

    /** Days since this app was first installed, at least 1. */
    public static int getInstallDays() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
            return daysSince(info.firstInstallTime);
        } catch (Exception e) {
            return 1;
        }
    }

    private static int daysSince(long time) {
        long diff = System.currentTimeMillis() - time;
        return diff <= 0 ? 1 : (int) (diff / DAY_MS) + 1;
    }

    public static String getVersionName() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The count kept for an ad type (how many times it was used today). */
    public static int resolveCode(int adType) {
        return prefs().getInt("code_" + adType + "_" + (System.currentTimeMillis() / DAY_MS), 0);
    }

    /** s as a JSON string literal. */
    public static String encodeJson(String s) {
        return JSONObject.quote(s == null ? "" : s);
    }

    /** A JSON object describing this device, with extra under "extra". */
    public static String buildDeviceJson(String extra) {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", getDeviceId());
            json.put("memberId", getDeviceToken());
            json.put("oaid", AdSdkManager.getInstance().getOaid());
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("versionName", getVersionName());
            json.put("extra", extra);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    // ---- bars ----

    public static int getStatusBarHeight(Activity activity) {
        Resources res = activity != null ? activity.getResources() : context().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources res = activity != null ? activity.getResources() : context().getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Whether the screen has a cut-out (notch) at the top. */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        return decor.getRootWindowInsets() != null && decor.getRootWindowInsets().getDisplayCutout() != null;
    }

    /**
     * Styles the status bar of a page: its color, light icons when lightIcons (dark otherwise),
     * and the content drawn under the bar when translucent.
     */
    public static void launchBrowser(Activity activity, boolean lightIcons, String color, boolean translucent) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        try {
            window.setStatusBarColor(Color.parseColor(color));
        } catch (Exception ignored) {
        }
        int flags = window.getDecorView().getSystemUiVisibility();
        if (translucent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (lightIcons) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    // ---- pages and apps ----

    /**
     * Opens url: type 1 in the system browser, otherwise in the app's browser page with title.
     */
    public static void sendEvent(int type, String url, String title, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (type == 1) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(activity, BROWSER_ACTIVITY);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            intent.putExtra("title", title);
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "sendEvent: " + e);
        }
    }

    /** Opens the auth page redirectUri for the dialog token. */
    public static void handleResult(int authType, String token, Activity activity, String redirectUri) {
        if (TextUtils.isEmpty(redirectUri)) {
            return;
        }
        String url = redirectUri + (redirectUri.contains("?") ? "&" : "?") + "token=" + Uri.encode(token) + "&type=" + authType;
        sendEvent(0, url, null, activity);
    }

    /** Opens the app's settings page for large or small inserts, titled title. */
    public static void openSettings(Activity activity, int isLarge, String title) {
        if (activity == null) {
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            intent.putExtra("large", isLarge);
            intent.putExtra("title", title);
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "openSettings: " + e);
        }
    }

    /** Whether packageName is installed on this device (PackageManager). */
    public static boolean isPackageInstalled(Context context, String packageName, String extra) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        Context ctx = context != null ? context : context();
        try {
            ctx.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the download of an app's package at url (the system's handler for it). */
    public static void openDownload(Activity activity, String url, String name, String packageName, String extra) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.putExtra(Intent.EXTRA_TITLE, name);
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "openDownload: " + e);
        }
    }

    /**
     * Prompts to install an app whose package file was downloaded: info carries public fields
     * fileAddress (the file or its URL) and packageName. The callback gets 0 when the prompt
     * started, -1 otherwise.
     */
    public static void loadWithCallback(Activity activity, Object info, InstallCallback callback) {
        int result = -1;
        try {
            String file = (String) info.getClass().getField("fileAddress").get(info);
            if (activity != null && !TextUtils.isEmpty(file)) {
                Uri uri = file.startsWith("http") || file.startsWith("content:") || file.startsWith("file:")
                        ? Uri.parse(file) : Build.VERSION.SDK_INT >= 24
                        ? androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", new java.io.File(file))
                        : Uri.fromFile(new java.io.File(file));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
                result = 0;
            }
        } catch (Exception e) {
            Log.w(TAG, "loadWithCallback: " + e);
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    // ---- dialogs, config, reports ----

    /** A new reward-dialog loader. */
    public static DialogAdProvider createLoader() {
        return new AdLauncher();
    }

    /** A new token dialog. */
    public static TokenDialog createAdapter() {
        return new DialogTokenHolder();
    }

    /** Keeps the last dialog result (config data), and counts the day's uses of its ad type. */
    public static void saveConfig(String data) {
        prefs().edit().putString("config", data).apply();
        try {
            int type = new JSONObject(data).optInt("adtype", -1);
            if (type >= 0) {
                String key = "code_" + type + "_" + (System.currentTimeMillis() / DAY_MS);
                prefs().edit().putInt(key, prefs().getInt(key, 0) + 1).apply();
            }
        } catch (Exception ignored) {
        }
    }

    /** Reports a library event to the analytics (SensorsData) with its parameters. */
    public static void reportError(String tag, String event, String param1, String param2, String param3) {
        JSONObject props = new JSONObject();
        try {
            props.put("tag", tag);
            props.put("param1", param1);
            props.put("param2", param2);
            props.put("param3", param3);
        } catch (Exception ignored) {
        }
        AnalyticsHelper.track(event, props);
    }
}
