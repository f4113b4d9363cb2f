/*
 * Models an ad popup's content: four text strings, an ad code, a source URL, and optional top and
 * close button settings. It is filled from an org.json JSONObject by jsonToObject, which copies
 * each value only when its key is present. Each lookup key is produced by a StringDecoder.decode
 * call at the point of use. The outer class and both nested button classes implement Serializable,
 * so a filled instance can be serialized as a whole.
 */
package app.sdk.ads.popup.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

public class AdPopupInfo implements Serializable{
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public String fromUrl;
    public TopButtonInfo topButtonInfo;
    
    public CloseButton closeButton;


    /**
     * Calling this with a null jsonObject throws a NullPointerException at the first has check.
     * Keys that are absent leave their fields untouched, so a second call on the same instance
     * keeps values from the first call for any key the new JSON lacks.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each key is decoded twice, once for has and once for optString, so both calls must
            // decode to the same key for the field to be set.
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        discardValues(-3008549610703983431L, 0.7437848329405597d);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        constantCode(0.27078748f, -173837453, -9010176978702078338L, 0.03712932507099742d);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        constantCode(0.7671213f, 925075834, 77988371966644385L, 0.963972796766156d);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text3 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        discardValues(2004217341967542040L, 0.9464823617081711d);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        constantCode(0.5486732f, 402635839, -605691226598227314L, 0.6780651552213116d);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value is not a JSON object, and in that case
            // topButtonInfo keeps whatever it held before.
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // A fresh TopButtonInfo is created each time, so nested keys missing here leave
                // data and text null and able and isVideo 0.
                topButtonInfo = new TopButtonInfo();

                constantCode(0.070076644f, -21326871, -6655579810794828289L, 0.8740677344523756d);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                constantCode(0.6560019f, 510191182, -7823860910203343776L, 0.7701536962570625d);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt yields 0 when the value cannot be read as an int, so a malformed flag
                    // looks the same as an explicit 0.
                    topButtonInfo.able = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    constantCode(0.14804858f, 1033876916, 5805082578016261997L, 0.7935598813707176d);
                    topButtonInfo.isVideo = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        constantCode(0.5751323f, -310883300, -4779028952127023738L, 0.851320280813438d);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                // As with the top button, a fresh CloseButton is created only when the value is a
                // JSON object; its missing keys leave visible and time 0 and data null.
                closeButton = new CloseButton();

                constantCode(0.3547665f, 1514142966, -1784460548632607204L, 0.8773410207025216d);
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    discardValues(-8247873577120391896L, 0.23237425405458467d);
                    // time is read with optInt as well, so a string such as "5" is converted,
                    // while an unparsable value becomes 0.
                    closeButton.time = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

    }

    // No-op filler.
    public static void discardValues(long seed, double factor) {
    }

    // Ignores its arguments and returns a fixed value.
    public static int constantCode(float value, int salt, long seed, double threshold) {
        return -414297780;
    }

    /**
     * Holds the close button's visible flag, time and data as read by jsonToObject; its static
     * helpers ignore their arguments and return constants.
     */
    public static class CloseButton implements Serializable{
        public int visible;
        public int time;
        public String data;

        public static long defaultLongValue() { return -1679200014531834942L; }
        public static double scoreFor(int index, String key) { return 0.7891559464410417d; }

        public static double ratioOf(int value) { return 0.8707339647555634d; }
    }

    /**
     * Holds the top button's data, text, able and isVideo values; its static helpers return fixed
     * results whatever they are given, and isValid returns true for every input.
     */
    public static class TopButtonInfo implements Serializable{
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static int defaultAble() { return 1114827059; }
        public static boolean isValid(String key, double scale) { return true; }
        public static int defaultCount() { return -1390577739; }
    }
}
