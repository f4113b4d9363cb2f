package content;

import androidx.fragment.app.Fragment;

import app.module.content.feature.ui.drama.DramaHomeFragment2;

import vch.qqf.common.module.QfqFragmentModule;

/** The TT_DRAMA_HOME tab module (registered by QfqCsjContentInitializer): its page is the app's drama home, DramaHomeFragment2. */
public class DramaHome extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment2.newInstance();
    }
}
