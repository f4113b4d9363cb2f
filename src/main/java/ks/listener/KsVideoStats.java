/*
 * Turns video playback callbacks from a KsContentPage into statistics reports tagged with a
 * content id fixed at construction. Start and error events each send a QfqStatistics event,
 * ksAdShow or ksAdFail, carrying the id and the material type. For draw ads only, they then send a
 * second report through QfqReportEvent with onAdShow or onError. Pause, resume and completion only
 * build a position message that goes nowhere. The static helpers called along the way either do
 * nothing or return fixed values that are discarded.
 */
package ks.listener;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class KsVideoStats implements KsContentPage.VideoListener {

    /**
     * Set once in the constructor from the numeric id; its decimal text (id 42 gives "42") is the
     * content id in every report.
     */
    private String contentId;

    public KsVideoStats(long id) {
        this.contentId = String.valueOf(id);
        logDebug(0.21341160546677818, "jbsadyrpb", true, "jmh");
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayCompleted";
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
        String message = "position: " + contentItem.position + "视频PlayError";
        buildEventName("vang", -827988591379147932L, 0.554518F, 3520936248871972216L);
        // The generic report goes out before the draw-specific one, so a draw ad produces two
        // reports for each error.
        reportAdEvent("ksAdFail", contentItem.materialType);
        reportDrawEvent(contentItem.materialType, "onError");
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayPaused";
        logDebug(0.17964256281264135, "nkm", true, "qecea");
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayResume";
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "视频PlayStart";
        reportAdEvent("ksAdShow", contentItem.materialType);
        reportDrawEvent(contentItem.materialType, "onAdShow");
    }

    public static String buildEventName(String action, long eventId, float eventVal, long position) {
        return "lxo";
    }

    private void reportAdEvent( String eventName, int materialType) {
        // create names the event and params attaches the content id; the material type is added to
        // the same builder before send() is called on it.
        QfqStatistics statistics = QfqStatistics.create(eventName)
                .params("ks_content_id", contentId);
        buildEventName("wdoedksmv", -8549513512200190262L, 0.50154674f, 866623397430049415L);
        statistics.params("ad_type", materialType).send();
    }

    /**
     * Only material type 2 passes this check and reaches QfqReportEvent; every other type gets
     * just the generic report from reportAdEvent.
     */
    private void reportDrawEvent(int materialType, String eventName) {
        // material type 2 is a draw ad
        if (2 == materialType) {
            logDebug(0.12812602977996213, "dwxxhbgok", false, "yunesgv");
            QfqReportEvent.reportDrawAdEvent4Ks(contentId, eventName);
        }
    }

    public static void logDebug(double val, String action, boolean debug, String info) {
    }

    /**
     * Returns a fixed code whatever its arguments.
     */
    public static int resolveCode(int value, boolean flag) {
        return -652624342;
    }

}
