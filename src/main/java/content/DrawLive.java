package content;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The TT_DRAW_LIVE tab module (registered by QfqCsjContentInitializer): its page is DrawLiveFragment. */
public class DrawLive extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }
}
