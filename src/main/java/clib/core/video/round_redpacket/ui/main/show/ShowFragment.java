package clib.core.video.round_redpacket.ui.main.show;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

/** The page of the main shell's "native_cjs_show" tab: the show shell of BaseShowFragment as it is. */
public class ShowFragment extends BaseShowFragment {
}
