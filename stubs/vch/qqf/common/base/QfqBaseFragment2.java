// Stand-in for the maker's common SDK (vch.qqf.common), not served: fragment base that inflates its content layout.
package vch.qqf.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Inflates getContentLayoutId(), then calls onCreateView(Bundle) for the subclass to set up its
 * views (findViewById works from then on). Visibility changes come through onFragmentVisible.
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {

    private View rootView;

    @LayoutRes
    public abstract int getContentLayoutId();

    /** The content view exists; set up the page here. */
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    /** A view of the content, or else of the hosting activity; null when neither has it. */
    public View findViewById(int id) {
        View found = rootView != null ? rootView.findViewById(id) : null;
        if (found == null) {
            Activity activity = getActivity();
            if (activity != null) {
                found = activity.findViewById(id);
            }
        }
        return found;
    }

    /** True once the fragment is detached or its activity is gone or finishing. */
    public boolean isFragmentDestory() {
        Activity activity = getActivity();
        return !isAdded() || isDetached() || activity == null
                || activity.isFinishing() || activity.isDestroyed();
    }
}
