package sdk.core;

import android.app.Activity;
import android.content.Context;

import bridge.ActivityCallback;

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
}
