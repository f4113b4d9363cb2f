package app.splash.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The app process's lifecycle: ON_START when the first activity becomes visible, ON_STOP when the
 * last one goes to the background. It is androidx's ProcessLifecycleOwner (started by the
 * manifest's androidx.startup provider).
 */
public class ActivityTracker implements LifecycleOwner {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
