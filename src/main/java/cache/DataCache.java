package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory hand-over of large objects between call-show screens (too big for an Intent), under
 * keys such as LOCAL_VIDEO, SEARCH_DATA and BUNDLE_ORIGINAL_DATA_LIST. It lives as long as the
 * process.
 */
public class DataCache {

    private static final DataCache INSTANCE = new DataCache();

    private final Map<String, Object> values = new HashMap<>();

    private DataCache() {
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized Object remove(String key) {
        return values.remove(key);
    }
}
