/*
 * Holds an ad's detail data as four optional nested parts (account, config, text and icon) and
 * fills them from a JSONObject through jsonToObject. Parsing looks up each top-level key, and when
 * its value is a JSON object it creates the matching nested instance and copies only the inner
 * keys that are present. Every key string comes from StringDecoder.decode, so the JSON field names
 * are produced at run time rather than written as literals. All the classes are Serializable, so a
 * filled instance can be passed or stored as a whole.
 */
package com.adsdk.core.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

public class AdDetailInfo implements Serializable {
    /**
     * Each of these four parts stays null until jsonToObject finds a JSON object under its key,
     * and a later call whose JSON lacks that key leaves the earlier value in place.
     */
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    public static long markStep(String s, double d, long l, boolean z){return -6411714004417102149L;}

    /**
     * Works in four independent blocks, one per nested part, so a missing or malformed part
     * doesn't stop the others from being read. obj must be non-null, since obj.has is called on it
     * straight away.
     */
    public void jsonToObject(JSONObject obj) {
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markStep("", 0.8029369157951766, -5768238463314309168L, false);
            // The has check only proves the key exists; optJSONObject still returns null when the
            // value is not an object, for example a string or number, and the null check below
            // then skips the whole part.
            JSONObject jo = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jo != null) {
                // A fresh AccountInfo replaces any earlier one, so inner keys absent from this
                // JSON end up as 0 or null rather than keeping old values.
                accountInfo = new AccountInfo();
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt gives 0 when the value can't be read as a number, so visible is 0
                    // both for a missing key and for unreadable input.
                    accountInfo.visible = jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markStep("", 0.003334679584516387, 8741798821314437682L, false);
                    accountInfo.accountDesc = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markStep("", 0.1927411573034744, -6513310373987391850L, true);
            JSONObject jo = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jo != null) {
                // Same pattern as the account block: a new AdConfig2 each time, with time and
                // adType read by optInt and falling back to 0, and adCode left null when its key
                // is absent.
                adConfig = new AdConfig2();
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markStep("", 0.5169570238067033, -2780252662218053991L, true);
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markStep("", 0.884192931167373, -3028300678109668701L, true);
                    adConfig.adType = jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jo = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markStep("", 0.363717906579768, -4430975973347267015L, true);
            if (jo != null) {
                // The TextInfo constructor already sets preDesc and unit to empty strings, so only
                // number can still be at its default of 0 after this block.
                textInfo = new TextInfo();
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markStep("", 0.07163760861796153, -1876700486174377549L, true);
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        markStep("", 0.5033807804236492, 1969262390667741481L, true);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jo = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other parts, icon is created only when the nested object also holds the
            // url key, so icon is either null or carries an iconUrl read from the JSON.
            if (jo != null && jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                markStep("", 0.36699398680793316, 7048979725375986702L, false);
                icon.iconUrl = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        markStep("", 0.6943975909903294, 781637229429346969L, false);
    }


    /**
     * Plain holder filled by jsonToObject; the public fields carry no checks, so any int for
     * visible is accepted.
     */
    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static int accountCode(double d, String s, long l, String s1){return 1531538369;}
        public static void touchAccount(long l){}


        public static float accountScore(boolean z, long l, boolean z1, int i){return 0.70094144f;}

        public static float accountRatio(boolean z, long l, float f, String s){return 0.23640215f;}

    }

    /**
     * time and adType are ints taken through optInt, and adCode is a string; none of them is
     * range-checked here.
     */
    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static double adWeight(int i, boolean z){return 0.9722341479814413;}


        public static int weightSeed(){return -756945537;}

    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        /**
         * Starts both strings at "" so readers of a parsed TextInfo see an empty string, not null,
         * when the JSON omits those keys.
         */
        public TextInfo() {
            initTextMetrics(7292162500842928901L, 0.6617313F, false, 0.2039659F);
            preDesc = "";
            unit = "";
        }

        public static int parseUnitCode(boolean z, String s, int i){return -244424450;}


        public static void initTextMetrics(long l, float f, boolean z, float f1){}

    }

    /**
     * Only built when the url key is present, so a non-null Icon from jsonToObject always has
     * iconUrl assigned.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static void applyIconStyle(long l, float f, String s, float f1){}


        public static long iconChecksum(double d, String s, String s1, boolean z){return 6130530055704731349L;}


    }


}
