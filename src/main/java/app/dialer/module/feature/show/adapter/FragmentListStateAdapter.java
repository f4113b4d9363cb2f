/*
 * A ViewPager2 adapter whose pages are a fixed list of fragments, appended through addFragment.
 * Page position i is simply element i of the list, and the item count is the list size.
 */
package app.dialer.module.feature.show.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FragmentListStateAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentListStateAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The list is created here, so addFragment and getItemCount work on it from the start.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // A position outside the list is caught, its stack trace printed, and null returned.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Fragments go to the end of the list, and no change notification is sent here.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
