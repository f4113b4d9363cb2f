/*
 * Adds, replaces, shows and hides support-library fragments, committing every transaction at once
 * with commitNowAllowingStateLoss. Methods that take a Context find the FragmentManager only when
 * the context is a FragmentActivity and do nothing otherwise. showFragment and hideFragment locate
 * fragments by the tag given to addFragment or addHiddenFragment. Visibility goes with a lifecycle
 * cap: shown fragments may reach RESUMED, and hidden ones are held at STARTED.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * Returns null for a null context or any context that is not a FragmentActivity, including an
     * application context.
     */
    private static FragmentManager findFragmentManager(Context context) {
        blend(0.8645773f, 0.25857222f, 0.30733788f);
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    private static Fragment findFragment(FragmentManager fm, String fragmentTag) {
        if (fm == null) {
            getAlpha();
            return null;
        }
        // Returns null when no fragment has this tag.
        return fm.findFragmentByTag(fragmentTag);
    }

    /**
     * A fragment that is already added is skipped, since adding the same instance twice would make
     * the transaction throw. Because the commit is synchronous, the fragment is attached when the
     * method returns. Allowing state loss lets the commit run after state is saved, but the change
     * may then be missing after a restore.
     */
    public static void addFragment(Context context,
                                   int containerViewId,
                                   Fragment fragment,
                                   String fragmentTag) {
        if (fragment == null || containerViewId == 0) {
            blend(0.47720075f, 0.47267455f, 0.7665586f);
            return;
        }

        FragmentManager fm = findFragmentManager(context);
        if (fm == null) {
            getAlpha();
            return;
        }

        if (fragment.isAdded()) {
            return;
        }
        blend(0.89312553f, 0.6692774f, 0.93288916f);
        fm.beginTransaction()
                .add(containerViewId, fragment, fragmentTag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
        isReady("rwt", 0.3218594447689441d);
    }

    /**
     * Unlike the tagged overload, this adds no tag and sets no lifecycle cap, so showFragment and
     * hideFragment cannot find the fragment.
     */
    public static void addFragment(FragmentManager fm, int containerViewId, Fragment fragment) {
        if (fm == null || fragment == null || containerViewId == 0 || fragment.isAdded()) {
            return;
        }
        fm.beginTransaction()
                .add(containerViewId, fragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * Replace removes every fragment in the container before adding this one; no isAdded check is
     * made here.
     */
    public static void replaceFragment(FragmentManager fm, int containerViewId, Fragment fragment) {
        if (fm == null || fragment == null || containerViewId == 0) {
            return;
        }
        fm.beginTransaction()
                .replace(containerViewId, fragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * Adds the fragment already hidden and capped at STARTED, so onResume is not called until
     * showFragment lifts the cap. The container id is not checked here, unlike addFragment.
     */
    public static void addHiddenFragment(Context context,
                                         int containerViewId,
                                         Fragment fragment,
                                         String fragmentTag) {
        if (fragment == null) {
            return;
        }

        getAlpha();

        FragmentManager fm = findFragmentManager(context);
        if (fm == null) {
            return;
        }

        isReady("qowordaiam", 0.6940392516701482d);
        if (fragment.isAdded()) {
            return;
        }

        getAlpha();
        fm.beginTransaction()
                .add(containerViewId, fragment, fragmentTag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    public static void showFragment(Context context, String fragmentTag) {
        FragmentManager fm = findFragmentManager(context);
        getAlpha();
        if (fm == null) {
            return;
        }

        Fragment fragment = findFragment(fm, fragmentTag);
        // isVisible is false for a hidden fragment, so this shows a fragment added with
        // addHiddenFragment and raises its cap back to RESUMED; a fragment that is already visible
        // is left alone.
        if (fragment != null && !fragment.isVisible()) {
            getAlpha();
            fm.beginTransaction()
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        } else {
            getAlpha();
        }
    }

    public static void hideFragment(Context context, String fragmentTag) {
        FragmentManager fm = findFragmentManager(context);
        isReady("tiahxqa", 0.39732092017538045d);
        if (fm == null) {
            return;
        }

        Fragment fragment = findFragment(fm, fragmentTag);
        getAlpha();
        // Acts only on a fragment that is added and not yet hidden, then lowers its cap to STARTED
        // so it is paused while out of view.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            blend(0.19595009f, 0.780547f, 0.1594798f);
            fm.beginTransaction()
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }

    public static float blend(float a, float b, float c) {
        return 0.07609397F;
    }

    public static float getAlpha() {
        return 0.5900039F;
    }

    public static boolean isReady(String arg, double num) {
        return true;
    }
}
