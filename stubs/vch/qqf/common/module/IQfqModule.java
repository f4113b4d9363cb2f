// Stand-in for the maker's common SDK (vch.qqf.common), not served: one tab module of the main shell.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.dto.QfqModuleConfig;

/** A bottom-tab module: its config, its page, and selection events from the tab bar. */
public interface IQfqModule {

    /** Names (pages/activities) that modules mark as not to be covered by a background splash. */
    Set<String> splashWhiteList = Collections.newSetFromMap(new ConcurrentHashMap<>());

    QfqModuleConfig getConfig();

    /** The module's page, made on first use and kept. */
    Fragment getFragment();

    /** The tab was selected (true) or left (false); userClick when it came from a tap. */
    void onModuleSelected(Context context, boolean selected, boolean userClick);

    /** Sends the tab's show (click false) or click (click true) statistics event. */
    void statistics(boolean click);

    /** Whether the tab is the selected one. */
    boolean isShowing();
}
