/*
 * Contract for window handlers: a support check, dimension and insets queries, and lifecycle hooks
 * that report state to a WindowStateCallback.
 */
package window;

import android.app.Activity;
import android.view.Window;

public interface WindowController {
    boolean isSupported(Window window);

    int getDimension(Window window);

    void onEnter(Activity activity, WindowStateCallback callback);

    void onExit(Activity activity, WindowStateCallback callback);

    void onResume(Activity activity, WindowStateCallback callback);

    void onPause(Activity activity, WindowStateCallback callback);

    void onStart(Activity activity, WindowStateCallback callback);

    void onDestroy(Activity activity);

    int getInsets(Window window);
}
