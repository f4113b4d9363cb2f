/*
 * Receives the WeChat SDK's callback intents and turns each response into app state. Login
 * responses trade the auth code for user info over HTTP, share responses become a local broadcast,
 * and type 19 refetches the user and relaunches the app. onCreate and onNewIntent both hand the
 * current intent to a freshly built IWXAPI, which calls back onReq or onResp. Login outcomes flow
 * through handleUserInfo, handleAuthError, handleLoginCancel and handleLoginDenied. These branch
 * on LoginManager's isLoggedIn flag, then persist or clear the openid keys through
 * updateLoginState, report a QfqStatistics event and reset LoadingStateHolder.
 */
package wechat.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.home.network.HttpRequest;
import app.home.init.LoginManager;

import org.json.JSONObject;

import ads.AdLoader;

import app.ads.ToastUtil;

import share.WeChatHelper;
import share.LoadingStateHolder;

import app.feed.UserInfo;
import app.feed.UserManager;
import app.feed.ApiUrls;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WechatAuthActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Called from the GetUserInfo request's onFailed. It clears the stored openid keys first. With
     * isLoggedIn true it reports the failure to statistics and LoginManager; otherwise it only
     * stops the loading state and shows a toast.
     */
    public void handleAuthError(String errorMessage) {
        updateLoginState(false, null, null);
        if (LoginManager.getInstance().getConfig().isLoggedIn()) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + errorMessage).send();
            LoginManager.getInstance().onLoginError("微信授权成功后,提交后端失败");
        } else {
            LoadingStateHolder.getInstance().setLoading(false);
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If createApi returns null the intent is not handled and nothing in this method calls
        // finish.
        IWXAPI wxapi = WeChatHelper.createApi(this, AdLoader.getInstance().getConfig().getWeChatAppID());
        if (wxapi != null) {
            wxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because handleIntent is given getIntent(); without it the SDK would
        // re-handle the intent that first created the activity.
        setIntent(intent);

        IWXAPI wxapi = WeChatHelper.createApi(this, AdLoader.getInstance().getConfig().getWeChatAppID());
        if (wxapi != null) {
            wxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not processed; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String str = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        switch (baseResp.getType()) {
            // login (SendAuth) response
            case 1:
                String loginToastMsg = null;
                // Error codes other than OK, cancel and denied match no case, so they get no toast
                // and no handler, and the activity still finishes below.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // If an OK response is not a SendAuth.Resp, no request is made and no
                        // login handler runs.
                        if (baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                            String authCode = authResp.code;
                            // Sends the one-time auth code and LoginManager's app id to the
                            // backend. The request is asynchronous, so its callback can arrive
                            // after finish() below has run.
                            HttpRequest.get(ApiUrls.getApiV2Url(), "WeiXin/GetUserInfo")
                                    .addParam("code", authCode)
                                    .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject result) {
                                            handleUserInfo(result);
                                        }

                                        @Override
                                        public void onFailed(String errorMessage) {
                                            super.onFailed(errorMessage);
                                            handleAuthError(errorMessage);
                                        }
                                    });
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        loginToastMsg = "登陆取消";
                        handleLoginCancel();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        loginToastMsg = "登陆被拒绝";
                        handleLoginDenied();
                        break;
                }
                // Only cancel and denied set a message, so the OK path shows no toast here.
                if (!TextUtils.isEmpty(loginToastMsg)) {
                    ToastUtil.showShortToast(getApplicationContext(), loginToastMsg);
                }
                finish();
                break;
            // share response
            case 2:
                // Broadcasts 1 for success and 0 for any other errCode, so a user cancel, for
                // example, gives 0.
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    broadcastShareResult(1);
                } else {
                    broadcastShareResult(0);
                }
                finish();
                break;
            case 19:
                // The activity closes first, and the user refetch and app relaunch are started
                // after that.
                finish();
                HttpRequest.get(ApiUrls.getNbUrl(), "v1/getuser").execute(new HttpRequest.JsonResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            UserManager.getInstance().setUserInfo(userInfo);
                        }
                        // A bind counts as successful only when the server returns a user whose
                        // isWechatBound is true. A null user counts as failed and leaves the
                        // cached user unchanged.
                        final boolean isSuccess = userInfo != null && userInfo.isWechatBound();
                        
                        final QfqStatistics bindWxStatistics = QfqStatistics.create("bind_wechat");
                        if (isSuccess) {
                            bindWxStatistics.params("bind_state", "微信绑定成功");
                        } else {
                            bindWxStatistics.params("bind_state", "微信绑定失败")
                                    .params("bind_fail", baseResp.errStr);
                        }
                        bindWxStatistics.send();
                        // The loading flag is set to isSuccess, so it stays true only on a
                        // confirmed bind.
                        LoadingStateHolder.getInstance().setLoading(isSuccess);
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        super.onFailed(errorMessage);
                        QfqStatistics.create("bind_wechat")
                                .params("bind_state", "微信绑定失败")
                                .params("bind_fail", "v1/getuser接口请求异常").send();
                        LoadingStateHolder.getInstance().setLoading(false);
                    }
                });
                // Relaunches the app's own launcher intent in a new or reset task; any exception
                // from startActivity is swallowed.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e2) {
                    }
                }
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * The action string and the SHARE_RESULT extra must match the receiver registered with
     * LocalBroadcastManager. Delivery stays within this process.
     */
    private void broadcastShareResult(int result) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * With isLoggedIn true the error goes to LoginManager and statistics, and the loading flag is
     * left as it is; otherwise only the loading flag is reset. No stored keys are cleared here.
     */
    public void handleLoginCancel() {
        if (LoginManager.getInstance().getConfig().isLoggedIn()) {
            LoginManager.getInstance().onLoginError("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
            return;
        }
        LoadingStateHolder.getInstance().setLoading(false);
    }

    /**
     * Uses the same branching as handleLoginCancel and differs only in the message.
     */
    public void handleLoginDenied() {
        if (LoginManager.getInstance().getConfig().isLoggedIn()) {
            LoginManager.getInstance().onLoginError("登陆拒绝");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
            return;
        }
        LoadingStateHolder.getInstance().setLoading(false);
    }

    /**
     * optString returns an empty string for a missing key, so a missing or empty openid, or a null
     * response, takes the failure branch through TextUtils.isEmpty. With isLoggedIn true a success
     * calls autoLoginWithWeChat; otherwise it calls bindWeChatInfo. In both cases the openid and
     * the full JSON text are saved first.
     */
    public void handleUserInfo(JSONObject jsonObject) {
        String openid = null;
        if (jsonObject != null) {
            openid = jsonObject.optString("openid");
        }

        if (LoginManager.getInstance().getConfig().isLoggedIn()) {
            if (TextUtils.isEmpty(openid)) {
                updateLoginState(false, null, null);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid").send();
                LoginManager.getInstance().onLoginError("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功").send();
                updateLoginState(true, openid, jsonObject.toString());
                LoginManager.getInstance().autoLoginWithWeChat(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openid)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid").send();
                updateLoginState(false, null, null);
                LoadingStateHolder.getInstance().setLoading(false);
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功").send();
                updateLoginState(true, openid, jsonObject.toString());
                LoginManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }

    }

    /**
     * On success stores the openid and the raw JSON under two preference keys. On failure removes
     * those two and the bind_success key, so a failed attempt leaves no stale openid behind.
     */
    private void updateLoginState(boolean isSucc, String openid, String detail) {
        if (isSucc) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openid);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", detail);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }
}
