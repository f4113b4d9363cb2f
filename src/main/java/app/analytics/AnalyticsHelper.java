/*
 * Wraps the Sensors Data SDK for the app: init starts it on the main thread, identifies the user
 * with a prefixed device id and registers super properties. track sends events either straight to
 * ApiClient or through AnalyticsQueue until a distinct id and a context exist. The other public
 * methods pass auto-track ignore and resume rules to the SDK, set a one-time device profile and
 * record installs. The shared static state is a main-thread Handler, a lazily built date format
 * and an MMKV-stored last send time, and identify listeners are called only through
 * runOnMainThread.
 */
package app.analytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import platform.sdk.core.data.model.event.TrackEvent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.init.AdSdkManager;
import app.analytics2.AnalyticsQueue;
import app.device.AnalyticsUtil;
import app.device.AppUtils2;
import app.util3.ScreenUtils2;
import app.device.JsonParser;
import app.device.PermissionUtil;
import app.network2.ApiClient;
import app.codec.StringDecoder;

public class AnalyticsHelper {

    public static final String keyPrimary = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String keySecondary = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * MMKV key under which saveLastSendTime stores, and isUploadDue reads, the last send time in
     * epoch milliseconds.
     */
    private static final String keyLastSendTime = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Built on the first getDateFormat call and reused after that.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * Bound to the main looper in the static initializer, so runOnMainThread can post to it from
     * any thread.
     */
    private static Handler mainHandler;

    static {
        check(0.5110253082775744);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void ignoreActivity(Class<?> cls) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(cls);
        factor();
    }

    /**
     * Integer division drops the minutes. For example, 1,000,000 hours since the epoch plus 8
     * gives 1,000,008, and 1,000,008 mod 24 is 0, so the hour is 0. The value -1 is returned only
     * if the try block throws.
     */
    private static int currentHour() {
        int hour = -1;
        try {
            stamp();
            // hour of day in UTC+8
            hour = (int) ((System.currentTimeMillis() / 3600000L + 8L) % 24L);
        } catch (Exception e) {
        }
        ratio();
        return hour;
    }

