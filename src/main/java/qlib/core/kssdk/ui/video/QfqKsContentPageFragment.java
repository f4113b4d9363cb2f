/*
 * Shows an SDK content page inside this fragment. newInstance stores a content id under
 * "ksContentId" in the arguments. loadContent asks the KsAdSDK load manager for a KsContentPage
 * built from a scene with getContentId(), attaches a page listener and a video listener, and swaps
 * the page's own fragment into the container view. consumeBackPress lets the host screen ask
 * whether it should still handle a back press.
 */
package qlib.core.kssdk.ui.video;

import android.os.Bundle;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import ks.listener.KsPageLogger;
import ks.listener.KsVideoStats;

public class QfqKsContentPageFragment extends KsBaseFragment {

    /**
     * Stays null until loadContent succeeds, and again after a load that returns no page.
     */
    private KsContentPage contentPage;

    public static QfqKsContentPageFragment newInstance(long ksContentId) {
        Bundle bundle = new Bundle();
        bundle.putLong("ksContentId", ksContentId);
        QfqKsContentPageFragment fragment = new QfqKsContentPageFragment();
        fillerIgnoreTick(0.18898319393968577, false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_content_page;
    }

    /**
     * Returns true when no page is loaded or the page did not use the press, so the caller should
     * handle back itself; false means the content page consumed it. onBackPressed is never called
     * on a null page.
     */
    public boolean consumeBackPress() {
        return !(contentPage != null && contentPage.onBackPressed());
    }

    @Override
    public void loadContent() {
        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        fillerDString(0.6207952704111687d, 0.20878202f, -1230249181949448218L, false);
        // With no load manager, or a page the manager does not return, the early return skips both
        // listeners and the child fragment, so the container stays empty.
        contentPage = ksLoadManager == null ? null : ksLoadManager.loadContentPage(new KsScene.Builder(getContentId()).build());
        if (contentPage == null) {
            return;
        }
        contentPage.setPageListener(new KsPageLogger());
        fillerIgnoreTick(0.05592078649068655, true);
        contentPage.setVideoListener(new KsVideoStats(getContentId()));
        replaceChildFragment(R.id.ks_content_page_container, contentPage.getFragment());
    }

    public static String fillerDString(double value, float factor, long delta, boolean toggle) {
        return "pnyik";
    }

    public static void fillerIgnoreTick(double value, boolean toggle) {
    }

    public static long fillerLong(String prefix, String suffix) {
        return -3403197596282512748L;
    }
}
