package app.dialer.core.util;

import android.util.Pair;

/**
 * Size helpers for the call-show video views.
 */
public final class ScaleUtils {

    private ScaleUtils() {
    }

    /**
     * Largest size with the video's aspect ratio that fits inside the view (letterbox).
     *
     * @param view  view width and height
     * @param video video width and height
     * @return width and height for the video surface
     */
    public static Pair<Integer, Integer> fitSize(Pair<Integer, Integer> view, Pair<Integer, Integer> video) {
        int viewW = view.first;
        int viewH = view.second;
        int videoW = video.first;
        int videoH = video.second;
        if (viewW <= 0 || viewH <= 0 || videoW <= 0 || videoH <= 0) {
            return new Pair<>(viewW, viewH);
        }
        // Compare viewW/viewH with videoW/videoH without division.
        if ((long) viewW * videoH > (long) viewH * videoW) {
            // The view is wider than the video: full height.
            return new Pair<>((int) ((long) viewH * videoW / videoH), viewH);
        }
        return new Pair<>(viewW, (int) ((long) viewW * videoH / videoW));
    }
}
