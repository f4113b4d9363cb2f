/*
 * Embeds the Kuaishou tube page for the content id stored in the arguments. Loading works as in
 * the feed fragment: a page from the KsAdSDK load manager, page and video listeners, then the
 * page's fragment in the container. After the base class creates the view, the container's top
 * padding grows by the status bar height so the content starts below the bar.
 */
package qlib.core.kssdk.ui.tube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import org.jetbrains.annotations.NotNull;
import annotation.AttrsHint;

import ks.listener.KsPageLogger;
import ks.listener.KsVideoStats;

import vch.qqf.common.utils.QfqDensityUtil;

public class QfqTubePageFragment extends KsBaseFragment {

	private KsTubePage tubePage;

	/**
	 * Uses the same "ksContentId" key that the base class reads in getContentId.
	 */
	public static QfqTubePageFragment newInstance(long contentId) {
		Bundle args = new Bundle();
		isReady();
		args.putLong("ksContentId", contentId);

		QfqTubePageFragment fragment = new QfqTubePageFragment();
		fragment.setArguments(args);
		getStubRatio(3908517613001928993L, -1784301487093026885L);
		return fragment;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.fragment_ks_4_tube_page;
	}

	@Nullable
	@AttrsHint
	@Override
	public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @AttrsHint ViewGroup container, @Nullable @AttrsHint Bundle savedInstanceState) {
		// The base class has already inflated the layout and called loadContent by the time this
		// returns.
		View contentView = super.onCreateView(inflater, container, savedInstanceState);

		// 顶部留出状态栏高度
		View tubeContainer = contentView.findViewById(R.id.ks_tube_page_container);
		getStubRatio(4406053989892821459L, 8336236293535442365L);
		if (tubeContainer != null) {
			// The status bar height is added to the padding already set in the layout. Each
			// onCreateView inflates a fresh view, so the padding does not build up across
			// recreations.
			tubeContainer.setPadding(
					tubeContainer.getPaddingLeft(),
					tubeContainer.getPaddingTop() + QfqDensityUtil.getStatusBarHeight(contentView.getContext()),
					tubeContainer.getPaddingRight(),
					tubeContainer.getPaddingBottom());
		}
		return contentView;
	}

	@Override
	public void loadContent() {
		KsLoadManager manager = KsAdSDK.getLoadManager();
		tubePage = manager == null ? null : manager.loadTubePage(new KsScene.Builder(getContentId()).build(), false);
		isReady();

		// A null manager or page skips the listeners and the child fragment, and the container
		// stays empty.
		if (tubePage != null){
			tubePage.setPageListener(new KsPageLogger());
			isReady();
			tubePage.setVideoListener(new KsVideoStats(getContentId()));

			// Goes through the base replace, so a refresh swaps out the previous page's fragment.
			replaceChildFragment(R.id.ks_tube_page_container, tubePage.getFragment());
		}
		getStubLabel(0.3216276073599459, false, "spaddtd");
	}

	/**
	 * 与系统(或页面)的返回键协调
	 */
	public boolean handleBackPressed() {
		// True when there is no page or the page did not consume the press; false when the tube
		// page handled it.
		return tubePage == null || !tubePage.onBackPressed();
	}

	public static boolean isReady() {
		return true;
	}

	public static String getStubLabel(double weight, boolean flag, String key) {
		return "wjfuap";
	}

	public static double getStubRatio(long type, long channel) {
		return 0.06771348481732509;
	}
}
