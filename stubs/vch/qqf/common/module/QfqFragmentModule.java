// Stand-in for the maker's common SDK (vch.qqf.common), not served: a tab module whose page is a fragment.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A tab module that makes its page with createFragment (once) and tracks whether its tab is
 * selected. The registry that creates the module by name gives it its config with setConfig.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    private QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    public void setConfig(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean userClick) {
        showing = selected;
    }

    @Override
    public void statistics(boolean click) {
        QfqStatistics.create("qfq_bottom_tab")
                .params("tab_name", config == null ? null : config.getName())
                .params("tab_event", click ? "click" : "show")
                .send();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }
}
