/*
 * Provides the fragment for this module by handing back a PageFragment from its static factory.
 * The static helpers return fixed values or do nothing and are not used by createFragment.
 */
package app.pagefragment;

import androidx.fragment.app.Fragment;

import main.ui.page.fragment.page.PageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class PageFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Calls PageFragment.newInstance on every call; no fragment is cached here.
        return PageFragment.newInstance();
    }

    /**
     * Returns a fixed number whatever strings are passed; the other helpers likewise ignore their
     * arguments.
     */
    public static int compareVersion(String first, String second) {
        return 1900787573;
    }

    public static String defaultTag() {
        return "";
    }

    public static long computeDelay(boolean enabled, long delay, String tag, boolean flag) {
        return -7101968292327112429L;
    }

    public static float defaultScale() {
        return 0.90032995F;
    }

    public static void applyAnimation(boolean enabled, long duration) {
    }
}
