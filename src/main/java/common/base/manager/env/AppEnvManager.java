package common.base.manager.env;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

import app.checkin.CheckinConfig;
import app.core.biz.service.NewcomerService;
import sdk.core.ActivityBridge;
import sdk.core.RequestApi;
import sdk.core.SdkManager;

/**
 * The newcomer / check-in state of the main screen (the members the main screen calls): it is told
 * when the start-up permissions are settled, fetches the check-in settings (Home/GetCheckinSetting)
 * as one step of the start-up queue and keeps them until the main screen goes.
 */
public final class AppEnvManager {

    private static final AppEnvManager INSTANCE = new AppEnvManager();

    private WeakReference<Activity> hostRef = new WeakReference<>(null);
    private CheckinConfig checkinConfig;

    private AppEnvManager() {
    }

    public static AppEnvManager getInstance() {
        return INSTANCE;
    }

    /** The main screen's permissions are settled: it becomes the host of the check-in dialogs. */
    public void notifyPermissionsGranted(Activity activity) {
        hostRef = new WeakReference<>(activity);
    }

    /** The last check-in settings fetched, or null. */
    public CheckinConfig getCheckinConfig() {
        return checkinConfig;
    }

    /**
     * Fetches the check-in settings and tells the callback once, with the settings, or with the
     * last ones (null if none) when the request fails or no request service is registered. Given
     * the main screen (its start-up step), it then starts NewcomerService with what they call for.
     */
    public void requestRingtone(Activity activity, Consumer<CheckinConfig> callback) {
        if (activity != null) {
            hostRef = new WeakReference<>(activity);
        }
        Consumer<CheckinConfig> reply = activity == null ? callback
                : callback.andThen(config -> startNewcomerService(activity, config));
        RequestApi api = SdkManager.getInstance().getService(RequestApi.class);
        ActivityBridge bridge = SdkManager.getActivityBridge();
        if (api == null || bridge == null) {
            reply.accept(checkinConfig);
            return;
        }
        api.fetchData(bridge.getHostUrl(), "Home/GetCheckinSetting", null, new RequestApi.RequestCallback<JSONObject>() {
            private boolean done;

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (done) return;
                done = true;
                JSONObject model = response == null ? null : response.optJSONObject("model");
                if (model == null) {
                    model = response;
                }
                if (model != null) {
                    try {
                        checkinConfig = new Gson().fromJson(model.toString(), CheckinConfig.class);
                        if (checkinConfig != null) {
                            checkinConfig.valid = true;
                        }
                    } catch (RuntimeException ignored) {
                    }
                }
                reply.accept(checkinConfig);
            }

            @Override
            public void onError(String errMsg) {
                if (done) return;
                done = true;
                reply.accept(checkinConfig);
            }
        });
    }

    /** The newcomer reward while it is open, else the day's check-in (NewcomerService checks each). */
    private static void startNewcomerService(Activity host, CheckinConfig config) {
        if (config != null && !host.isFinishing()) {
            host.startService(new Intent(host, NewcomerService.class).setAction(
                    config.isFirstActive() ? "NewcomerService_newcomer" : "NewcomerService_check_in"));
        }
    }

    /** The main screen is gone: drop its reference and the cached settings. */
    public void release() {
        hostRef = new WeakReference<>(null);
        checkinConfig = null;
    }

    // ---- The newcomer and check-in screens (CheckinDialogActivity, CheckInActivity, the result
    // pages, NewcomerRewardDialog, NewcomerService) ----

    /** Ad switches of the result pages: nothing is switched off. */
    public static final class AdSwitches {
        public boolean multipleFeedDisabled;
        public boolean resultFeedDisabled;
    }

    /** Feed ads of the check-in dialogs: all on. */
    public static final class FeedConfig {
        public boolean nativeFeedEnabled = true;
        public boolean feedEnabled = true;
        public boolean checkinFeedEnabled = true;
        public boolean multipleFeedEnabled = true;
    }

    /** Feed and video ads of the newcomer and check-in result pages: all on. */
    public static final class FeatureFlags {
        public boolean newcomerFeedEnabled = true;
        public boolean videoAdEnabled = true;
        public boolean checkinFeedEnabled = true;
    }

    /** Newcomer settings: closing the result page shows no full-screen video. */
    public static final class NewcomerConfig {
        public boolean closeFullscreenEnabled;
    }

    /** App settings: newUser while the newcomer reward is still open (firstStatus of the settings). */
    public static final class AppConfig {
        public boolean newUser;
    }

    private static final String CHECKIN_DIALOG = "app.modules.newcomer.ui.CheckinDialogActivity";
    private static final String NEWCOMER_DIALOG = "app.modules.newcomer.ui.NewcomerRewardDialog";

    private final AdSwitches adSwitches = new AdSwitches();
    private final FeedConfig feedConfig = new FeedConfig();
    private final FeatureFlags featureFlags = new FeatureFlags();
    private final NewcomerConfig newcomerConfig = new NewcomerConfig();
    private boolean dialogShown;

    public AdSwitches getAdSwitches() {
        return adSwitches;
    }

    public FeedConfig getConfig() {
        return feedConfig;
    }

    public FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    public NewcomerConfig getNewcomerConfig() {
        return newcomerConfig;
    }

    public AppConfig getAppConfig() {
        AppConfig config = new AppConfig();
        config.newUser = isNewcomerMode();
        return config;
    }

    /** The newcomer reward is still open in the last settings fetched. */
    public boolean isNewcomerMode() {
        return checkinConfig != null && checkinConfig.isFirstActive();
    }

    /** The settings the reward screens read (the check-in settings). */
    public CheckinConfig getRewardConfig() {
        return checkinConfig;
    }

    /** Fetches the check-in settings (Home/GetCheckinSetting); the callback gets them or the last ones. */
    public void loadCheckInInfo(Consumer<CheckinConfig> callback) {
        requestRingtone(null, callback);
    }

    public CheckinConfig getCachedCheckInInfo() {
        return checkinConfig;
    }

    /** After a check-in the settings are stale: the next load fetches them again. */
    public void clearCheckInCache() {
        checkinConfig = null;
    }

    /** Same as clearCheckInCache. */
    public void clearCheckinCache() {
        clearCheckInCache();
    }

    /** The check-in result page closed: the settings are fetched again next time. */
    public void onCheckinResultClosed() {
        clearCheckInCache();
    }

    /** The coin countdown page closed: the newcomer step is over, so the settings are refetched. */
    public void clearCoinCountdown(Activity activity) {
        clearCheckInCache();
    }

    /** A newcomer or check-in dialog was shown over this activity. */
    public void markDialogShown(Activity activity) {
        dialogShown = true;
        if (activity != null) {
            hostRef = new WeakReference<>(activity);
        }
    }

    /** Forgets the dialogs shown and the settings. */
    public void clearState() {
        dialogShown = false;
        checkinConfig = null;
    }

    /** Opens the newcomer reward dialog over the host when the newcomer reward is open. */
    public void handleNewcomer() {
        loadCheckInInfo(config -> {
            Activity host = hostRef.get();
            if (host != null && !host.isFinishing() && config != null && config.isFirstActive()) {
                open(host, NEWCOMER_DIALOG, null);
            }
        });
    }

    /** Opens the 7-day check-in dialog over the host when the check-in is open and due. */
    public void handleCheckIn() {
        loadCheckInInfo(config -> {
            Activity host = hostRef.get();
            if (host != null && !host.isFinishing() && config != null && config.checkinIsOpen
                    && !config.isCheckin) {
                open(host, CHECKIN_DIALOG, Boolean.TRUE);
            }
        });
    }

    private void open(Activity host, String className, Boolean latestData) {
        Intent intent = new Intent().setClassName(host, className);
        if (latestData != null) {
            intent.putExtra("isLatestData", latestData.booleanValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        try {
            host.startActivity(intent);
            markDialogShown(host);
        } catch (RuntimeException ignored) {
            // the dialog is not part of this build
        }
    }
}
