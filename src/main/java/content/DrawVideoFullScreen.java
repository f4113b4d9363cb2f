package content;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The TT_DRAW_VIDEO_FULL_SCREEN tab module (registered by QfqCsjContentInitializer): its page is DrawVideoFullScreenFragment. */
public class DrawVideoFullScreen extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
