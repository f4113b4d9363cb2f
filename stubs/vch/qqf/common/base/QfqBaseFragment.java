// Stand-in for the maker's common SDK (vch.qqf.common), not served: fragment base that reports visibility changes.
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Calls onFragmentVisible whenever the fragment becomes visible or stops being visible to the
 * user: resumed, not hidden and (in old-style pagers) marked user-visible. Repeated reports of
 * the same state are not passed on.
 */
public abstract class QfqBaseFragment extends Fragment {

    private boolean fragmentVisible;

    /** Called on each visibility change, with the new state. */
    public void onFragmentVisible(boolean visible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    private void updateVisibility() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible != fragmentVisible) {
            fragmentVisible = visible;
            onFragmentVisible(visible);
        }
    }
}
