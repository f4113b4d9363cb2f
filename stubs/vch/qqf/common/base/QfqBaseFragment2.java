// Stand-in for the maker's common SDK (vch.qqf.common), not served: fragment base that inflates its content layout.
package vch.qqf.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Inflates getContentLayoutId(), then calls onCreateView(Bundle) for the subclass to set up its
 * views (findViewById works from then on). Visibility changes come through onFragmentVisible.
 */
public abstract class QfqBaseFragment2 extends QfqBaseFragment {

    private View rootView;

    /** The inflated content layout (the page's root view); null before onCreateView and after onDestroyView. */
    protected View contentView;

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
        contentView = rootView;
        onCreateView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        contentView = null;
    }

    /** A view of the content, or else of the hosting activity; null when neither has it. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View found = rootView != null ? rootView.findViewById(id) : null;
        if (found == null) {
            Activity activity = getActivity();
            if (activity != null) {
                found = activity.findViewById(id);
            }
        }
        return (T) found;
    }

    /** The application context, or null while the fragment is not attached. */
    public Context getApplicationContext() {
        Context context = getContext();
        return context == null ? null : context.getApplicationContext();
    }

    /** Sets the text of the TextView with this id, if the page has one. */
    public void setTextView(int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** True once the fragment is detached or its activity is gone or finishing. */
    public boolean isFragmentDestory() {
        Activity activity = getActivity();
        return !isAdded() || isDetached() || activity == null
                || activity.isFinishing() || activity.isDestroyed();
    }
}
