package app.module.content.feature.ui.tracking;

import android.content.Context;

import app.drama.feature.main.ui.ks.KsTubeActivity;

/**
 * Hand-back of an unlocked Kuaishou drama: once DramaUnlockActivity's reward video has run, the
 * drama with that content id is opened on its tube page (KsTubeActivity), which nothing else
 * starts.
 */
public final class ContentTracker {

    private ContentTracker() {
    }

    public static void reportBack(Context context, long contentId) {
        KsTubeActivity.start(context, contentId);
    }
}
