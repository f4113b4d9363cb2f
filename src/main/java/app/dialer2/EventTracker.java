package app.dialer2;

import vch.qqf.common.QfqStatistics;

/**
 * Statistics events of the call-show module, sent through the common statistics channel.
 */
public final class EventTracker {

    private EventTracker() {
    }

    /** A plain named event. */
    public static void track(String event) {
        QfqStatistics.create(event).send();
    }

    /** A call-show was chosen to be set: its id, title, a note and the device model. */
    public static void trackEvent(String showId, String title, String note, String deviceModel) {
        QfqStatistics.create("dialerSetShow")
                .params("show_id", showId)
                .params("title", title)
                .params("note", note)
                .params("model", deviceModel)
                .send();
    }
}
