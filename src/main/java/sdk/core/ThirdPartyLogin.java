package sdk.core;

import android.app.Activity;

/**
 * 第三方登录服务接口
 */
public interface ThirdPartyLogin extends SdkModule {

    /**
     * Platform keys; XCX at the end of the interface belongs to the same set.
     */
    String ALIPAY = "alipay";
    String WECHAT = "wechat";

    @Override
    String getName();

    /**
     * The platform is passed as an int here, not as one of the string keys.
     */
    void loginWithPlatform(Activity activity, int platformType, LoginCallback callback);

    void loginWithAccount(Activity activity, String credential, LoginCallback callback);

    interface LoginCallback {
        void onResult(boolean success, String message);
    }

    String XCX = "xcx";

    // Names the callers use (implementer: app.auth.BindLoginHelper).

    /** Login by type name ("wechat", "alipay", "xcx"); same as loginWithAccount. */
    default void login(Activity activity, String type, LoginCallback callback) {
        loginWithAccount(activity, type, callback);
    }

    /** Login by platform code (1 WeChat, 2 Alipay, 3 mini program); same as loginWithPlatform. */
    default void loginWithType(Activity activity, int platformType, LoginCallback callback) {
        loginWithPlatform(activity, platformType, callback);
    }

    /** Binds the withdraw account of the pay type (1 WeChat, 2 Alipay); same as loginWithPlatform. */
    default void startWithdraw(Activity activity, int payType, LoginCallback callback) {
        loginWithPlatform(activity, payType, callback);
    }
}
