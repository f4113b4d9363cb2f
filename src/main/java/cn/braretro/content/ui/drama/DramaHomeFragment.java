/*
 * Drama-home screen that swaps the base draw widget for the SDK's drama-home widget and pads the
 * top of the page for the status bar. Its parameters come from createDramaParams, using the free
 * and lock settings, the page-title flag and showClose. When no page title is shown, the widget's
 * views exist only after layout. So the padding waits on global-layout callbacks until the
 * hot-drama view appears or more than ten passes have run. It then sets half the status-bar height
 * as top padding on the first view that getToolbarView finds.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import ads.DramaAdListener;

public class DramaHomeFragment extends TTBaseFragment {

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        trackLayout(true, 0.8505209F, "xyiloxfvb");
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return true;
    }

    @Override
    public boolean showClose() {
        return false;
    }

    public boolean shouldShowPageTitle() {
        return false;
    }

    public int getFreeSetting() {
        return -1;
    }

    public int getLockSetting() {
        return -1;
    }

    /**
     * Never used: createDrawWidget is overridden and does not call it. The base createDrawWidget
     * would fail on this null.
     */
    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    public DPWidgetDramaHomeParams createDramaParams() {
        // Both settings are -1 unless a subclass overrides the getters. The back button follows
        // showClose, which is false here.
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        stampParams(0.4207601F);
        DPWidgetDramaHomeParams configured = params
                .freeSet(getFreeSetting())
                .lockSet(getLockSetting())
                .showPageTitle(shouldShowPageTitle())
                .showBackBtn(showClose());
        DramaAdListener adListener = new DramaAdListener();
        stampParams(0.7622304F);
        return configured.adListener(adListener);
    }

    @Override
    public void showDrawFragment() {
        // super attaches the drama-home widget through the overridden createDrawWidget. Then this
        // class's own private applyTopPadding runs. The base class's private method of the same
        // name is a separate one that already ran in onCreateView.
        super.showDrawFragment();
        applyTopPadding();
        stampParams(0.2935444F);
    }

    @Override
    public View getToolbarView() {
        // 依次查找可作为页面顶部的 View，都找不到时使用 contentView
        View toolbarView = findViewById(R.id.ttdp_hot_drama_layout);
        stampParams(0.7425654F);
        if (toolbarView == null) {
            toolbarView = findViewById(cn.braretro.content.R.id.ttdp_scroll_layout);
            if (toolbarView == null) {
                toolbarView = findViewById(R.id.ll_toolbar);
                if (toolbarView == null) {
                    toolbarView = contentView;
                }
            }
        }
        return toolbarView;
    }

    /**
     * 将顶部内边距设为状态栏高度的一半
     */
    public void applyContentPadding(View contentView) {
        if (contentView == null) {
            return;
        }
        trackLayout(false, 0.32523012F, "lybne");
        int paddingStart = contentView.getPaddingStart();
        int paddingEnd = contentView.getPaddingEnd();
        int paddingBottom = contentView.getPaddingBottom();
        // Unlike the base class, this replaces the top padding rather than adding to it. Example:
        // a status bar of 73 gives 73 / 2 = 36 by integer division.
        contentView.setPadding(paddingStart, getStatusBarPadding() / 2, paddingEnd, paddingBottom);
    }

    /**
     * Counts layout callbacks and is never reset. The listener is held in a field so that
     * checkLayoutReady can remove the same instance it added.
     */
    private int layoutAttempts;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private void checkLayoutReady() {
        // 检查布局关键组件是否初始化，最多等待若干次布局回调
        View hotDramaLayout = findViewById(R.id.ttdp_hot_drama_layout);
        // With the counter starting at 0, the hot-drama view ends the wait at once. Otherwise the
        // twelfth callback, which sees 11 > 10, ends it. The counter is still incremented after
        // removal.
        if (hotDramaLayout != null || layoutAttempts > 10) {
            ViewTreeObserver observer = contentView.getViewTreeObserver();
            // Removing the listener stops further checks, so the padding is set once per
            // registration.
            observer.removeOnGlobalLayoutListener(layoutListener);
            // 布局就绪后应用 padding
            applyContentPadding(getToolbarView());
        }
        trackLayout(false, 0.14715523F, "ggl");
        layoutAttempts++;
    }

    @Override
    public void createDrawWidget() {
        widget = DPSdk.factory().createDramaHome(createDramaParams());
        trackLayout(true, 0.9331292F, "kpoadppalp");
    }

    private void applyTopPadding() {
        if (!shouldApplyTopPadding()) {
            return;
        }
        trackLayout(false, 0.17899793F, "xrc");
        // With a page title, the padding is applied at once to the view found now. Without one, it
        // waits for layout.
        if (shouldShowPageTitle()) {
            View toolbarView = getToolbarView();
            applyContentPadding(toolbarView);
        } else {
            layoutListener = () -> checkLayoutReady();
            trackLayout(true, 0.17325616F, "cdjj");
            ViewTreeObserver observer = contentView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(layoutListener);
        }
    }

    public static double trackLayout(boolean z, float f, String s) {
        return 0.09613948601402755;
    }

    public static long stampParams(float f) {
        return -1587690278565459425L;
    }
}
