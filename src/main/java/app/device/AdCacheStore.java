package app.device;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad units known for each ad code and ad type (4 reward video, 5 full video, ...), with the
 * channel (platform) each one is served by. The class that loads the server ad config puts them
 * here; the lookups give the caller's own unit type back (they are generic because the unit
 * class is not a fixed one in this package).
 */
public class AdCacheStore {

    private static final Map<String, Entry> UNITS = new ConcurrentHashMap<>();

    private static final class Entry {
        final String channel;
        final Object unit;

        Entry(String channel, Object unit) {
            this.channel = channel;
            this.unit = unit;
        }
    }

    private static String key(String adCode, int type) {
        return adCode + "|" + type;
    }

    /** Stores (or with a null unit, removes) the unit for the code and type. */
    public static void put(String adCode, String channel, int type, Object unit) {
        if (adCode == null) {
            return;
        }
        if (unit == null) {
            UNITS.remove(key(adCode, type));
        } else {
            UNITS.put(key(adCode, type), new Entry(channel == null ? "" : channel, unit));
        }
    }

    /** The unit for the code and type; with a channel given, only when served by that channel. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String adCode, String channel, int type) {
        if (adCode == null) {
            return null;
        }
        Entry entry = UNITS.get(key(adCode, type));
        if (entry == null) {
            return null;
        }
        if (!TextUtils.isEmpty(channel) && !channel.equals(entry.channel)) {
            return null;
        }
        return (T) entry.unit;
    }

    /** The unit for the code and type, whatever its channel. */
    public static <T> T getSlotInfo(String adCode, int type) {
        return get(adCode, null, type);
    }

    /** How many units (of any type) the code has with the channel. */
    static int count(String adCode, String channel) {
        int count = 0;
        String prefix = adCode + "|";
        for (Map.Entry<String, Entry> e : UNITS.entrySet()) {
            if (e.getKey().startsWith(prefix)
                    && (TextUtils.isEmpty(channel) || channel.equals(e.getValue().channel))) {
                count++;
            }
        }
        return count;
    }
}
