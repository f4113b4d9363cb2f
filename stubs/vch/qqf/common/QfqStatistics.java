// Stand-in for the maker's common SDK (vch.qqf.common), not served: statistics events handed to the app's loader.
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: create(event).params(key, value)....send(). send() hands the event name
 * and its parameters to the loader the app registered with init; with no loader the event is
 * dropped.
 */
public final class QfqStatistics {

    private static volatile QfqStatisticsLoader loader;

    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    /** Registers the loader that receives every sent event. */
    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    /** Adds one parameter; a later value for the same key replaces the earlier one. */
    public QfqStatistics params(String key, Object value) {
        if (key != null) {
            try {
                params.put(key, value == null ? JSONObject.NULL : value);
            } catch (JSONException ignored) {
                // a non-finite number: the parameter is left out
            }
        }
        return this;
    }

    public void send() {
        QfqStatisticsLoader current = loader;
        if (current != null && event != null) {
            current.send(event, params);
        }
    }
}
