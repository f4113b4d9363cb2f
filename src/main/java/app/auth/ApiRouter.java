package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.home.init.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.ActivityBridge;
import sdk.core.ActivityBridgeHelper;

import app.device.UrlEncoder;

import app.pageconfig.NavBarConfig;

import app.ads.ActivityHelper;
import app.ads.WebNavigator;

import app.analytics.AppHelper;

import app.callback.ActivityCallback;

/**
 * Supplies base URLs for beta or production and launches web pages from the bridge's lifecycle
 * hooks.
 */
public class ApiRouter implements ActivityBridge {
    private boolean isBetaEnv() {
        return LoginManager.getInstance().getConfig().isBetaEnabled();
    }

    /**
     * Builds "k1=v1&k2=v2" from UrlEncoder's query JSON; a parse failure gives an empty string
     * instead of an exception.
     */
    private String buildQueryString() {
        JSONObject msg;
        try {
            msg = new JSONObject(UrlEncoder.getQueryJson(null));
        } catch (JSONException e) {
            e.printStackTrace();
            msg = new JSONObject();
        }
        StringBuilder stringBuilder = new StringBuilder();

        Iterator target = msg.keys();
        while (target.hasNext()) {
            String key = (String) target.next();
            Object val = msg.opt(key);
            // Only _token is URL-encoded; other values are appended as they are. Example:
            // {"a":1,"_token":"x y"} gives "a=1&_token=x+y", in JSONObject key order.
            if ("_token".equals(key)) {
                String _token = String.valueOf(val);
                try {
                    _token = URLEncoder.encode(_token, "utf-8");
                } catch (Exception e) {
                    // keep the raw value
                }
                stringBuilder.append("&").append(key).append("=").append(_token);
            } else {
                stringBuilder.append("&").append(key).append("=").append(val);
            }
        }

        String parms = stringBuilder.toString();
        // Drops the leading '&' that every pair adds; an empty result stays empty.
        return parms.length() > 0 ? parms.substring(1) : parms;
    }

    @Override
    public String resolveUrl(String url) {
        StringBuilder stringBuilder = new StringBuilder(url);
        stringBuilder.append(url.indexOf("?") >= 0 ? "&" : "?");
        stringBuilder.append(buildQueryString());
        return stringBuilder.toString();
    }

    @Override
    public void initSdk(Context context, ActivityCallback callback) {
        // Falls back to the class from setActivityClass. If that is also null, no activity starts
        // and the URL goes to AppHelper.sendEvent instead, which casts context, so context must be
        // an Activity on that path.
        if (callback.getTargetClass() == null) {
            callback.setTargetClass(activityClass);
        }
        if (callback.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            // Extras keys the opened web activity reads.
            bundle.putString("ext_webView_from_url", callback.getUrl());
            bundle.putString("ext_webView_pageconfig", callback.toString());
            Intent intent = new Intent(context, callback.getTargetClass());
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
        } else {
            AppHelper.sendEvent(0, callback.getUrl(), callback.toString(), (Activity) context);
        }
    }

    /**
     * Stays null until setActivityClass is called.
     */
    private Class activityClass;

    public void setActivityClass(Class cl) {
        this.activityClass = cl;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        NavBarConfig config = new NavBarConfig();
        WebNavigator.openWebView(activity,
                config.setButtonText(getAppVersion() + "account/newwithdraw")
                        .setHasBack(false)
                        .setHasRefresh(false)
                        .setTargetClass(this.activityClass)
        );
    }

    @Override
    public void onActivityResult(Activity activity) {
        WebNavigator.openProtocol(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        WebNavigator.openCashoutList(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        WebNavigator.openSpeedTest(activity);
    }

    @Override
    public void onActivityStart(Activity activity) {
        WebNavigator.openPrivacyProtocol(activity);
    }

    @Override
    public void onActivityRestart(Activity activity) {
        WebNavigator.openPersonalInfo(activity);
    }

    @Override
    public void onActivityStop(Activity activity) {
        WebNavigator.openAbout(activity);
    }

    @Override
    public void onActivityFocus(Activity activity) {
        WebNavigator.openPrivacyPolicy(activity);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        WebNavigator.openFeedback(activity);
    }

    /**
     * Each getter rereads the beta flag, so a flag change applies on the next call; most beta
     * bases use http while production uses https.
     */
    @Override
    public String getTokenValue() {
        return isBetaEnv() ? "http://beta-api2.example/api/" : "https://api2.example/api/";
    }

    @Override
    public String getUserId() {
        return isBetaEnv() ? "http://beta-withdraw.example/v2/" : "https://api.example/v2/";
    }

    @Override
    public String getAppVersion() {
        return isBetaEnv() ? "http://beta-web3.example/" : "https://web3.example/";
    }

    @Override
    public String getChannelId() {
        return isBetaEnv() ? "https://beta-common.example/api/" : "https://common.example/api/";
    }

    @Override
    public String getDeviceModel() {
        return isBetaEnv() ? "http://beta-api3.example/api/" : "https://api3.example/api/";
    }

    @Override
    public String getSessionKey() {
        return isBetaEnv() ? "http://test-api.example/" : "https://api.example/";
    }

    @Override
    public String getCountryCode() {
        return isBetaEnv() ? "https://test-web.example/" : "https://web.example/";
    }

    @Override
    public String getLanguage() {
        return isBetaEnv() ? "http://beta-api4.example/api/" : "https://api4.example/api/";
    }

    @Override
    public String getBrand() {
        return isBetaEnv() ? "http://beta-api.example/v2/" : "https://api.example/v2/";
    }
    
    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    @Override
    public String getName() {
        return ActivityBridgeHelper.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

}
