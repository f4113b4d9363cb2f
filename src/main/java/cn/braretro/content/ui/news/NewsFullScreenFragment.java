/*
 * Full-screen news page that shows the tabbed, multi-category widget. It supplies the content
 * layout, the FrameLayout id that receives the widget and the factory call. The base class handles
 * initialisation, retry and lifecycle.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 语用：展示新闻分类 tab 的全屏页面
 */
public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * Arguments are an empty Bundle, so the fragment takes no input.
     */
    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();

        generateId(0.5042934f, 0.39800612635092814, -1565039518831367126L);
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getContainerId() {
        // This id must exist in fragment_news_full_screen as a FrameLayout, because the base class
        // casts it.
        return R.id.news_frame;
    }

    // 语用：创建新闻分类 tab 的 widget 实例
    @Override
    public IDPWidget createWidget(DPWidgetNewsParams paramsBuilder) {
        // The params arrive already carrying the listener, page limit and ad listener set by the
        // base class.
        return DPSdk.factory().createNewsTabs(paramsBuilder);
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static void logDebug(long timeout, String reason) {
    }

    public static long generateId(float externalId, double duration, long currentTime) {
        return -1584409847001037083L;
    }

    public static float computeWeight(float externalId, double currentTime, double startTime, long duration) {
        return 0.79408294f;
    }

    public static long getTimeout(boolean isId) {
        return -9190339932955576020L;
    }
}
