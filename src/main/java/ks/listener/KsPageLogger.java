/*
 * Listens to the enter, leave, pause and resume events of a KsContentPage. Each callback builds a
 * message from the item's position that is never passed on. It then calls one of two static
 * helpers: reportPageEvent, which has an empty body, or computeKey, whose fixed return value the
 * callers discard.
 */
package ks.listener;

import com.kwad.sdk.api.KsContentPage;

public class KsPageLogger implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        // Reading contentItem.position dereferences the item, so a null item throws
        // NullPointerException here.
        String message = "position: " + contentItem.position + "页面Enter";
        reportPageEvent(true, 0.15630001F, 1325967932494537229L);
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Leave";
        computeKey(0.7978302F, 0.9563227579617053);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Pause";
        computeKey(0.5151304F, 0.7556221450586111);
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        String message = "position: " + contentItem.position + "页面Resume";
        reportPageEvent(true, 0.7244955F, 3458778694503495627L);
    }

    public static void reportPageEvent(boolean enableEvent, float impRatio, long eventId) {
    }

    public static long computeKey(float impRatio, double eventValue) {
        return -407302106851591467L;
    }
}
