package view;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Gives Glide the view-tag key the app reserves for it (BaseSdkApplication passes
 * AppResources.id.glideTag at start), so Glide's view targets keep their requests under that
 * key and the app's own View.setTag(Object) calls do not clash with them.
 */
public class TagHelper {

    private TagHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void applyTag(int id) {
        try {
            ViewTarget.setTagId(id);
        } catch (IllegalArgumentException e) {
            // Glide accepts the key only once and only before its first request; a second call
            // keeps the first key.
        }
    }
}
