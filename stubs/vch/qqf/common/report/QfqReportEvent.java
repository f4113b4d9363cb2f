// Stand-in for the maker's common SDK (vch.qqf.common), not served: event reports handed to the app's report loader.
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/** Sends report events to the loader the app registered with init; dropped when there is none. */
public final class QfqReportEvent {

    private static volatile QfqReportEventLoader loader;

    private QfqReportEvent() {
    }

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    /** A Kuaishou draw-ad event (e.g. "onAdShow") for one content id. */
    public static void reportDrawAdEvent4Ks(String contentId, String event) {
        QfqReportEventLoader current = loader;
        if (current != null) {
            current.reportEvent("ks_draw_ad", event, contentId, "ks", "draw");
        }
    }
}
