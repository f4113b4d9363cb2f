package app.display;

import android.app.Activity;

/**
 * Supplies a top safe-area height for an activity (for example a notch height) in place of the
 * status bar height; see ScreenUtils2.getSafeHeight.
 */
public interface HeightProvider {

    boolean hasHeight(Activity activity);

    int getHeight(Activity activity);
}
