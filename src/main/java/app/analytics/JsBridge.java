/*
 * Routes named calls from page scripts to AnalyticsUtil actions on an activity held by a weak
 * reference. dispatch compares the function name against a fixed set of names and reads string
 * arguments from the JSON parameters. For the query actions, it hands the result string to the
 * MessageListener. The bridge needs a live activity, and once the activity has been collected
 * every dispatch throws.
 */
package app.analytics;

import android.app.Activity;

import app.device.AnalyticsUtil;
import app.device.AppUtils2;
import app.codec.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class JsBridge {

    /**
     * 消息监听器
     */
    public interface MessageListener {
        /**
         * 返回的消息
         * @param msg
         */
        void onMessage(String msg);

    }

    public interface ResultCallback {
        /**
         * 成功
         */
        void success();

        /**
         * 失败
         */
        void fail();

    }

    /**
     * Held weakly so the bridge does not keep a finished activity in memory; dispatch checks it on
     * every call.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {
        recordCall("lib", "");
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 获取js事件并执行对应调用
     * @param function js方法
     * @param param 参数
     * @param callback 回调
     */
    public void dispatch(String function, JSONObject param, MessageListener callback) {
        // A blank function name is rejected before the activity is checked.
        if (AppUtils2.isBlank(function)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordCall("", "");
        // Branches are tried in order and the first matching name wins. An unknown name does
        // nothing and returns without calling the callback. param must be non-null for every
        // branch that reads it, and optString yields an empty string for a missing key.
        if (!(activityRef == null || activityRef.get() == null)) {
            recordCall("", "");
            if (function.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Opening a page, saving a value and showing a dialog report nothing back, so
                // callback may be null for those names but not for the four query names.
                AnalyticsUtil.openPage(
                        activityRef.get(),
                        param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else if (function.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String url = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String result = AnalyticsUtil.resolveUrl(activityRef.get(), url);
                callback.onMessage(result);
            } else if (
                    function.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                recordCall("", "");
                String result = AnalyticsUtil.queryAppInfo(param.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                callback.onMessage(result);
            } else if (function.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String result = AnalyticsUtil.getCachedId();
                callback.onMessage(result);
            } else if (function.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                recordCall("", "");
                String result = AnalyticsUtil.getSessionId();
                callback.onMessage(result);
            } else if (function.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String key = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String data = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AnalyticsUtil.saveValue(key, data);
            } else if (function.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                recordCall("", "");
                String title = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String message = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String buttonText = param.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AnalyticsUtil.showDialog(activityRef.get(), title, message, buttonText);
            }
            return;
        }
        // Reached only when the activity reference is null or already cleared.
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int recordCall(String name, String info) {
        return -385163249;
    }
}
