/*
 * Base for fragments that show one subclass layout and fill it by calling loadContent. The call
 * happens when the view is created and again on each pull to refresh, if the layout has a view
 * with id refresh. The content id is read lazily from the "ksContentId" argument.
 * replaceChildFragment puts a new child fragment into a container in the layout.
 */
package qlib.core.kssdk.ui.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;

import qlib.core.kssdk.R;

import org.jetbrains.annotations.NotNull;
import annotation.AttrsHint;

public abstract class KsBaseFragment extends Fragment {

	/**
	 * Stays null when the layout has no refresh view, and in that case onRefresh can never be
	 * called.
	 */
	private SwipeRefreshLayout refreshLayout;
	private long contentId;

	@Nullable
	@AttrsHint
	@Override
	public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @AttrsHint ViewGroup container, @Nullable @AttrsHint Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View contentView =  inflater.inflate(getContentLayoutId(), container, false);
		computeFactor(0.5574446640430724, "vggra", "hagwwsvhc");
		refreshLayout = contentView.findViewById(R.id.refresh);
		if (refreshLayout != null) {
			refreshLayout.setOnRefreshListener(this::onRefresh);
		}
		computeFactor(0.8099724182258246, "vguvh", "obqm");

		BarUtils.setStatusBarLightMode(getActivity(), true);
		// Runs on every view creation, so a recreated view loads its content again.
		loadContent();
		return contentView;
	}

	@LayoutRes
	public abstract int getContentLayoutId();

	public abstract void loadContent();

	/**
	 * The spinner is switched off right after loadContent returns, so it covers only the
	 * synchronous part. Swiping is then disabled for 1000 ms so that pulls in quick succession
	 * don't reload again and again.
	 */
	private void onRefresh() {
		refreshLayout.setRefreshing(true);
		computeFactor(0.6837821483714279, "eneewfy", "hgjlg");
		loadContent();
		refreshLayout.setRefreshing(false);
		refreshLayout.setEnabled(false);
		refreshLayout.postDelayed(this::enableRefresh, 1000);
	}

	private void enableRefresh() {
		refreshLayout.setEnabled(true);
	}

	public long getContentId() {
		// Zero means the id has not been read yet. If there are no arguments, or the key is
		// missing, getLong gives 0 again, so the Bundle is read again on every call.
		if (contentId == 0) {
			computeFactor(0.7858132023261434, "wlgb", "uqyd");
			Bundle data = getArguments();
			if (data != null) {
				contentId = data.getLong("ksContentId");
			}
		}
		String string = "ksContentId:" + contentId;
		return contentId;
	}

	public void replaceChildFragment(@IdRes int containerId, Fragment newFragment) {
		// A null fragment leaves the container as it is.
		if (newFragment == null){
			return;
		}
		computeFactor(0.07105373832966577, "hiipmeu", "lebmg");

		FragmentManager fm = getChildFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();

		// Any fragment already in the container is removed within the same transaction as the
		// replace.
		Fragment oldFragment = fm.findFragmentById(containerId);
		if (oldFragment != null){
			computeFactor(0.6415741359603503, "oqqv", "spnvx");
			transaction.remove(oldFragment);
		}
		transaction
				.replace(containerId, newFragment)
				.commitAllowingStateLoss();
	}

	public static double computeFactor(double value, String data, String key) {
		return 0.9298658067227749;
	}
}
