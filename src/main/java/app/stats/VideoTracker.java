package app.stats;

import android.app.Activity;

import vch.qqf.common.QfqStatistics;

/**
 * Records that a reward video started showing over a page (also imported as
 * tracker.EventTracker, whose onVideoShown is the same call): one "video_show" statistics event
 * naming the page.
 */
public class VideoTracker {

    private static final VideoTracker INSTANCE = new VideoTracker();

    public static VideoTracker getInstance() {
        return INSTANCE;
    }

    /** A null activity records nothing. */
    public void track(Activity activity) {
        if (activity == null) {
            return;
        }
        QfqStatistics.create("video_show")
                .params("page", activity.getClass().getSimpleName())
                .send();
    }
}
