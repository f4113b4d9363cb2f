package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An Application.ActivityLifecycleCallbacks adapter: every callback does nothing of its own and
 * hands the event on to the callbacks added with register, in the order they were added.
 */
public class SizeFormatter implements Application.ActivityLifecycleCallbacks {

    private final List<SizeFormatter> registered = new CopyOnWriteArrayList<>();

    /** Adds a callback that gets every later event of this one; null and repeats are ignored. */
    public void register(SizeFormatter callbacks) {
        if (callbacks != null && callbacks != this && !registered.contains(callbacks)) {
            registered.add(callbacks);
        }
    }

    public void unregister(SizeFormatter callbacks) {
        registered.remove(callbacks);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        for (SizeFormatter c : registered) {
            c.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (SizeFormatter c : registered) {
            c.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (SizeFormatter c : registered) {
            c.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (SizeFormatter c : registered) {
            c.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (SizeFormatter c : registered) {
            c.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (SizeFormatter c : registered) {
            c.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (SizeFormatter c : registered) {
            c.onActivityDestroyed(activity);
        }
    }
}
