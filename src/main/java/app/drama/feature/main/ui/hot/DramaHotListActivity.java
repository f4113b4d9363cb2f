/*
 * Lists new dramas through RequestAllDramaLayout, which loads pages and reports each one back to a
 * listener. The listener reacts only to page 1. A non-empty first page shows the list and hides
 * the empty view, and an empty first page does the reverse; later pages leave both views as they
 * are. initialize runs after the listener is attached so the first result is not missed, and an
 * analytics event records the visit.
 */
package app.drama.feature.main.ui.hot;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.goldmedalbrush.R;

import java.util.List;

import app.drama.view.RequestAllDramaLayout;
import app.client.main.ui.base.BaseActivity2;

import annotation.AttrsHint;

import vch.qqf.common.QfqStatistics;

public class DramaHotListActivity extends BaseActivity2 {

    private RequestAllDramaLayout dramaListView;
    private View emptyView;

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        // Dark status-bar icons on a light bar; this pairs with the dark back icon returned by
        // getBackIconRes.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        junkFloat(false, false, -218163009, 2104133290);
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        // Must be set before initialize below, or the first page's result has no listener.
        dramaListView.setOnDataBackListen(new RequestAllDramaLayout.DataBackListener() {

            @Override
            public void onPageLoaded(int i, List<DPDrama> list) {
                // Null and empty lists are treated the same.
                if (list != null && list.size() > 0) {
                    setLoadingState(true, true);
                    // Only the first page decides between the list and the empty view.
                    if (i == 1) {
                        if (getEmptyView(DramaHotListActivity.this).getVisibility() == View.VISIBLE) {
                            getEmptyView(DramaHotListActivity.this).setVisibility(View.GONE);
                        }
                        if (getDramaListView(DramaHotListActivity.this).getVisibility() != View.VISIBLE) {
                            setLoadingState(true, false);
                            getDramaListView(DramaHotListActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (i == 1) {
                        setLoadingState(true, false);
                        if (getEmptyView(DramaHotListActivity.this).getVisibility() != View.VISIBLE) {
                            getEmptyView(DramaHotListActivity.this).setVisibility(View.VISIBLE);
                        }
                        if (getDramaListView(DramaHotListActivity.this).getVisibility() == View.VISIBLE) {
                            getDramaListView(DramaHotListActivity.this).setVisibility(View.GONE);
                        }
                    }
                }
                setLoadingState(true, false);
            }

            public static void setLoadingState(boolean z, boolean z1) {
            }

            public static int junkInt(long l, boolean z, float f, boolean z1) {
                return -877371443;
            }

            @Override
            public void onError() {

            }
        });
        junkLong(1641618081);
        dramaListView.initialize();
        // Reports a visit to the new-drama ("新剧") function.
        QfqStatistics.create("navigation_function").params("function", "新剧").send();

    }

    public static double junkDouble() {
        return 0.5739957231029869;
    }

    public static float junkFloat(boolean z, boolean fakeArg1, int i, int j) {
        return 0.8374005F;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static long junkLong(int i) {
        return -8995765443233718333L;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_new_hot_list;
    }

    /**
     * Static getters let the anonymous listener reach the private views.
     */
    public static RequestAllDramaLayout getDramaListView(DramaHotListActivity dramaHotListActivity) {
        return dramaHotListActivity.dramaListView;
    }

    public static View getEmptyView(DramaHotListActivity dramaHotListActivity) {
        return dramaHotListActivity.emptyView;
    }
}
