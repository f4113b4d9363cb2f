/*
 * Holds a short ad summary (two text strings, an optional config and an optional icon) filled from
 * a JSONObject by jsonToObject. Parsing copies the two strings directly when their keys exist and
 * builds the config and icon from nested objects. Its nested AdConfig2, Icon and TextInfo are
 * distinct types from the same-named classes inside AdDetailInfo, so instances can't be assigned
 * across the two.
 */
package com.adsdk.core.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

public class AdSimpleInfo implements Serializable {

    /**
     * text1 and text2 stay null unless their keys are present, and a second call without those
     * keys keeps the old values.
     */
    public String text1;
    public String text2;
    public Icon icon;
    public AdConfig2 adConfig;

    /**
     * obj must be non-null. The single local jo is reused, first for the config object and then
     * for the icon object.
     */
    public void jsonToObject(JSONObject obj) {
        JSONObject jo;

        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markVisibility(true);
            text1 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markVisibility(true);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            jo = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optJSONObject returns null when the value isn't an object, and in that case adConfig
            // is left as it was.
            if (jo != null) {
                adConfig = new AdConfig2();
                markVisibility(false);
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markVisibility(true);
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        markVisibility(true);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            jo = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Icon is built only when the nested object contains the url key, so icon is either
            // null or holds a url.
            if (jo != null && jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                markVisibility(true);
                icon.iconUrl = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        markVisibility(false);
    }

    public static String markVisibility(boolean z){return "";}

    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static int adPriority(double d, double d1, double d2){return 1172708827;}


    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static double iconScale(double d){return 0.9735032852075812;}

    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;
        public static boolean isValidText(boolean z, String s){return true;}

    }
}
