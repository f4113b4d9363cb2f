package sdk.core;

import android.app.Activity;
import android.content.Context;

import app.callback.ActivityCallback;

/**
 * 生命周期桥接服务接口
 */
public interface ActivityBridge extends SdkModule {

    @Override
    String getName();

    String getTokenValue();

    /**
     * Returns a raw Class, so callers get no compile-time check on which activity type it is.
     */
    Class getActivityClass();

    String getUserId();

    String getChannelId();

    String getBrand();

    String getLanguage();

    String getCountryCode();

    String getAppVersion();

    String getDeviceModel();

    /**
     * The only method here that takes a Context and a callback; the lifecycle hooks take just the
     * Activity.
     */
    void initSdk(Context context, ActivityCallback callback);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityStop(Activity activity);

    void onActivityDestroy(Activity activity);

    /**
     * Takes only the activity; no request code, result code or data is passed.
     */
    void onActivityResult(Activity activity);

    void onActivityStart(Activity activity);

    void onActivityRestart(Activity activity);

    String getSessionKey();

    void onActivityFocus(Activity activity);

    void onActivityCreate(Activity activity);

    String resolveUrl(String url);

    // Names the callers use. The implementer (app.auth.ApiRouter) answers each API host through
    // the getters above and opens pages through initSdk and the onActivityXxx hooks.

    /**
     * The API host of the lower-case paths (video/*, ali/*, question/*, v1/getuser).
     */
    default String getBaseUrl() {
        return getTokenValue();
    }

    /** Same host as getBaseUrl. */
    default String getApiHost() {
        return getBaseUrl();
    }

    /** Same host as getBaseUrl. */
    default String getAltBaseUrl() {
        return getBaseUrl();
    }

    /** Same host as getBaseUrl (RedPacketConfig, AliRedPacketManager). */
    default String getContext() {
        return getBaseUrl();
    }

    /** Same host as getBaseUrl (RoundRedpacketRewardDialog). */
    default String getAppKey() {
        return getBaseUrl();
    }

    /**
     * The withdraw host (Withdraw/MinWithDrawData), the one getUserId answers.
     */
    default String getApiBase() {
        return getUserId();
    }

    /**
     * The host of the capitalised Home/* paths (Home/DoFirst), the one getBrand answers.
     */
    default String getAppId() {
        return getBrand();
    }

    /** Same host as getAppId (Home/Checkin). */
    default String getHostUrl() {
        return getBrand();
    }

    /**
     * The activity on top of the app's task, or null when none is resumed.
     */
    default Activity getCurrentActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    /**
     * Opens the page the callback describes; same as initSdk.
     */
    default void openActivity(Context context, ActivityCallback callback) {
        initSdk(context, callback);
    }

    /**
     * Opens the feedback page (ApiRouter opens it in onActivityDestroy).
     */
    default void openFeedbackPage(Activity activity) {
        onActivityDestroy(activity);
    }
}
