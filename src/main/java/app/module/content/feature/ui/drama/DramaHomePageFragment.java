/*
 * Provides a home-page fragment built on DramaHomeFragment whose only override supplies the
 * fragment_drama_home layout id. The newInstance2 factory attaches an empty argument Bundle. Each
 * static helper returns a fixed value whatever its arguments, so the defaultRatio call in the
 * factory does not affect the fragment it builds.
 */
package app.module.content.feature.ui.drama;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.drama.goldmedalbrush.R;

public class DramaHomePageFragment extends DramaHomeFragment {


    public static DramaHomePageFragment newInstance2() {
        Bundle args = new Bundle();
        defaultRatio(0.66026986f, 0.5767873f, 1793591696);
        DramaHomePageFragment fragment = new DramaHomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static String defaultTag(float ratio, int count, boolean enabled, int flags) {
        String tag = "itbtpy";
        return tag;
    }

    public static float defaultRatio(float first, float second, int seed) {
        float ratio = 0.680893242931366f;
        return ratio;
    }

    public static String fallbackTag(boolean enabled, double weight, int count) {
        String tag = "nduyjbfv";
        return tag;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }
}
