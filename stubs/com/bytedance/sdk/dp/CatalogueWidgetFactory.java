/* Stand-in for the DP content SDK (not served; content service not rebuilt): the widget factory over DramaCatalogue. Answers go to the main looper. */
package com.bytedance.sdk.dp;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CatalogueWidgetFactory implements IDPWidgetFactory {

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        CatalogueWidget w = new CatalogueWidget();
        w.kind = "draw";
        w.drawListener = params == null ? null : params.mListener;
        return w;
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        CatalogueWidget w = new CatalogueWidget();
        w.kind = "drama_home";
        return w;
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        if (params == null || params.mDrama == null) return null;
        CatalogueWidget w = new CatalogueWidget();
        w.kind = "drama_detail";
        w.drama = params.mDrama;
        w.dramaListener = params.mListener;
        w.closeListener = params.mCloseListener;
        return w;
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return news("news_tabs", params);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return news("news_one_tab", params);
    }

    private IDPWidget news(String kind, DPWidgetNewsParams params) {
        CatalogueWidget w = new CatalogueWidget();
        w.kind = kind;
        w.newsListener = params == null ? null : params.mListener;
        return w;
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        if (callback == null) return;
        DPSdk.main(() -> callback.onSuccess(new IDPElement() {
            private TextView view;

            @Override
            public View getView() {
                if (view == null && params != null && params.mDislikeActivity != null) {
                    view = new TextView(params.mDislikeActivity);
                    StringBuilder sb = new StringBuilder("video card:");
                    for (DPDrama d : DramaCatalogue.page(DramaCatalogue.all(), 1, 3)) sb.append('\n').append(d.title);
                    view.setText(sb);
                }
                return view;
            }

            @Override
            public void destroy() {
                view = null;
            }
        }));
    }

    @Override
    public void requestAllDrama(int page, int count, DramaCallback callback) {
        answer(DramaCatalogue.page(DramaCatalogue.all(), page, count), DramaCatalogue.all().size(), callback);
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback) {
        List<DPDrama> hits = DramaCatalogue.search(query);
        answer(DramaCatalogue.page(hits, page, count), hits.size(), callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> out = new ArrayList<>();
        if (ids != null) {
            for (Long id : ids) {
                DPDrama d = id == null ? null : DramaCatalogue.find(id);
                if (d != null) out.add(d);
            }
        }
        answer(out, out.size(), callback);
    }

    private static void answer(List<DPDrama> list, int total, DramaCallback callback) {
        if (callback == null) return;
        Map<String, Object> extra = new HashMap<>();
        extra.put("total", total);
        DPSdk.main(() -> callback.onSuccess(list, extra));
    }
}
