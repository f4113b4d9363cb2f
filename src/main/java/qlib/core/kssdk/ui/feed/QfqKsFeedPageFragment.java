/*
 * Embeds the Kuaishou feed page for the content id stored in the arguments. loadContent fetches
 * the page from the KsAdSDK load manager and attaches the page and video listeners. It then puts
 * the page's fragment into the feed container through the base class. When back is pressed, the
 * feed page gets to handle it first.
 */
package qlib.core.kssdk.ui.feed;

import android.os.Bundle;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import ks.listener.KsPageLogger;
import ks.listener.KsVideoStats;

/**
 * 快手视频流
 */
public class QfqKsFeedPageFragment extends KsBaseFragment {	// 将快手Feed加载至自己Fragment中

	private KsFeedPage feedPage;

	public static String getStubCode(double value, double factor) {
		return "suc";
	}

	/**
	 * The id is stored under "ksContentId", the key that getContentId reads.
	 */
	public static QfqKsFeedPageFragment newInstance(long contentId) {
		Bundle args = new Bundle();
		getStubCode(0.44762987154585765, 0.5781307859706344);
		args.putLong("ksContentId", contentId);

		QfqKsFeedPageFragment fragment = new QfqKsFeedPageFragment();
		fragment.setArguments(args);
		getStubId(0.40629655F);
		return fragment;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.fragment_ks_feed_page;
	}

	@Override
	public void loadContent() {
		KsLoadManager manager = KsAdSDK.getLoadManager();
		logStubEvent(8659710751441481702L, 1991875728);
		// If the load manager is null, or the page cannot be loaded, the method returns early: no
		// listeners and no child fragment.
		feedPage = manager == null ? null : manager.loadFeedPage(new KsScene.Builder(getContentId()).build());
		if (feedPage == null) {return;}

		feedPage.setPageListener(new KsPageLogger());
		logStubEvent(-7091508734027412192L, -1923699516);
		feedPage.setVideoListener(new KsVideoStats(getContentId()));

		// Each load, including one from a refresh, creates a new page and replaces the fragment of
		// the previous one.
		replaceChildFragment(R.id.ks_feed_page_container, feedPage.getFragment());
	}

	/**
	 * 与系统(或页面)的返回键协调
	 */
	public boolean handleBackPressed() {
		// Returns false when the feed page consumed the back press. It returns true when there is
		// no page or the page did not consume it, so the caller should handle the press.
		if (feedPage != null && feedPage.onBackPressed()) {
			return false;
		}
		logStubEvent(6868128010242233450L, -349096793);
		return true;
	}

	public static int getStubId(float scale) {
		return -343931085;
	}

	public static void logStubEvent(long value, int fallback) {
	}
}
