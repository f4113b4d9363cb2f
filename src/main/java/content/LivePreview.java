package content;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The TT_LIVE_PREVIEW tab module (registered by QfqCsjContentInitializer): its page is LivePreviewFragment. */
public class LivePreview extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }
}
