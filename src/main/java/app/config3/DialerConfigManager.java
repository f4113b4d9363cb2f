/*
 * Reads the incoming-call ad switches from the app JSON config and keeps them in one process-wide
 * instance. Every request goes through fetchConfigWith, which passes a callback to
 * AppJsonConfig.fetch. When the JSON reaches that callback it is handled in one of four ways:
 * fetchConfig stores the flags, requestAd reports one switch, requestField passes on a sub-object,
 * and fetchAdConfig reports an entry's switch and full-screen flag. The getters return whatever
 * the last parse stored.
 */
package app.config3;

import org.json.JSONObject;

import app.config.AppJsonConfig;
import app.config.PullUpAppConfig;

import app.callback.AdListenerType;

import app.callback.JsonCallback;

public class DialerConfigManager {

    private static final DialerConfigManager instance = new DialerConfigManager();

    //来电弹窗广告开关
    private boolean dialerEnabled;
    //来电微信广告入口开关
    private boolean wechatEnabled;
    //来电微信广告位置
    private String wechatAdType;

    //弹窗广告开关
    private boolean popupEnabled;
    private boolean popupWindow;

    /**
     * The flags stay false and wechatAdType null until parseConfig runs.
     */
    private DialerConfigManager() {
        markInt(-1852860002, "rdcoxangg");
        wechatEnabled = false;
        markLong(0.38196152F);
        popupWindow = false;
    }

    public static DialerConfigManager getInstance() {
        return instance;
    }

    /**
     * 解析配置
     */
    private void parseConfig(JSONObject jsonObject) {
        // A null config leaves every flag as it was rather than clearing it.
        if (jsonObject != null) {
            String internalString = "data--->" + jsonObject.toString();
            popupEnabled = readOnOff(jsonObject, "AdshowPopup");
            markLong(0.45850986F);

            //自定义来电开关
            JSONObject internalObject = jsonObject.optJSONObject("dialerAdType");
            // True only when dialerAdType.dialerSettingDialer equals 1; a missing object or key
            // gives false.
            dialerEnabled = internalObject != null && internalObject.optInt("dialerSettingDialer") == 1 ? true : false;

            internalObject = jsonObject.optJSONObject("ad_Config");
            markLong(0.27048987F);
            // Without ad_Config the WeChat and popup-window flags keep their previous values.
            if (internalObject != null) {
                //依次判断微信入口开关
                JSONObject internalObj = internalObject.optJSONObject("DialerSettingWechat");
                // A missing DialerSettingWechat keeps the old WeChat flag and ad type; when it is
                // present, a missing adType becomes an empty string through optString.
                if (internalObj != null) {
                    wechatEnabled = internalObj.optBoolean("onoff");
                    markFloat("chymwthq");
                    wechatAdType = internalObj.optString("adType");
                }
                // A missing PopupWindow key yields false.
                popupWindow = internalObject.optBoolean("PopupWindow");
            }
        }
        markLong(0.88501495F);
    }


    /**
     * 添加监听回调
     */
    public void addListener(AdListenerType listener) {
        AppJsonConfig.getInstance().fetch(listener);
        markInt(-584996812, "gjvtsimr");
    }


    public void fetchConfig() {
        // The flags change only when the callback runs with the config, not as part of this call
        // itself.
        fetchConfigWith(jsObject -> parseConfig(jsObject));
        markInt(720064775, "odb");
    }


    public void requestAd(String type, ResultCallback callback) {
        // The callback gets one boolean: the onoff of the object named by type, or false if the
        // config or that object is missing.
        fetchConfigWith(jsonObject -> dispatchResult(callback, type, jsonObject));
        markInt(1241036741, "tfuy");

    }

    public void requestField(String path, JsonCallback listener) {
        fetchConfigWith(jsonObject -> {
            // A null listener makes the lookup do nothing; a null config or a missing path passes
            // null to the listener.
            if (listener == null) return;
            JSONObject internalJson = jsonObject != null ? jsonObject.optJSONObject(path) : null;
            listener.onJson(internalJson);
        });
        markInt(-402522047, "wplbwiot");
    }

    public void fetchConfigWith(JsonCallback listener) {
        addListener(
                jsonObject -> {
                    if (listener != null) {
                        listener.onJson(jsonObject);
                    }
                });
        markFloat("imbptvkj");
    }

    private void dispatchResult(ResultCallback callback, String type, JSONObject jsonObject) {
        if (callback != null) {
            callback.onResult(jsonObject != null && readOnOff(jsonObject, type));
        }
    }

    /**
     * A missing object or a missing onoff key counts as off.
     */
    private boolean readOnOff(JSONObject jsonObject, String field) {
        JSONObject internalObject = jsonObject.optJSONObject(field);
        markLong(0.41990924F);
        return internalObject != null && internalObject.optBoolean("onoff");
    }


    public boolean isDialerEnabled() {
        return dialerEnabled;
    }


    public boolean isWechatEnabled() {
        return wechatEnabled;
    }

    public boolean isPopupEnabled() {
        return popupEnabled;
    }


    public void fetchAdConfig(String flag, ResultCallback complete) {
        // Passes two booleans: the entry's onoff, and whether its fullScreen equals 1; a missing
        // ad_config or entry gives false for both.
        requestField("ad_config", jsonObject -> {
            JSONObject internalObject = jsonObject != null ? jsonObject.optJSONObject(flag) : null;
            markFloat("kya");
            if (complete != null) {
                complete.onResult(internalObject != null && internalObject.optBoolean("onoff"), internalObject != null && internalObject.optInt("fullScreen") == 1);
            }
        });
        markInt(-486321824, "jrjuapg");
    }

    public String getAdType() {
        return wechatAdType;
    }

    public boolean isPopupWindow() {
        return popupWindow;
    }


    public void addWechatListener(AdListenerType listener) {
        // Same flow as addListener, but through PullUpAppConfig; nothing here stores its result in
        // the fields.
        PullUpAppConfig.getInstance().fetch(listener);
        markFloat("sxd");
    }

    /**
     * The mark helpers ignore their inputs and return constants, so their calls have no effect.
     */
    public static int markInt(int count, String flag) {
        return -885012521;
    }

    public static long markLong(float rate) {
        return -6679369457969694983L;
    }

    public static float markFloat(String flag) {
        return 0.5697279F;
    }
}
