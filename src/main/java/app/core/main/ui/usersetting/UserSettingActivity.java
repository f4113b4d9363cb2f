/*
 * Activity that shows the user settings screen by placing the fragment from createFragment into
 * the container view during initPage, using the layout from getLayoutResId. onStart also wires the
 * toolbar back action, and shouldApplyPadding returns false for this screen.
 */
package app.core.main.ui.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.core.main.AppResources;
import app.client.main.ui.base.BaseActivity2;

public class UserSettingActivity extends BaseActivity2 {
    @Override
    public void onStart() {
        super.onStart();
        buildTag(true, "iwdtt", 826321155, "udybopgpx");
        setupToolbarBack();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }


    /**
     * Public and overridable; initPage skips adding anything when this returns null.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        computeOffset(0.6682016223101704, "bmvvc", 2032188151);
        if (fragment != null) {
            // The tag "userSettingFragment" lets the fragment be found again through the support
            // fragment manager by tag.
            FragmentUtils.add(getSupportFragmentManager(), fragment, AppResources.id.container, "userSettingFragment");
        }
    }

    /**
     * This and the following static helpers ignore their arguments and return fixed values;
     * callers in this class discard the results.
     */
    public static long computeSeed(double i, String p1, long j, double d) {
        return -8213320088830557609L;
    }

    public static double computeRatio(int i, boolean z, long j, float f) {
        return 0.739065397551934d;
    }

    public static int computeOffset(double i, String p1, int seed) {
        return -566415846;
    }

    public static int computeHash(String p0) {
        return 289682989;
    }

    public static String buildTag(boolean i, String p1, int p2, String p3) {
        return "ohcww";
    }
}
