/*
 * Holds the settings of one reward ad and fills them from a JSON object. jsonToObject reads the
 * top-level scalar fields in a fixed order, then up to six nested objects. For each nested object
 * that is present and is a JSON object, it creates a holder of the matching nested type. Every
 * field is written only when its key exists, so a missing key leaves the field at its earlier or
 * default value. The outer class and every nested holder are Serializable, so a filled instance
 * can be stored or passed as one object graph.
 */
package com.adsdk.core.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

public class RewardAdInfo implements Serializable {
    /**
     * Defaults to 0, and jsonToObject changes it only when its key is present in the JSON.
     */
    public int noIntercept = 0;
    public String iconUrl; //图标地址
    public String fromUrl;
    public String title;
    public int hasReward;
    public String desc;
    public String rewardUnit;
    /**
     * Kept as a String even though it is a count; optString turns a JSON number such as 5 into the
     * text "5", so callers must parse it before doing arithmetic.
     */
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    /**
     * Filled with optInt, so a numeric string such as "2" in the JSON also yields 2.
     */
    public int adType;
    public String coinDesc;
    public int noCache;
    /**
     * This field and the five holder fields below it stay null on a fresh instance unless the JSON
     * has the matching key with an object value, so callers must null-check them.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * Copies values out of jsonObj into this instance; jsonObj must not be null, since the first
     * has call would throw NullPointerException. Each key is checked with has before it is read,
     * so a second call merges: if the first JSON sets title to "A" and the second has no title
     * key, title stays "A". Nested holders behave differently, because a present object replaces
     * the whole holder and drops sub-values the new object lacks.
     */
    public void jsonToObject(JSONObject jsonObj) {
        // The has check and the read that follows each decode their key separately, and both calls
        // must produce the same key or the guard no longer covers the read.
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedStamp("", "");
            iconUrl = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt returns 0 for a value that is neither a number nor a numeric string, so a
            // present but malformed key writes 0 and never throws.
            noIntercept = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedStamp("", "");
            // optString converts non-string values to text, so a number or boolean under this key
            // is stored in its string form rather than rejected.
            fromUrl = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            title = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedCode(1101066830, -140085123173638960L, 0.6325565467846472, -6560431632415480840L);
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedCode(-1749033007, 8564812337152828179L, 0.12206390053959137, -4106308286696200290L);
            desc = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedCode(-2014363144, 2414862872055441600L, 0.6543220493328833, -7316409123183594493L);
            rewardCount = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedStamp("", "");
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedCode(1826587674, 6358209949102944003L, 0.26464664899713397, -6083716010444018554L);
            taskId = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            actionId = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedCode(1726447668, 1665025725562306652L, 0.43140625927311693, 2149586548117591824L);
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adType = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedStamp("", "");
            coinDesc = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noCache = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedCode(-2046241353, 4223610166253014747L, 0.36525408130246884, -7710675181641354637L);
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject yields null when the key exists but holds something other than an
            // object, such as a string or an array. The null check then skips the block and keeps
            // any existing topButtonInfo.
            JSONObject topButton = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButton != null) {
                // A new holder replaces any earlier one, so values such as text from a previous
                // call are lost if the new object omits them.
                this.topButtonInfo = new TopButtonInfo();
                fixedStamp("", "");
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // multipleCount stays 0 on the fresh holder when its key is missing.
                    topButtonInfo.multipleCount = topButton.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedStamp("", "");
                    topButtonInfo.text = topButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                fixedCode(1236829148, -2463723240638182938L, 0.17713508547592594, 4193294531356992012L);
                if (topButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButton.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedCode(421439690, -7155806767316703788L, 0.3765287420919696, -2026286994991520071L);
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The local JSONObject shares the field's name and shadows it, so inside this block
            // the field is reached only through this.closeButton. Dropping the qualifier would
            // refer to the JSON object instead.
            JSONObject closeButton = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButton != null) {
                this.closeButton = new CloseButton();
                fixedStamp("", "");
                if (closeButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.visible = closeButton.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedCode(-611911202, 2049917252252429443L, 0.003384303153148638, -1379730622803123002L);
                    // time is read as an int, so optInt truncates a fractional JSON number such as
                    // 3.7 to 3.
                    this.closeButton.time = closeButton.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.data = closeButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedCode(-1338633185, 8372031554580132964L, 0.4672035814531408, -1430484058964672639L);
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The same shadowing applies here: the unqualified name is the JSON object, and
            // this.topCloseButton is the holder.
            JSONObject topCloseButton = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topCloseButton != null) {
                this.topCloseButton = new TopCloseButton();
                fixedStamp("", "");
                if (topCloseButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.time = topCloseButton.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topCloseButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedCode(141780880, 5703514818253321298L, 0.7023433206305363, -2529475386560753339L);
                    this.topCloseButton.data = topCloseButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedCode(-127350846, 5169045692488146455L, 0.37298264096740363, -8738134659213721047L);
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject extraButton = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButton != null) {
                // ExtraButton is a static nested class, so it is built without a link to this
                // instance, unlike BottomButtonInfo and BounceAdInfo below.
                this.extraButton = new ExtraButton();
                fixedCode(1520140286, 9015360972811391482L, 0.47239364642008597, 6226053183141832455L);
                if (extraButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.extraButton.data = extraButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (extraButton.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedCode(838472179, -6829076197518555696L, 0.9386499671877669, -2148576245857179219L);
                    this.extraButton.text = extraButton.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedStamp("", "");
            JSONObject buttonJson = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (buttonJson != null) {
                // BottomButtonInfo is an inner class, so this call implicitly binds the new holder
                // to this RewardAdInfo.
                this.bottomButtonInfo = new BottomButtonInfo();
                if (buttonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedCode(-1535990768, -8917641479441392086L, 0.09715366411274395, -6367090484331178119L);
                    this.bottomButtonInfo.text = buttonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.data = buttonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                fixedStamp("", "");
                if (buttonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.hasTimer = buttonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedStamp("", "");
                    this.bottomButtonInfo.time = buttonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // text1 and text2 are read independently of text, so any of the three may be
                    // set while the others keep their fresh-holder null.
                    this.bottomButtonInfo.text1 = buttonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedStamp("", "");
                    this.bottomButtonInfo.text2 = buttonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedStamp("", "");
        if (jsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // BounceAdInfo is also an inner class, so the new holder is tied to this object.
                this.bounceAdInfo = new BounceAdInfo();
                fixedStamp("", "");
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // noCode and delay stay 0 on the new holder when their keys are absent.
                    this.bounceAdInfo.noCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedCode(51292091, 608018685970766429L, 0.2196329060558725, 6579850184745455092L);
                    this.bounceAdInfo.delay = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

    }

    /**
     * Ignores all four arguments and returns the same constant every time.
     */
    public static int fixedCode(int intValue, long longValue, double doubleValue, long otherLong) {
        return -406331419;
    }

    /**
     * Returns one constant for any pair of strings, including nulls, since neither parameter is
     * read.
     */
    public static long fixedStamp(String text, String otherText) {
        return -3054411010811110315L;
    }

    /**
     * A non-static inner class: each instance holds a hidden reference to its enclosing
     * RewardAdInfo, and serializing a BounceAdInfo on its own also serializes that enclosing
     * object.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        /**
         * Has an empty body, so calling it has no effect.
         */
        public static void ignoreDelays(double doubleValue, double otherDouble, int intValue) {}

        public static String emptyLabel(float floatValue, int intValue, boolean flag) {
            return "";
        }

        /**
         * Returns true without checking any state.
         */
        public static boolean isReady() {
            return true;
        }

        /**
         * Like emptyLabel and emptyTitle, returns an empty string whatever arguments are passed.
         */
        public static String emptyMessage(int intValue, double doubleValue, String text, long longValue) {
            return "";
        }

        public static String emptyTitle(float floatValue, int intValue, boolean flag) {
            return "";
        }
    }

    /**
     * Also a non-static inner class, so it carries a reference to the enclosing RewardAdInfo and
     * can only be created through one, as jsonToObject does.
     */
    public class BottomButtonInfo implements Serializable{
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        /**
         * Reads none of its parameters and returns false every time.
         */
        public static boolean isTimerText(String text, String otherText, float floatValue, long longValue) {
            return false;
        }

        /**
         * Returns a fixed number regardless of the flag and the other arguments.
         */
        public static int timerCode(boolean flag, int intValue, float floatValue, long longValue) {
            return 1746228617;
        }

        /**
         * Returns the same fraction for any inputs.
         */
        public static double timerRatio(float floatValue, long longValue, long otherLong) {
            return 0.6642206931460319;
        }

        public static String timerLabel(long longValue, boolean flag, double doubleValue) {
            return "";
        }
    }

    /**
     * Static nested, so it can be created and serialized without any RewardAdInfo.
     */
    public static class ExtraButton implements Serializable{
        public String text;
        public String data;

        /**
         * Returns a fixed float and reads no state.
         */
        public static float extraAlpha() {
            return 0.23255664F;
        }

        public static double extraScale(double doubleValue, float floatValue) {
            return 0.8045875309119466;
        }
    }

    /**
     * Static nested holder for the top button. jsonToObject fills multipleCount, text, data and
     * isVideo, each only when its key is present.
     */
    public static class TopButtonInfo implements Serializable{
        public int multipleCount;
        public String data;
        public String text;
        public int isVideo;

        /**
         * Returns true no matter what is passed.
         */
        public static boolean isVideoReady(float floatValue, double doubleValue, int intValue) {
            return true;
        }

        /**
         * Returns false without reading any multipleCount value, since it is static and has no
         * instance to read.
         */
        public static boolean isMultiple() {
            return false;
        }

        public static double videoRatio() {
            return 0.8781307904037978;
        }
    }

    /**
     * Static nested holder in which visible and time default to 0 and data to null until
     * jsonToObject sets them.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data; // 数据

        /**
         * Returns one constant for any arguments.
         */
        public static int visibleCode(long longValue, boolean flag, int intValue) {
            return -509057242;
        }
    }

    /**
     * Static nested holder with time and data; each of its static helpers below returns a fixed
     * value and reads none of its parameters.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data; // 数据

        public static float closeAlpha(int intValue) {
            return 0.051587462F;
        }

        public static long closeDelayStamp(float floatValue) {
            return 2492285008991324727L;
        }

        public static float closeScale(int intValue, String text) {
            return 0.2058866F;
        }

        public static long closeStamp() {
            return -63200096232904314L;
        }

        public static float closeOffset(String text, long longValue) {
            return 0.97522026F;
        }
    }
}
