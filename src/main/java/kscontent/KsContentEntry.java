package kscontent;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The QFQ_KS_CONTENT tab module (registered by qlib.core.kssdk.sdk.QfqKsadInitializer): its page is
 * QfqKsContentPageFragment, for the Kuaishou content id in the module config's ext under
 * "ksContentId" (0 when absent).
 */
public class KsContentEntry extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return QfqKsContentPageFragment.newInstance(KsContentIds.of(getConfig()));
    }
}
