// Stand-in for the maker's common SDK (vch.qqf.common), not served: add/show/hide fragments by tag.
package vch.qqf.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.function.Consumer;

/**
 * Fragment transactions on the activity's support fragment manager, run at once (so isAdded and
 * a lookup by tag see them right after the call) and allowing state loss; when the manager is
 * busy with other transactions they are queued instead. A missing activity, fragment or tag makes
 * the call do nothing.
 */
public final class QfqFragmentUtil {

    private QfqFragmentUtil() {
    }

    /** Adds the fragment to the container under the tag, unless it is already added. */
    public static void add(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        FragmentManager fm = manager(activity);
        if (fm == null || fragment == null || fragment.isAdded()) {
            return;
        }
        run(fm, t -> t.add(containerId, fragment, tag));
    }

    public static void show(FragmentActivity activity, String tag) {
        FragmentManager fm = manager(activity);
        Fragment fragment = fm == null ? null : fm.findFragmentByTag(tag);
        if (fragment != null) {
            run(fm, t -> t.show(fragment));
        }
    }

    public static void hide(FragmentActivity activity, String tag) {
        FragmentManager fm = manager(activity);
        Fragment fragment = fm == null ? null : fm.findFragmentByTag(tag);
        if (fragment != null) {
            run(fm, t -> t.hide(fragment));
        }
    }

    private static void run(FragmentManager fm, Consumer<FragmentTransaction> op) {
        FragmentTransaction now = fm.beginTransaction();
        op.accept(now);
        try {
            now.commitNowAllowingStateLoss();
        } catch (IllegalStateException busy) {
            FragmentTransaction later = fm.beginTransaction();
            op.accept(later);
            later.commitAllowingStateLoss();
        }
    }

    private static FragmentManager manager(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity.getSupportFragmentManager();
    }
}
