/*
 * Screen with two tabs picked by a radio group, plus a native feed ad. Each tab is a
 * WechatBellFragment, created on first use with type 1 or 2 and kept in a field. showTab hides the
 * other tab's fragment by its tag, then adds or shows its own in the container. initPage looks up
 * the views first, then wires the listeners, then loads the ad and opens tab 1.
 */
package app.dialer.module.ui.page;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import app.adsdk.ui.feed.NativeFeedAdView;

import app.client.main.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellGuideActivity extends BaseActivity2 {

    private ImageView backButton;
    private RadioGroup radioGroup;
    private FrameLayout container;
    private WechatBellFragment wechatBellFragment;
    private WechatBellFragment exclusiveBellFragment;
    private NativeFeedAdView nativeFeedView;

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wechat_bell_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // The order matters: setListeners and destroyFeed use the views that initViews looks up.
        initViews();
        setListeners();
        destroyFeed();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        nativeFeedView = findViewById(R.id.native_feed);
    }

    private void destroyFeed() {
        nativeFeedView.loadAd();
        // Tab 1 is opened here directly, since no radio change event fires when the screen first
        // opens.
        showTab(1);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBack());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids map to tab types, the first button to 1 and the exclusive button to 2;
                // any other id is ignored.
                if (checkedId == R.id.rb_wechat_bell) {
                    showTab(1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    showTab(2);
                }
            }
        });
    }

    private void onBack() {
        finish();
    }

    private void showTab(int type) {
        if (type == 1) {
            // The other tab is hidden by its tag first, so only one fragment is visible in the
            // container at a time.
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            if (wechatBellFragment == null) {
                wechatBellFragment = WechatBellFragment.newInstance(1);
            }
            // Each fragment is added under its tag only once; after that it is only shown, so
            // switching back reuses the same instance instead of adding another.
            if (!wechatBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), wechatBellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (type == 2) {
            QfqFragmentUtil.hide(this, "wechatBell");
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = WechatBellFragment.newInstance(2);
            }
            if (!exclusiveBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }
}
