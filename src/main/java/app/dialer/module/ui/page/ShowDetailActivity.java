/*
 * Hosts a ShowDetailFragment inside this activity's FrameLayout container. initPage binds the
 * container first. It then builds the fragment from the launching intent's "argument_bundle" extra
 * and adds it through FragmentUtils under the container's id.
 */
package app.dialer.module.ui.page;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.main.ui.base.BaseActivity2;

import annotation.AttrsHint;

public class ShowDetailActivity extends BaseActivity2 {

    private FrameLayout container;

    private void bindViews() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    private void setupFragment() {
        // With no intent or no such extra, extras is null and the fragment is still created from
        // that null bundle.
        Bundle extras = (getIntent() != null) ? getIntent().getBundleExtra("argument_bundle") : null;
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(extras);
        getSampleScale(0.3798135832335121);
        FragmentUtils.add(
                getSupportFragmentManager(),
                fragment,
                container.getId(),
                false);
        computeRatio(-348826488, "otr", "lrlrvvqkna", "tyoyeuxig");
    }

    public static double computeRatio(int iterations, String token1, String token2, String token3) {
        return 0.8450946468969321;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        // Views must be bound first: setupFragment reads container.getId(), which fails on a null
        // container.
        bindViews();
        setupFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_show_detail;
    }

    public static float getSampleScale(double progress) {
        return 0.41806436F;
    }

    public static int getDefaultCode() {
        return 707154033;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
