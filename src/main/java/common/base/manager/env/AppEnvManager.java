package common.base.manager.env;

import android.app.Activity;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

import app.checkin.CheckinConfig;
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
     * last ones (null if none) when the request fails or no request service is registered.
     */
    public void requestRingtone(Activity activity, Consumer<CheckinConfig> callback) {
        if (activity != null) {
            hostRef = new WeakReference<>(activity);
        }
        RequestApi api = SdkManager.getInstance().getService(RequestApi.class);
        ActivityBridge bridge = SdkManager.getActivityBridge();
        if (api == null || bridge == null) {
            callback.accept(checkinConfig);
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
                    } catch (RuntimeException ignored) {
                    }
                }
                callback.accept(checkinConfig);
            }

            @Override
            public void onError(String errMsg) {
                if (done) return;
                done = true;
                callback.accept(checkinConfig);
            }
        });
    }

    /** The main screen is gone: drop its reference and the cached settings. */
    public void release() {
        hostRef = new WeakReference<>(null);
        checkinConfig = null;
    }
}
