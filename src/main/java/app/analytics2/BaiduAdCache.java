package app.analytics2;

import android.text.TextUtils;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, per ad type, the network and eCPM of the last ad shown, and hands them to the next
 * request of that type as Baidu slot extras (the Baidu custom adapters copy every extra into their
 * request as a custom extension).
 */
public final class BaiduAdCache {

    public static final String KEY_PLATFORM = "last_platform";
    public static final String KEY_ECPM = "last_ecpm";

    private static final Map<Integer, String[]> LAST_SHOWN = new HashMap<>();

    private BaiduAdCache() {
    }

    /** The Baidu slot option for a request of the given ad type, carrying the last shown network and eCPM. */
    public static GMAdSlotBaiduOption buildSlotOption(int adType) {
        BaiduRequestParameters.Builder params = new BaiduRequestParameters.Builder();
        String[] last;
        synchronized (LAST_SHOWN) {
            last = LAST_SHOWN.get(adType);
        }
        if (last != null) {
            if (!TextUtils.isEmpty(last[0])) params.addExtra(KEY_PLATFORM, last[0]);
            if (!TextUtils.isEmpty(last[1])) params.addExtra(KEY_ECPM, last[1]);
        }
        return new GMAdSlotBaiduOption.Builder().setBaiduRequestParameters(params.build()).build();
    }

    /** Records the network and eCPM of an ad of the given type that has just been shown. */
    public static void save(int adType, String platform, String ecpm) {
        synchronized (LAST_SHOWN) {
            LAST_SHOWN.put(adType, new String[]{platform, ecpm});
        }
    }

    /** Same as {@link #save}: records the eCPM of a shown ad. */
    public static void recordShowEcpm(int adType, String platform, String ecpm) {
        save(adType, platform, ecpm);
    }

    /** The last recorded eCPM for the ad type, or null. */
    public static String getLastEcpm(int adType) {
        synchronized (LAST_SHOWN) {
            String[] last = LAST_SHOWN.get(adType);
            return last == null ? null : last[1];
        }
    }
}
