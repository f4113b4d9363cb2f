/*
 * Looks up the app's channel name from its own package's manifest meta-data and caches it in a
 * static field. Later calls skip the package manager as long as the cached value is non-empty.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

public class ChannelUtils {

    private static String channel;

    /**
     * An empty cache triggers a fresh read, whether on the first call or after a failed read
     * returned "". A missing key comes back from String.valueOf as the text "null", which is
     * non-empty and so stays cached.
     */
    public static String getChannel(Context context){
        if (TextUtils.isEmpty(channel)) {
            channel = readMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    public static boolean isZeroChannel(Context context) {
        String channel = getChannel(context);
        return "0".equals(channel);
    }

    /**
     * 读取meta-data
     * @param context 上下文
     * @param key metadata key值
     * @return metadata值
     */
    public static String readMetaData(Context context, String key) {

        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            return String.valueOf(info.metaData.get(key));
        } catch (Exception e) {
            Log.w("ChannelUtils", String.format("获取meta[%s]失败:%s", key, e.getMessage()), e);
        }
        return "";
    }
}
