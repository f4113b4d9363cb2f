package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the activity's layout above the soft keyboard (and system bars) in full-screen windows:
 * while attached, the content root's height follows the visible part of the window.
 */
public final class BarLayoutAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View child;
    private int usableHeightPrevious;

    private BarLayoutAdjuster(View child) {
        this.child = child;
    }

    /** Starts adjusting the activity's content root; null when there is no activity or content. */
    public static BarLayoutAdjuster attach(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return null;
        }
        BarLayoutAdjuster adjuster = new BarLayoutAdjuster(content.getChildAt(0));
        adjuster.child.getViewTreeObserver().addOnGlobalLayoutListener(adjuster);
        return adjuster;
    }

    /** Stops adjusting. */
    public void detach() {
        child.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom - r.top;
        if (usableHeight <= 0 || usableHeight == usableHeightPrevious) {
            return;
        }
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int fullHeight = child.getRootView().getHeight();
        // Only a large difference (the keyboard, not a status bar) resizes the content.
        if (fullHeight - usableHeight > fullHeight / 4) {
            params.height = usableHeight;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        child.requestLayout();
        usableHeightPrevious = usableHeight;
    }
}
