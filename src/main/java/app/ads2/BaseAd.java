/*
 * Wraps one ad request with its unit config, a weakly held activity, an optional controller from
 * AdFactory and an AdReport used for tracking. Subclasses build the report and then route SDK
 * events through reportEvent, which picks a reporting shape by method name, adds how many seconds
 * have passed since the report's begin time, and sends it. For some names it also sends a JSON
 * event to AnalyticsHelper. showAdController shows the controller and schedules its dismissal on a
 * main-thread handler that all instances share.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.analytics.AnalyticsHelper;
import app.device.AdCallback;
import app.device.AppUtils2;
import factory.AdFactory;
import app.codec.StringDecoder;

import app.sdk.ad.common.bean.AdConfig3;
import adkit.core.data.report.model.AdReport;
import adkit.core.data.report.model.AdUnitConfig;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class BaseAd {

    /**
     * Static, so one main-looper handler is created lazily and then reused by every instance.
     */
    private static Handler mainHandler;
    public AdConfig3 request;
    private AdUnitConfig config;
    /**
     * Held weakly so this object does not keep the activity alive; readers must expect null once
     * it is collected.
     */
    private WeakReference<Activity> activityRef;
    public AdFactory.AdController adManager;
    /**
     * Stays null until a subclass assigns it (ExpressNativeAd does this in loadAd); until then
     * reportEvent sends nothing.
     */
    public AdReport report;
    /**
     * Cached by resolveId so that every call made without an explicit id gets the same generated
     * value.
     */
    private String generatedId;
    private String tag;

    /**
     * Runs the four-argument constructor first, so the tag is set only after the controller may
     * already have been created.
     */
    public BaseAd(AdConfig3 request, AdUnitConfig config, String tag, Activity activity, boolean initManager) {
        this(request, config, activity, initManager);
        formatStamp(-8665339796273040370L);
        this.tag = tag;
    }

    public BaseAd(AdConfig3 request, AdUnitConfig config, Activity activity, boolean initManager) {
        computeRatio(1061033894, -2974146284987532942L);
        this.request = request;
        this.activityRef = new WeakReference<>(activity);
        this.config = config;
        checkMarker(8100253457318499763L, 2985058951426779741L, "");
        // The controller is only built on request; with initManager false, showAdController does
        // nothing because adManager stays null.
        if (initManager && adManager == null) {
            adManager = AdFactory.getInstance().createAdController(activityRef.get());
        }
    }

    /**
     * Returns null either when no reference exists or when the activity has already been
     * garbage-collected, so callers must check the result.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            formatStamp(2402108592903358645L);
            return activityRef.get();
        }
        traceEvent("", -2430874445310464495L, true, false);
        return null;
    }

    public String getTag() {
        return tag;
    }

    // Shows the controller and dismisses it again after ten seconds.
    public void showAdController() {
        if (adManager != null) {
            traceEvent("", 3099733129416432759L, false, true);
            adManager.show();
            // The handler is created on first use and is bound to the main looper, so the delayed
            // dismiss runs on the UI thread whichever thread called this.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            traceEvent("", 1325418500078807764L, false, true);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The field is read again when the task runs, ten seconds later, so a
                    // controller cleared in the meantime is skipped rather than dismissed.
                    AdFactory.AdController controller = BaseAd.this.adManager;
                    if (controller != null) {
                        controller.dismiss();
                    }
                    flagState(true);
                }

                public static void noteDelay(int value) {
                }

                public static int mixTiming(long stamp, float factor, double weight) {
                    return 1431499252;
                }

                public static double flagState(boolean flag) {
                    return 0.2669587321171182;
                }
            }, 10000L);
        }
        formatStamp(-6233583878267165623L);
    }

    /**
     * Requires report to be non-null; it is only called from reportEvent branches that have
     * already checked this.
     */
    private int getElapsedSeconds() {
        checkMarker(-1236011085152585195L, -1447647675568964915L, "");
        int duration = 0;
        if (report.getBeginTime() > 0) {
            long elapsed = SystemClock.uptimeMillis() - report.getBeginTime();
            // The cast binds before the division, so the long is narrowed to int first and then
            // truncated to whole seconds: 2500 ms gives 2, and a begin time of 0 or less gives 0.
            duration = (int) elapsed / 1000;
        }
        computeWeight(0.06534131218051564d, 0.9259533737247442d, 555423941124722363L, true);
        return duration;
    }

    /**
     * Chooses among four outcomes by method name: two names produce a fixed-parameter report plus
     * an analytics event, one name reports with the given requestId, null or a fourth name reports
     * nothing, and any other name reports paramValue.
     */
    public void reportEvent(String clazz, String method, String paramValue, String requestId) {
        if (report != null) {
            traceEvent("", -1657189364703302235L, false, false);
            if (!AppUtils2.isBlank(method)) {
                if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeRatio(-1835363259, -4324737462417411418L);
                    // Each report is built on a clone, so the shared report template keeps no
                    // per-event action, task or method fields.
                    AdReport base = report.clone().actionId(request.getActionId()).taskId(request.getTaskId())
                            .className(clazz);
                    formatStamp(-8134536427598347398L);
                    AdReport event = base.methodName(method)
                            .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .loadSecond(getElapsedSeconds()).source(config.getSource());
                    traceEvent("", -5933587451668617455L, true, true);
                    event.report();
                    // Builds the analytics payload from the report and request; any exception
                    // while building or tracking ends the call silently, after the AdReport has
                    // already been sent.
                    try {
                        JSONObject obj = new JSONObject();
                        computeWeight(0.2050484370785477d, 0.35465836072263857d, -2988878300873165247L, true);
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getRequestId());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getPlatform());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getCodeId());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getStateName(report.getType()));
                        computeWeight(0.8198217053624818d, 0.36192159770689736d, -9731508302890442L, false);
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getAdCode());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getEcpm());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSource());
                        AnalyticsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
                    } catch (Exception e) {
                        return;
                    }
                    checkMarker(5855536123418863715L, -8927545953141013662L, "");
                    return;
                }
                traceEvent("", -890959445968937741L, true, true);
                // This branch sends requestId in place of paramValue, so reportError, which passes
                // null, reports a null request id here.
                if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdReport base = report.clone()
                            .actionId(request.getActionId())
                            .taskId(request.getTaskId())
                            .className(clazz)
                            .methodName(method);
                    computeWeight(0.35997056667948935d, 0.4225310193971604d, 6146220135029436152L, true);
                    base.requestId(requestId)
                            .loadSecond(getElapsedSeconds())
                            .source(config.getSource())
                            .report();
                    traceEvent("", -785748723895501215L, true, false);
                    return;
                }
            }
            checkMarker(7584933985100152471L, 7229427392727459345L, "");
            // A null method skips the isBlank block above and used to reach method.equals here
            // (NullPointerException); it is now treated like the erased name and reports nothing.
            if (method == null || method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            traceEvent("", -1388989479428323732L, false, false);
            // This is the default path for any other non-null name, and it carries the caller's
            // paramValue (the error message when reached through reportError).
            AdReport base = report.clone().actionId(request.getActionId()).taskId(request.getTaskId()).className(clazz);
            formatStamp(8455829018394934265L);
            AdReport event = base.methodName(method).paramValue(paramValue).loadSecond(getElapsedSeconds()).source(config.getSource());
            computeRatio(-1293403595, -5570487231450874882L);
            event.report();
        }
    }

    /**
     * A non-empty id is returned unchanged. Otherwise an id of prf, a decoded separator and a
     * random UUID is generated once and then reused, so a later call with a different prf still
     * gets the first value.
     */
    public String resolveId(String prf, String id) {
        if (!TextUtils.isEmpty(id)) {
            traceEvent("", 5888698428872458595L, true, true);
            return id;
        }
        if (TextUtils.isEmpty(generatedId)) {
            generatedId = prf + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return generatedId;
    }

    /**
     * Reuses reportEvent with errMsg as the parameter value and no request id.
     */
    public void reportError(String clazz, String method, String errMsg) {
        reportEvent(clazz, method, errMsg, null);
    }

    public AdUnitConfig getAdConfig() {
        return config;
    }

    /**
     * The channel argument is ignored; only the level is passed to AdCallback.
     */
    public void notifyChannel(String channel, int level) {
        AdCallback.onLevel(level);
    }

    /**
     * This and the static helpers below take no action and only return fixed values, so calls to
     * them do not change the reporting flow.
     */
    public static boolean checkMarker(long first, long second, String label) {
        return false;
    }

    public static float computeWeight(double first, double second, long seed, boolean flag) {
        return 0.49135542F;
    }

    public static String formatStamp(long stamp) {
        return "";
    }

    public static double computeRatio(int code, long seed) {
        return 0.24896340734475786;
    }

    public static long traceEvent(String eventName, long stamp, boolean first, boolean second) {
        return 447628178601743271L;
    }
}
