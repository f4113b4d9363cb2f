package common.base.ringtone.ui.ringtone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The ringtone tab ("RINGTONE" module) of the main screen: a container for the ringtone pages,
 * which are opened as child fragments on its back stack. The main screen hands it the back press
 * first (DramaHomeActivity.consumeBackPress).
 */
public class RingtoneFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        return root;
    }

    /** Opens a ringtone page inside this tab; back returns from it. */
    public void openPage(Fragment page) {
        View root = getView();
        if (root == null) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(root.getId(), page)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * The back press: a page opened inside this tab is closed and false is returned (the press is
     * used up); with no page open, true (the main screen goes on with its own back handling).
     */
    public boolean handleBackPress() {
        if (!isAdded()) {
            return true;
        }
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return false;
        }
        return true;
    }
}
