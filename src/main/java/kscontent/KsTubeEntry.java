package kscontent;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The QFQ_KS_TUBE tab module (registered by qlib.core.kssdk.sdk.QfqKsadInitializer): its page is
 * QfqTubePageFragment, for the Kuaishou content id in the module config's ext under
 * "ksContentId" (0 when absent).
 */
public class KsTubeEntry extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return QfqTubePageFragment.newInstance(KsContentIds.of(getConfig()));
    }
}
