/*
 * Lists items for a single label, passed in through the "labelId" and "labelName" intent extras.
 * initPage reads the extras and closes the screen at once when no label id came in. Otherwise it
 * looks up the views, wires the back button to finish, shows the label name in the header and adds
 * a VerifyItemFragment for that label into the container.
 */
package app.dialer.module.feature.show.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.main.ui.base.BaseActivity2;

import evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.verifyitem.VerifyItemFragment;

import annotation.AttrsHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LabelDialerActivity extends BaseActivity2 {

    private ImageView backButton;
    /**
     * -1 means no label, and it is also the default read from the intent, so a missing extra
     * leaves it at -1.
     */
    private int labelId = -1;
    private String labelName;
    private FrameLayout container;
    private TextView labelView;

    @Override
    public int getThemeColor() {
        // The header theme is a fixed purple given as a hex string.
        return Color.parseColor("#5B4AEC");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialer_show_group_by_label;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        // A null intent leaves labelId at -1 and labelName null, which the next check turns into
        // finish.
        if (getIntent() != null) {
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
        }

        if (labelId == -1) {
            finish();
            // Returning here keeps the view lookups and fragment setup from running on a screen
            // that is already finishing.
            return;
        }

        initViews();
        setListeners();
        addFragment();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        labelView = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
    }

    private void addFragment() {
        // A null or empty name leaves whatever text the layout gives tv_label.
        if (!StringUtils.isEmpty(labelName)) {
            labelView.setText(labelName);
        }
        // The fragment gets the label id read from the intent, so it loads items for that label
        // only.
        VerifyItemFragment fragment = VerifyItemFragment.newInstance(labelId, 9);
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
    }
}
