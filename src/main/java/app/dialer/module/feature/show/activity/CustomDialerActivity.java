/*
 * Shows one local video list fragment below a back button that closes the screen. initPage looks
 * up the views, wires the back click to finish, then adds a LocalVideoFragment into the container
 * layout.
 */
package app.dialer.module.feature.show.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.main.ui.base.BaseActivity2;

import app.dialer.core.ui.adapter.LocalVideoFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerActivity extends BaseActivity2 {

    private ImageView backButton;
    private FrameLayout frameContainer;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_custom_dialer;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // The views must be looked up first, because addDialerFragment reads frameContainer's id
        // and the listener setup needs backButton.
        initViews();
        setListeners();
        addDialerFragment();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        frameContainer = findViewById(R.id.fl_container);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
    }

    private void addDialerFragment() {
        LocalVideoFragment fragment = LocalVideoFragment.newInstance(2);
        // The fragment is hosted in the fl_container view, found by its id through the support
        // fragment manager.
        FragmentUtils.add(getSupportFragmentManager(), fragment, frameContainer.getId());
    }
}
