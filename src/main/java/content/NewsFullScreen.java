package content;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The TT_NEWS_FULL_SCREEN tab module (registered by QfqCsjContentInitializer): its page is NewsFullScreenFragment. */
public class NewsFullScreen extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }
}
