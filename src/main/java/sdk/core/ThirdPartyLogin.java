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
}
