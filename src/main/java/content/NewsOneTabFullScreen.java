package content;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The TT_NEWS_ONE_TAB_FULL_SCREEN tab module (registered by QfqCsjContentInitializer): its page is NewsOneTabFullScreenFragment. */
public class NewsOneTabFullScreen extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }
}
