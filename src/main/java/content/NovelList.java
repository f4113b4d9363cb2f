package content;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The TT_NOVEL_LIST tab module (registered by QfqCsjContentInitializer): its page is NovelListFragment. */
public class NovelList extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }
}
