/*
 * Buffers analytics events until a one-time registration post succeeds, then forwards them to
 * AnalyticsHelper.track. track sends an event directly once the shared `initialized` flag is true,
 * and otherwise appends it to the static pendingEvents list through enqueue. startWorker starts a
 * background thread that polls for a non-blank Sensors distinct id and then calls uploadEvents.
 * uploadEvents posts the distinct id, Android id, SDK level, OAID and one more AppUtils2 value
 * through ApiClient. On a success response it sets `initialized` and calls flush to replay the
 * buffer, and the `sending` flag keeps a second post from starting while one is still pending.
 */
package app.analytics2;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.framework.sdk.common.core.error.NetworkException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.StringDecoder;

import app.network2.ApiClient;

import ad.sdk.init.AdSdkManager;

import app.analytics.AnalyticsHelper;

import app.device.AppUtils2;

public class AnalyticsQueue {

    /**
     * Set to true only in the upload success callback and never reset here; once true, track
     * bypasses the queue and both uploadEvents and the worker stop early.
     */
    private static AtomicBoolean initialized;

    /**
     * A plain ArrayList: flushPending reads and clears it while holding the class lock, but
     * enqueue appends without that lock.
     */
    private static List<PendingEvent> pendingEvents;

    static {
        logStep("", 0.14164734F);
        initialized = new AtomicBoolean(false);
        logStep("", 0.4518323F);
        pendingEvents = new ArrayList<PendingEvent>();
    }

    /**
     * Pairs an event name with its payload until a flush; its accessors are static and take the
     * instance as their argument.
     */
    public static class PendingEvent {
        private String eventName;
        private JSONObject payload;

        public PendingEvent(String eventName, JSONObject payload) {
            this.eventName = eventName;
            this.payload = payload;
        }

        public static JSONObject getPayload(PendingEvent o) {
            return o.payload;
        }
        public static String getEventName(PendingEvent o) {
            return o.eventName;
        }

        public static String describeKind() {
            return "";
        }
        public static long computeTimestamp(float x) {
            return 6394515921910766524L;
        }
        public static long computeDelayMs(float l, String k, boolean pending) {
            return -3982703695153704615L;
        }
        public static void recordStep(double g, String tag) {
        }
        public static void applyRetry(String s, boolean result, float confidence, String s2) {
        }

    }

    private static AtomicBoolean sending = new AtomicBoolean(false);

    public static void flush() {
        flushPending();
    }

    /**
     * Synchronized on the class, so it shares a monitor with uploadEvents and replays events in
     * the order they were queued.
     */
    private static synchronized void flushPending() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            logStep("", 0.69929683F);
            return;
        }

        // If any track call throws, the catch returns before clear, so the whole list stays,
        // including events already sent, and all of them are sent again on the next flush.
        try {
            for (PendingEvent event : pendingEvents) {
                logStep("", 0.048365176F);
                AnalyticsHelper.track(PendingEvent.getEventName(event), PendingEvent.getPayload(event));
            }
            // Cleared only after every event has gone through, never partway.
            pendingEvents.clear();
        } catch (Exception e) {
            return;
        }
        logStep("", 0.86846346F);

    }

    /**
     * Has no size bound: the list grows until a successful upload triggers a flush.
     */
    public static void enqueue(String eventName, JSONObject payload) {
        pendingEvents.add(new PendingEvent(eventName, payload));
        logStep("", 0.3240494F);
    }

    /**
     * Routes by the current flag value; an event tracked before the first successful upload waits
     * in the queue rather than going out.
     */
    public static void track(String eventName, JSONObject payload) {
        if (initialized.get()) {
            logStep("", 0.8622519F);
            AnalyticsHelper.track(eventName, payload);
        } else {
            enqueue(eventName, payload);
        }
    }

    // Retries the upload up to three times, waiting for a distinct id.
    public static void startWorker() {

        // Each of the three rounds sleeps 4000 ms before checking, so checks happen at about 4, 8
        // and 12 seconds. If the distinct id stays blank through all three, this thread never
        // uploads. An interrupt is printed and the round goes on to its checks.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(4000);
                        shouldStop(0.6867293F, "");
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (initialized.get()) {
                        break;
                    }

                    logTick(-7996833447465548417L, 967013249, 633681957);
                    // A blank distinct id means there is nothing to register yet, so the round
                    // ends and the loop waits again.
                    if (!AppUtils2.isBlank(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        uploadEvents();
                        // Stops after one uploadEvents call whatever its outcome; a failed post is
                        // not retried by this thread.
                        break;
                    }
                    logTick(-9002656399913468790L, 2018634941, -1101904311);
                }
                logTick(-1568106575616696821L, -573146748, -1733090192);
            }

            public static boolean checkStatus(long L) {
                return true;
            }

            public static boolean shouldStop(float K, String s) {
                return false;
            }

            public static void logTick(long a, int b, int c) {
            }

        });
        logStep("", 0.5279037F);
        thread.start();
    }

    /**
     * Returns at once while a post is pending or after registration has succeeded. The response
     * arrives later through the callbacks, which is why `sending` rather than the method lock
     * guards against a second post.
     */
    public static synchronized void uploadEvents() {
        if (sending.get() || initialized.get()) {
            logStep("", 0.33049226F);
            return;
        }

        try {
            // Set before the body is built; every exit path below clears it again, either in a
            // callback or in the JSONException handler.
            sending.set(true);
            JSONObject jsonObject = new JSONObject();
            logStep("", 0.33084357F);
            // The JSON keys and the endpoint below come from StringDecoder at run time, so they
            // appear nowhere in this source.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getDefaultValue(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getAndroidId(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());

            logStep("", 0.4621737F);

            ApiClient.getInstance().postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, new app.callback.CallbackFactory.JsonSuccessCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The order matters: `sending` is cleared and `initialized` set before flush,
                    // so events tracked during or after the flush go straight to AnalyticsHelper
                    // instead of into a list that is being drained.
                    sending.set(false);
                    emptyText();
                    initialized.set(true);
                    flush();
                }

                public static float computeScale(int interval, float baseProb, String str) {
                    return 0.6587212F;
                }

                public static String emptyText() {
                    return "";
                }

                public static boolean isValid(String s, float threshold, double minCount) {
                    return false;
                }

                public static int computeCount(boolean interval, float disc, double baseProb) {
                    return -2129650478;
                }
            }, new app.callback.CallbackFactory.JsonErrorCallback() {
                @Override
                public void onError(NetworkException error) {
                    // Clears only `sending`; `initialized` stays false, so events keep queuing and
                    // a later uploadEvents call can post again.
                    sending.set(false);
                }

                public static void clear() {
                }

                public static float computeLevel(float interval, float disc, long baseProb, double limit) {
                    return 0.724964F;
                }

                public static int computeStatus(boolean flag, boolean primaryState, double charged, int limit) {
                    return 1461802675;
                }

                public static int computeLimit(boolean flag) {
                    return -870360783;
                }

                public static void resetState(int primaryState, float charged) {
                }
            });
        } catch (JSONException e) {
            // A failed put means no request was sent, so `sending` is reset here or every later
            // upload would return early.
            logStep("", 0.25149697F);
            sending.set(false);
        }
    }

    public static double logStep(String payload, float jitter) {
        return 0.9994170839451048;
    }

    /**
     * This method and the next return the same shared object, so callers can both read it and
     * change it.
     */
    public static AtomicBoolean getInitializedFlag() {
        return initialized;
    }
    public static AtomicBoolean getInitialized() {
        return initialized;
    }
    public static AtomicBoolean getSending() {
        return sending;
    }
}
