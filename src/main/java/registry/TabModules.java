package registry;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.main.ui.web.base.WebFragment;
import app.drama.main.ui.web.RedpacketWebFragment;
import app.home.core.ui.MainUserCenterFragment;
import clib.core.video.round_redpacket.ui.main.show.ShowFragment;
import framework.shared.module.web.BaseWebFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The tab modules that no initializer registers; the tab config (BottomTabConfig) names them for
 * its user center, show, web and red-packet web tabs.
 */
public final class TabModules {

    private TabModules() {
    }

    /** The user center tab. */
    public static class UserCenter extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return MainUserCenterFragment.newInstance();
        }
    }

    /** The "native_cjs_show" tab: round and floating red packets, yuanbao, punch card, withdraw. */
    public static class Show extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return new ShowFragment();
        }
    }

    /** A web tab: the page at the config's url. */
    public static class Web extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            Bundle args = new Bundle();
            args.putString(BaseWebFragment.ARG_URL, getConfig().getUrl());
            WebFragment fragment = new WebFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /** The red-packet web tab: its url and page config (ext) from the tab config. */
    public static class RedpacketWeb extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return RedpacketWebFragment.newInstance(getConfig());
        }
    }
}
