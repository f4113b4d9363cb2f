/*
 * Base for overlay views placed on a parent ViewGroup: attach keeps weak references to the parent
 * and its Activity and inflates the loading layout once. Subclasses implement show and hide,
 * schedule work through runner, and keep the last posted runnable in pendingRunnable so hide can
 * cancel it.
 */
package app.ui2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics2.SafeHandler;

import app.main.res.AppResources;

import java.lang.ref.WeakReference;

public abstract class BaseView {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;
    public View contentView;
    public SafeHandler runner = new SafeHandler();
    public Runnable pendingRunnable;

    public void attach(ViewGroup swipeRefreshLayout) {
        parentRef = new WeakReference<>(swipeRefreshLayout);
        // The parent's context must be an Activity, otherwise this cast throws ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        if (contentView == null) {
            contentView = LayoutInflater.from(parentRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
    }

    public abstract void show(int state);

    public abstract void hide();
}
