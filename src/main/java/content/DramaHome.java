package content;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The TT_DRAMA_HOME tab module (registered by QfqCsjContentInitializer): its page is DramaHomeFragment. */
public class DramaHome extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }
}
