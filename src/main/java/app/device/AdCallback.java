package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static ad hooks: SDK app ids and values from the app's manifest meta-data, app ids kept in
 * asset files, the ad unit for an ad code (from AdCacheStore), and a count of ads shown per ad
 * type in this process.
 */
public class AdCallback {

    private static final Map<Integer, AtomicInteger> SHOWN = new ConcurrentHashMap<>();

    /** The manifest meta-data value under key as text, or null when there is none. */
    public static String getConfigValue(String key) {
        if (key == null) {
            return null;
        }
        try {
            Context context = Utils.getApp();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    /** Like getConfigValue, but "" instead of null. */
    public static String resolveValue(String key) {
        String value = getConfigValue(key);
        return value == null ? "" : value;
    }

    /** The trimmed text of the asset file, or "" when it can't be read. */
    public static String readAssetFile(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return "";
        }
        try (InputStream in = Utils.getApp().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }

    /** The ad unit stored for the code and type, or null. */
    public static <T> T getAd(String adCode, int type) {
        return AdCacheStore.getSlotInfo(adCode, type);
    }

    /** The ad unit stored for the code and type, or null. */
    public static <T> T getAdItem(String adCode, int type) {
        return AdCacheStore.getSlotInfo(adCode, type);
    }

    /** How many ad units the code has with the channel. */
    public static int countAds(String adCode, String channel) {
        return AdCacheStore.count(adCode, channel);
    }

    // The four names the adapters call when an ad of a type is shown: each counts one show.

    public static void onLevel(int type) {
        recordShown(type);
    }

    public static void setStatus(int type) {
        recordShown(type);
    }

    public static void notifyStatus(int type) {
        recordShown(type);
    }

    public static void markShown(int type) {
        recordShown(type);
    }

    private static int recordShown(int type) {
        AtomicInteger count = SHOWN.get(type);
        if (count == null) {
            SHOWN.putIfAbsent(type, new AtomicInteger());
            count = SHOWN.get(type);
        }
        return count.incrementAndGet();
    }
}
