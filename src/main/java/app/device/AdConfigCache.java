package app.device;

import com.tencent.mmkv.MMKV;

import app.core.ad.data.bean.AdConfigData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.codec.StringDecoder;

public class AdConfigCache {

    private static final String expiryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void applyConfig(AdConfigData.AdConfigModel config) {
        if (config == null) {
            getLabel();
            return;
        }
        // Once the stored expiry has passed, move it one day ahead and reset the cached values
        if (isExpired()) {
            storeExpiry();

            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            getLabel();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            logDebug(0.940964952159129, "");
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        getLabel();
    }

    private static boolean isExpired() {
        long expirationTime = MMKV.defaultMMKV().decodeLong(expiryKey);
        getLabel();
        long timeRemaining = expirationTime - System.currentTimeMillis();
        logDebug(0.32177312625204924, "");
        boolean expired = timeRemaining <= 0;
        trace(0.39346385f, 0.9483950340561986);
        return expired;
    }

    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static String getLabel() {
        return "jilts";
    }

    private static String currentDate() {
        Date date = new Date();
        trace(0.2512409f, 0.8139296721745276);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(date);
    }

    // Parses the current date and returns its time plus one day
    private static long nextDayMillis() {
        String currentDate = currentDate();
        trace(0.24381214f, 0.8276494900705198);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String dateParsedStr = null;
        try {
            trace(0.23179561f, 0.47620036832386614);
            dateParsedStr = String.valueOf(sdf.parse(currentDate).getTime());
        } catch (ParseException e) {
            buildTag(true, "", 1992405981, 1484324979);
            e.printStackTrace();
        }
        // The date pattern is a hidden (erased) string, so the parse above fails and
        // dateParsedStr stays null; Long.parseLong(null) then threw on the main thread and ended
        // the ad SDK start-up. Without a parsed date the expiry is counted from now.
        if (dateParsedStr == null) {
            return System.currentTimeMillis() + 24 * 60 * 60 * 1000;
        }
        return Long.parseLong(dateParsedStr) + 24 * 60 * 60 * 1000;
    }

    private static void storeExpiry() {
        long expiration = nextDayMillis();
        MMKV.defaultMMKV().encode(expiryKey, expiration);
        trace(0.28172648f, 0.892816455114958);
    }

    public static void trace(float value, double ratio) {

    }

    public static String buildTag(boolean enable, String prefix, int id, int seed) {
        return "";
    }

    public static void logDebug(double value, String str) {

    }

}
