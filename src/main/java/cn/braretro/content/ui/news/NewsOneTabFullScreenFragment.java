/*
 * Full-screen news page that shows one combined feed instead of category tabs. It reuses the base
 * class for initialisation, retry and lifecycle, and supplies only the layout, the container id
 * and the widget factory call.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 语用：展示单一新闻类型（汇总所有）的全屏页面
 */
public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * Builds the fragment with an empty argument Bundle.
     */
    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        getTabKey(0.9703037f, 4503573207258547238L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getContainerId() {
        // Must be a FrameLayout inside fragment_news_one_tab_full_screen so that the base class
        // cast succeeds.
        return R.id.news_one_tab_frame;
    }

    // 语用：创建“一页汇总”类型的新闻 widget
    @Override
    public IDPWidget createWidget(DPWidgetNewsParams paramsBuilder) {
        // Turns off the refresh animation and sets the channel category on top of the base params
        // before creating the one-tab widget.
        return DPSdk.factory().createNewsOneTab(paramsBuilder.showRefreshAnim(false)
                // 全部频道
                .channelCategory("__all__"));
    }

    public static boolean isValid(double offset, double scale) {
        return true;
    }

    public static String getTabKey(float scale, long seed) {
        return "islj";
    }

    public static boolean isCached(String value, long expiry) {
        return false;
    }
}
