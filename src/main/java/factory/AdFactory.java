package factory;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Loading-status registry: one global {@link ItemViewCreator} (set by {@link #register}) builds
 * the view shown over an activity's content for each status; {@link AdController} shows and hides it.
 * Also imported as events.AdFactory and ad.AdFactory.
 */
public class AdFactory {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static volatile AdFactory instance;
    private static volatile ItemViewCreator defaultCreator;

    private final ItemViewCreator creator;

    private AdFactory(ItemViewCreator creator) {
        this.creator = creator;
    }

    /** Sets the global view creator used by {@link #getInstance()}. */
    public static void register(ItemViewCreator creator) {
        defaultCreator = creator;
        instance = null;
    }

    public static AdFactory getInstance() {
        if (instance == null) {
            synchronized (AdFactory.class) {
                if (instance == null) {
                    instance = new AdFactory(defaultCreator);
                }
            }
        }
        return instance;
    }

    public AdController createAdController(Activity activity) {
        ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        return new AdController(creator, activity, content);
    }

    public interface ItemViewCreator {
        View getView(AdController controller, View view, int viewType);
    }

    /** Shows the status view of one activity. */
    public static class AdController {
        private final ItemViewCreator creator;
        private final Context context;
        private final ViewGroup container;
        private Runnable callback;
        private View current;
        private int status;

        AdController(ItemViewCreator creator, Context context, ViewGroup container) {
            this.creator = creator;
            this.context = context;
            this.container = container;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getCallback() {
            return callback;
        }

        public AdController setCallback(Runnable callback) {
            this.callback = callback;
            return this;
        }

        public int getStatus() {
            return status;
        }

        /** Shows the loading status. */
        public void show() {
            showStatus(STATUS_LOADING);
        }

        /** Shows the success status (the creator's view for it usually hides itself). */
        public void dismiss() {
            showStatus(STATUS_LOAD_SUCCESS);
        }

        /** Removes the status view. */
        public void release() {
            if (current != null && container != null && current.getParent() == container) {
                container.removeView(current);
            }
            current = null;
        }

        public void showStatus(int newStatus) {
            status = newStatus;
            if (creator == null || container == null) {
                return;
            }
            View view = creator.getView(this, current, newStatus);
            if (view == null) {
                return;
            }
            if (view != current) {
                release();
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                current = view;
            }
            view.bringToFront();
        }
    }
}