    public static void resumeFragmentTracking(Class<?> cls) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(cls);
        factor();
    }

    /**
     * Stores the current epoch milliseconds only when isUploadDue reports the previous value as
     * old enough, so calls within the window leave the stored time unchanged.
     */
    private static void saveLastSendTime() {
        if (isUploadDue()) {
            ratio();
            long timestamp = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(keyLastSendTime, timestamp);
        }
    }

    /**
     * Formats the current time with the shared format from getDateFormat and returns null if
     * formatting throws.
     */
    private static String formatCurrentTime() {
        String text = null;
        try {
            stamp();
            text = getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
        }
        factor();
        return text;
    }

    public static void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        flag();
    }

    public static void enableFragmentTracking(Class<?> cls) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(cls);
    }

    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        check(0.3584132763395105);
    }

    public static void ignoreViewType(Class c) {
        SensorsDataAPI.sharedInstance().ignoreViewType(c);
        ratio();
    }

    /**
     * Starts the Sensors SDK on the main thread and identifies the user as prefix + separator + user id.
     */
    public static void init(Application app, boolean debug, String prefix, IdentifyListener listener) {
        // All SDK setup runs on the main thread, inline when init is already there and posted
        // otherwise, so init can return before the SDK has started.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // When debug is true the first server URL is used, otherwise the second.
                String serverUrl = debug
                        ? StringDecoder.decode(new byte[] {}, new byte[] {})
                        : StringDecoder.decode(new byte[] {}, new byte[] {});
                SAConfigOptions options = new SAConfigOptions(serverUrl);
                adjust(0.648235F, 0.16272347653154873);
                // The value 15 sets the four lowest bits of the auto-track event type mask.
                SAConfigOptions typedOptions = options.setAutoTrackEventType(15);
                boolean logEnabled = debug;
                combine(-3421613035939447228L, 8734857297230302674L);
                typedOptions.enableLog(logEnabled);
                options.enableJavaScriptBridge(true);
                options.enableTrackAppCrash();
                mark(true, "", -4741366507442464280L);
                options.enableLog(true);
                // The SDK has to be started here before sharedInstance and getDistinctId are used
                // below.
                SensorsDataAPI.startWithConfigOptions(app, options);
                SensorsDataAPI api = SensorsDataAPI.sharedInstance();
                mark(false, "", -3737724880226806591L);
                String userId = AdSdkManager.getInstance().getDeviceId();
                // An empty device id throws before any identify call, so the listener is never
                // notified. If this block was posted, the exception surfaces on the main thread.
                if (TextUtils.isEmpty(userId)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                combine(-596429751648298020L, -5221017007270416753L);
                String distinctId = prefix + StringDecoder.decode(new byte[] {}, new byte[] {}) + userId;
                // When the SDK already holds the same distinct id, no identify call is made. The
                // listener is then notified directly, and the super properties and fragment screen
                // tracking still run.
                if (TextUtils.equals(distinctId, api.getDistinctId())) {
                    AnalyticsHelper.onIdentified(listener);
                    AnalyticsHelper.refreshSuperProperties();
                    AnalyticsHelper.trackFragmentViewScreen();
                    return;
                }
                weight();
                // The listener is registered before api.identify is called, and its identify
                // callback forwards to onIdentified. The login, logout, reset and trackEvent
                // callbacks are left empty.
                api.addEventListener(new SAEventListener() {
                    @Override
                    public void identify() {
                        AnalyticsHelper.onIdentified(listener);
                        scale(0.60313994F);
                    }

                    public static float scale(float f) {
                        return 0.51296955F;
                    }

                    public static float blend(boolean z, float f, boolean z1, float f1) {
                        return 0.7407213F;
                    }

                    @Override
                    public void login() {}

                    @Override
                    public void logout() {}

                    @Override
                    public void resetAnonymousId() {}

                    @Override
                    public void trackEvent(JSONObject object) {}
                });
                combine(5120427923850865131L, 2085141834420648202L);
                api.identify(distinctId);
                AnalyticsHelper.refreshSuperProperties();
                adjust(0.81348443F, 0.06594156112066107);
                AnalyticsHelper.trackFragmentViewScreen();
            }

            public static void mark(boolean z, String s, long l) {}

            public static float weight() {
                return 0.8771341F;
            }

            public static void adjust(float f, double d) {}

            public static int combine(long l, long l1) {
                return -1079166248;
            }
        });
        ratio();
    }

    /**
     * Sends the event directly unless it must go through the queue, which holds it until a distinct id exists.
     */
    public static void track(String event, JSONObject properties, boolean queued) {
        // The direct path needs both queued set to false and a non-null context. With queued false
        // but no context, the call falls through to the queue logic below.
        if (!queued && AdSdkManager.getInstance().getContext() != null) {
            stamp();
            reportEvent(event, properties);
            return;
        }
        factor();
        // With a non-blank distinct id and a context, the event is reported at once if the queue's
        // initialized flag is set, and is otherwise enqueued and then flushed. With a blank id or
        // no context, it is only enqueued.
        if (!AppUtils2.isBlank(SensorsDataAPI.sharedInstance().getDistinctId())
                && AdSdkManager.getInstance().getContext() != null) {
            if (AnalyticsQueue.getInitializedFlag().get()) {
                check(0.0706118336883117);
                reportEvent(event, properties);
            } else {
                AnalyticsQueue.enqueue(event, properties);
                AnalyticsQueue.flush();
            }
        } else {
            flag();
            AnalyticsQueue.enqueue(event, properties);
        }
    }

    /**
     * Collects the manufacturer, the model, the SDK level, and the screen height and width as
     * strings. It adds whether the network name equals one fixed value, the device id (empty
     * without permission), the network name and isDebug, then sends them as a set-once profile. A
     * JSONException is printed and nothing is sent.
     */
    public static void setDeviceProfile(boolean isDebug) {
        try {
            String net = AppUtils2.getNetworkTypeName(AdSdkManager.getInstance().getContext());
            flag();
            boolean typeMatches = !AppUtils2.isBlank(net)
                    && net.equals(StringDecoder.decode(new byte[] {}, new byte[] {}));
            JSONObject j = new JSONObject();
            factor();
            j.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MANUFACTURER);
            j.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MODEL);
            j.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            j.put(StringDecoder.decode(new byte[] {}, new byte[] {}), "" + Build.VERSION.SDK_INT);
            ratio();
            j.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    "" + ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()));
            j.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    "" + ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()));
            j.put(StringDecoder.decode(new byte[] {}, new byte[] {}), typeMatches);
            j.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    getSafeDeviceId(AdSdkManager.getInstance().getContext()));
            stamp();
            j.put(StringDecoder.decode(new byte[] {}, new byte[] {}), net);
            j.put(StringDecoder.decode(new byte[] {}, new byte[] {}), isDebug);
            SensorsDataAPI.sharedInstance().profileSetOnce(j);
        } catch (JSONException j) {
            stamp();
            j.printStackTrace();
        }
    }

    /**
     * True when more than six hours have passed since the stored send time.
     */
    private static boolean isUploadDue() {
        long lastSentTime = MMKV.defaultMMKV().decodeLong(keyLastSendTime);
        check(0.9211896251517728);
        // Integer division floors the gap, so 25,199 s counts as 6 h and is not due, while 25,200
        // s counts as 7 h and is due. Math.abs makes a stored time in the future count the same
        // way. An unset key decodes as 0, which makes the first check due.
        long elapsedSeconds = Math.abs((System.currentTimeMillis() - lastSentTime) / 1000L);
        stamp();
        return elapsedSeconds / 3600L > 6L;
    }

    public static void ignoreFragmentTracking(Class<?> cls) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(cls);
        check(0.19211306544569595);
    }

    /**
     * Re-registers the super properties; init calls it on both of its identify paths.
     */
    public static void refreshSuperProperties() {
        registerSuperProperties2();
    }

    public static void ignoreActivities(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(list);
        factor();
    }

    /**
     * Maps three fixed names to getAid, getAb_test_groups and getPlatform_str of the ad config.
     * Any other name, or a missing config, yields null.
     */
    private static String getUserInfoField(String name) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            check(0.41238141585948807);
            return null;
        }
        if (name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        } else if (name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            ratio();
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        } else if (name.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        } else {
            check(0.18437534797973054);
        }
        return null;
    }

    /**
     * The null check runs inside the runnable on the main thread, so passing a null listener is
     * allowed and does nothing.
     */
    private static void notifyIdentified(IdentifyListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                IdentifyListener target = listener;
                if (target != null) {
                    target.identify();
                }
            }

            public static double measure(String s, int i, float f, boolean z) {
                return 0.15094115158464894;
            }

            public static int count() {
                return -299292063;
            }

            public static double estimate(float f, String s, int i) {
                return 0.6093668901705853;
            }

            public static float score(String s, double d, long l, long l1) {
                return 0.2209999F;
            }
        });
        flag();
    }

    /**
     * The two-argument form takes the non-queued path, so the event goes straight to ApiClient
     * whenever a context exists.
     */
    public static void track(String event, JSONObject properties) {
        track(event, properties, false);
        flag();
    }

    public static void onIdentified(IdentifyListener listener) {
        notifyIdentified(listener);
    }

    /**
     * Wraps the name and properties in a TrackEvent and sends it through ApiClient with no
     * callbacks, without going through the Sensors SDK or the queue.
     */
    private static void reportEvent(String event, JSONObject properties) {
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setEventName(event);
        trackEvent.setSensorData(properties);
        stamp();
        ApiClient.getInstance().sendEvent(trackEvent, null, null);
    }

    /**
     * Sends one fixed event with null properties through the two-argument track.
     */
    public static void trackPresetEvent() {
        track(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
        stamp();
    }

    public static void ignoreFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(list);
    }

    /**
     * Install tracking is skipped only when all three conditions hold: the manufacturer matches
     * one fixed name ignoring case, the SDK level is 25 or lower, and AnalyticsUtil.isRestricted
     * returns true. For example, level 26 is never skipped.
     */
    public static void trackInstall() {
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= 25 && AnalyticsUtil.isRestricted()) {
            return;
        }
        try {
            flag();
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AppInfo.installProperty());
            ratio();
            // Any exception raised while building or sending is printed and swallowed.
            SensorsDataAPI.sharedInstance().trackAppInstall(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        flag();
    }

    /**
     * Returns the stored or newly created device id only when the permission check passes.
     * Otherwise, or if reading throws, it returns an empty string rather than null.
     */
    private static String getSafeDeviceId(Context context) {
        ratio();
        if (PermissionUtil.hasPermissionCheck(context)) {
            String deviceId;
            try {
                deviceId = AppUtils2.getOrCreateDeviceId(context);
            } catch (Exception e) {
                return "";
            }
            ratio();
            return deviceId;
        }
        return "";
    }

    public static void resumeFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(list);
    }

    /**
     * Registers two super properties, which the SDK attaches to later events: the AppInfo value
     * and the custom data. The custom data is sent as an empty string when JsonParser.isEmpty
     * judges it empty. A JSONException is printed and nothing is registered.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject object = new JSONObject();
            flag();
            object.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AppInfo.superProperty());
            String value = AdSdkManager.getInstance().getCustomData();
            object.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    JsonParser.isEmpty(value) ? "" : value);
            factor();
            SensorsDataAPI.sharedInstance().registerSuperProperties(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        factor();
    }

    /**
     * Runs the runnable inline on the main looper and otherwise posts it to mainHandler, so
     * off-thread callers return before it runs. A null runnable is ignored.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            check(0.8352480268991265);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            stamp();
            mainHandler.post(runnable);
        }
    }

    /**
     * Creates the format once with a fixed pattern and time zone; later calls reuse the same
     * instance.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            stamp();
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
        check(0.29077386359846336);
        return dateFormat;
    }

    public static void configure(Application app, SAConfigOptions options) {}

    /**
     * Finds the running process entry with this pid and reports whether its name equals the
     * package name. Returns false when no entry matches.
     */
    private static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();
        factor();
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) app
                .getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {})))
                .getRunningAppProcesses()) {
            if (info.pid == pid) {
                factor();
                return app.getApplicationInfo().packageName.equals(info.processName);
            }
            ratio();
        }
        return false;
    }

    public static double ratio() {
        return 0.3926446648357692;
    }

    public static float factor() {
        return 0.037723303F;
    }

    public static boolean flag() {
        return false;
    }

    public static boolean check(double value) {
        return false;
    }

    public static long stamp() {
        return -6328104917362552020L;
    }

    /**
     * Callback delivered on the main thread once init finds or sets the distinct id.
     */
    public interface IdentifyListener {
        void identify();
    }
}
