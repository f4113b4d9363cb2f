package share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's calls into the WeChat OpenSDK: the API handle, the sign-in request (answered in
 * wechat.login.WechatAuthActivity) and the mini-program launch.
 */
public final class WeChatHelper {

    /** Scope of the sign-in request: the user's profile. */
    public static final String AUTH_SCOPE = "snsapi_userinfo";

    private WeChatHelper() {
    }

    /**
     * The API handle registered for appId, or null when appId is empty or WeChat is not
     * installed.
     */
    public static IWXAPI createApi(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return null;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        if (api == null || !api.isWXAppInstalled()) {
            return null;
        }
        return api;
    }

    /**
     * Sends the sign-in request; false when WeChat is unavailable or refuses it.
     */
    public static boolean sendAuth(Activity activity, String appId) {
        IWXAPI api = createApi(activity, appId);
        if (api == null) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = AUTH_SCOPE;
        req.state = String.valueOf(System.currentTimeMillis());
        return api.sendReq(req);
    }

    /**
     * Opens the mini program userName at path; false when WeChat is unavailable or refuses it.
     */
    public static boolean launchMiniProgram(Activity activity, String appId, String userName, String path) {
        IWXAPI api = createApi(activity, appId);
        if (api == null) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        return api.sendReq(req);
    }
}
