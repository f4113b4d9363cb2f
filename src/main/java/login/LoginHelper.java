package login;

import android.app.Activity;

import sdk.core.SdkManager;
import sdk.core.ThirdPartyLogin;

/**
 * Starts the sign-in from a drama page (following a drama): the registered login service's
 * WeChat login. Without an activity or a login service nothing happens (SdkManager shows its own
 * toast when no service is registered); the result is not used by the caller.
 */
public final class LoginHelper {
    private LoginHelper() {
    }

    public static void login(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ThirdPartyLogin login = SdkManager.getThirdPartyLogin();
        if (login != null) {
            login.login(activity, ThirdPartyLogin.WECHAT, (success, message) -> { });
        }
    }
}
