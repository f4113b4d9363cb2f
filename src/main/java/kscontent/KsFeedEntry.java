package kscontent;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The KS_CONTENT_TYPE_FEED tab module (registered by qlib.core.kssdk.sdk.QfqKsadInitializer): its page is
 * QfqKsFeedPageFragment, for the Kuaishou content id in the module config's ext under
 * "ksContentId" (0 when absent).
 */
public class KsFeedEntry extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return QfqKsFeedPageFragment.newInstance(KsContentIds.of(getConfig()));
    }
}
