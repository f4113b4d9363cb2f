package app.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.home.init.LoginManager;

import app.pub.main.ui.withdraw.dialog.WithdrawTipDialog2;

import org.json.JSONObject;

import sdk.core.SdkManager;
import sdk.core.ThirdPartyLogin;
import sdk.core.ThirdPartyLoginHelper;

import app.util3.ToastHelper;

import share.WeChatHelper;

import app.alipay.auth.AuthRouter;

import app.feed.UserManager;

import vch.qqf.common.QfqStatistics;

/**
 * Routes third-party bind and login requests; every path reports to the callback only when it is
 * non-null.
 */
public class BindLoginHelper implements ThirdPartyLogin {

    @Override
    public void loginWithPlatform(Activity activity, int platform, LoginCallback callback) {
        // 1: WeChat, 3 and 10: mini program, 2: Alipay
        switch (platform) {
            case 1:
            case 3:
            case 10: {
                // When the app id check fails, checkWechatAvailable has already reported to the
                // callback, so nothing more happens here.
                String appId = LoginManager.getInstance().resolveWeChatAppId(activity);
                if (checkWechatAvailable(activity, appId, callback)) {
                    if (platform != 10 && platform != 3) {
                        loginWechat(activity, appId, callback);
                    } else {
                        loginMiniProgram(activity, appId, callback);
                    }
                }
                break;
            }
            case 2:
                loginAlipay(activity, callback);
                break;
            // Any other platform code goes to AuthRouter.authorize, and finishBindWithCode uses
            // that code to decide whether to update login state.
            default:
                AuthRouter.getInstance().authorize(activity,
                        SdkManager.getInstance().getSettings().getAuthAppId(),
                        platform,
                        (success, message) -> finishBindWithCode(platform, callback, success, message)
                );
                break;
        }

    }

    /**
     * 支付宝登陆
     */
    public void loginAlipay(Activity activity, LoginCallback callback) {
        // Alipay always goes through reauthorize with platform 2, and on success finishBind marks
        // the user as bound.
        AuthRouter.getInstance().reauthorize(
                activity,
                SdkManager.getInstance().getSettings().getAuthAppId(),
                2,
                (success, message) -> finishBind(callback, success, message));
    }

    public void loginMiniProgram(Activity activity, String appId, LoginCallback callback) {
        ToastHelper.showToast("打开微信小程序中");
        try {
            String openId = "YOUR_MINI_PROGRAM_ID";
            String orderId = UserManager.getInstance().getTokenValue();
            // The token is URL-encoded because it becomes a query value in the mini program path.
            // If encoding throws, the launch is skipped but success is still reported.
            String token = URLEncoder.encode(orderId, "UTF-8");
            WeChatHelper.launchMiniProgram(activity, appId, openId, "pages/xnkad2/a?a=1&_token=" + token);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Success here means only that the launch was attempted, not that binding finished.
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    public void loginWechat(final Activity activity, String appId, LoginCallback callback) {
        //微信登录
        WeChatHelper.sendAuth(activity, appId);
        // Reports true as soon as the auth request is sent, not when WeChat answers.
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    /**
     * 绑定微信是否可用
     * @return true 标识可用 false标识不可用
     */
    public boolean checkWechatAvailable(Context activity, String appId, LoginCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        } else {
            if (WeChatHelper.createApi(activity, appId) == null) {
                QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
                if (callback != null) {
                    callback.onResult(false, "绑定微信取消,没有微信");
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void loginWithAccount(Activity activity, String alipay, LoginCallback callback) {
        // An empty platform name is rejected before any config request is made.
        if (TextUtils.isEmpty(alipay)) {
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }

        String appId = LoginManager.getInstance().resolveWeChatAppId(activity);
        // Only "wechat" and "xcx" need the app id check; "alipay" and unknown names go straight to
        // the config fetch.
        if ("wechat".equals(alipay) || "xcx".equals(alipay)) {
            if (!checkWechatAvailable(activity, appId, callback)) return;
        }
        SdkManager.getConfigApi().requestConfig(
                cfg -> dispatchPlatformLogin(activity, alipay, callback, appId, cfg)
        );
    }

    private void dispatchPlatformLogin(Activity activity, String alipay, LoginCallback callback, String appId, JSONObject cfg) {
        // Logs in directly only when the remote flag "wechartLoginWin" is true. A null config or a
        // missing flag falls back to the tip dialog, which forwards its result.
        if (cfg != null && cfg.optBoolean("wechartLoginWin")) {
            switch (alipay) {
                case "wechat":
                    // 登陆
                    loginWechat(activity, appId, callback);
                    break;
                case "alipay":
                    // 登陆
                    loginAlipay(activity, callback);
                    break;
                case "xcx":
                    loginMiniProgram(activity, appId, callback);
                    break;
                default:
                    // unknown
                    if (callback != null) {
                        callback.onResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            WithdrawTipDialog2.start(activity, alipay, (success, message) -> {
                if (callback != null) {
                    callback.onResult(success, message);
                }
            });
        }
    }

    private void finishBindWithCode(int platform, LoginCallback callback, boolean success, String message) {
        logBindResult(success, message);
        if (2 == platform) {
            updateLoginState(success);
        }

        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    private void finishBind(LoginCallback callback, boolean success, String message) {
        logBindResult(success, message);
        updateLoginState(success);
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    private void logBindResult(boolean success, String message) {
        String str = success ? null : "第三方授权绑定失败原因:" + message;
    }

    /**
     * Sets alipayStatus to 1 locally and refetches user info. Skipped on failure or when no user
     * is cached.
     */
    private void updateLoginState(boolean success) {
        if (success && UserManager.getInstance().getUserInfo() != null) {
            UserManager.getInstance().getUserInfo().alipayStatus = 1;
            LoginManager.getInstance().fetchUserInfo(null);
        }
    }

    @Override
    public String getName() {
        return ThirdPartyLoginHelper.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
