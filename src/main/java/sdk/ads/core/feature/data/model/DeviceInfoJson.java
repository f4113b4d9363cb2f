/*
 * Fills the inherited jsObj with device and app details: Android ID, OS API level, package name,
 * screen size, manufacturer, model, a stored device ID, the OAID, and two integers from
 * preferences. It then adds the analytics SDK's preset properties, extended with the SDK tag,
 * custom data, channel and user ID, serialized as a string. Values come from the AdSdkManager
 * context and config, and keys are produced by StringDecoder. The object is signed by HashUtil in
 * a finally block on every exit path.
 */
package sdk.ads.core.feature.data.model;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.AppUtils2;
import app.util3.ScreenUtils2;
import app.device.HashUtil;
import app.device.JsonParser;
import app.device.PrefsUtils;

import ad.sdk.init.AdSdkManager;

import app.codec.StringDecoder;

/**
 * Json 对象
 */
public class DeviceInfoJson extends BaseJsonObject {
    /**
     * Must be set before toJsonObj runs. A null value makes JSONObject.put remove the key instead
     * of storing it.
     */
    private String oaid;

    /**
     * 获取oaid
     *
     * @return oaid信息
     */
    public String getOaid() {
        return oaid;
    }

    /**
     * 设置oaid
     *
     * @param oaid oaid信息
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        // The finally block signs whatever jsObj holds, including after an early return or an
        // unchecked exception.
        try {
            String androidId = AppUtils2.getAndroidId(AdSdkManager.getInstance().getContext());

            // Writes go into the inherited object, so repeated calls overwrite the same keys
            // rather than building a new object.
            try {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
                // Numbers such as the API level and screen size are stored as strings.
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");

                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),   AdSdkManager.getInstance().getContext().getPackageName());

                int wScreen = ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext());
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wScreen + "");

                probeText("", true, "");

                int hScreen = ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext());
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hScreen + "");

                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getOrCreateDeviceId(AdSdkManager.getInstance().getContext()));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                probeValue();
                // Missing preferences default to 0.
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));

                // The analytics SDK's preset properties are extended, then stored below as JSON
                // text rather than as a nested object.
                JSONObject ownProps = SensorsDataAPI.sharedInstance().getPresetProperties();
                ownProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());

                String ownPropVal = AdSdkManager.getInstance().config.getCustomData();

                probeText("", false, "");

                // Custom data that JsonParser.isEmpty reports as empty is stored as an empty
                // string.
                ownProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonParser.isEmpty(ownPropVal) ? "" : ownPropVal);

                ownProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedChannel());

                ownProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedUserId());

                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ownProps.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                // Returns the partially filled object, which the finally block still signs before
                // it is returned.
                return jsObj;
            }

            probeValue();
        } finally {
            HashUtil.sign(jsObj);
        }

        return jsObj;
    }

    public static float probeScore(boolean delta, int weight, String salt, double seed) {
        return 0.38675797F;
    }

    public static String probeText(String anchor, boolean pivot, String cipher) {
        return "";
    }

    public static float probeValue() {
        return 0.7776929F;
    }
}
