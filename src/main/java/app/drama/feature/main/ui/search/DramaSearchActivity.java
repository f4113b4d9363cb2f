/*
 * Runs a drama keyword search screen. initPage binds the search button, the back button and the
 * keyboard search action, but only builds the result grid and footer once DpSdkInitializer calls
 * onShow. search() restarts at page 1 and asks DPSdk for every drama when the box is empty, or for
 * matches otherwise; the footer's load-more then fetches later pages. If the first page is empty
 * or fails, an empty hint and a recommendation list from SizeFormatter appear, and load-more
 * switches to paging through those. currentPage, firstPage and totalPages are shared by both
 * flows, and finishLoading settles the footer in each.
 */
package app.drama.feature.main.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.goldmedalbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Map;

import app.client.main.ui.base.BaseActivity2;

import app.module.content.feature.ui.drama.DramaSetAdapter;

import initializer.DpSdkInitializer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import repository.SizeFormatter;

import app.pages.DramaPageCallback;

import annotation.AttrsHint;

import app.helpers.ErrorCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {

    private EditText searchInput;
    private SmartRefreshLayout refreshLayout;
    private DramaSetAdapter adapter;
    private View emptyView;

    // 分页参数
    private int firstPage;
    /**
     * Page most recently requested; search() resets it to 1, and onPageInfo overwrites it when
     * recommendations start.
     */
    private int currentPage = 1;
    private final int pageSize = 20;
    /**
     * Stays -1 until onPageInfo stores a page count; onRefreshPage's direction and loadPage's
     * end-of-data test both depend on whether it is positive.
     */
    private int totalPages = -1;

    @Override
    public void initPage(@Nullable @AttrsHint Bundle extras) {
        BarUtils.setStatusBarLightMode(weakActivity.get(), true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), this::search);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.iv_page_back),this::closePage);

        searchInput = findViewById(R.id.et_drama_search);
        // Only IME_ACTION_SEARCH is consumed; other actions return false so the default editor
        // handling still runs.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();

                // 隐藏软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });

        // emptyView, refreshLayout and adapter are assigned only in initViews, so they stay null
        // until this initializer calls onShow; onError2 does nothing.
        DpSdkInitializer.getInstance().init(weakActivity.get(), new ErrorCallback() {
            @Override
            public void onError2(int code, String msg) {
            }

            @Override
            public void onShow() {
                initViews();
            }
        });

        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    private void initViews() {
        emptyView = findViewById(R.id.tv_data_empty);

        // 刷新
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off and only the footer load-more is used; its listener is set later
        // by search() or showRecommend().
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivity.get()));

        // 短剧展示
        RecyclerView recycler = findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new GridLayoutManager(weakActivity.get(), 3));
        adapter = new DramaSetAdapter();
        recycler.setAdapter(adapter);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_key_word_search;
    }

    private void closePage() {
        finish();
    }

    private void search() {
        if (!DPSdk.isInitSuccess() || DPSdk.factory() == null) return;

        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();

        // 加载更多监听
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Setting onLoadMore just above undoes the switch to onRefreshPage made by showRecommend,
        // and hiding the label re-arms showRecommend's guard for this search.
        hideRecommend();

        currentPage = 1;
        searchPage(currentPage);
    }

    /**
     * With a known page count it walks downward from firstPage (firstPage 5 gives 4, then 3, ...);
     * with none it walks upward.
     */
    private void onRefreshPage(RefreshLayout listener) {
        if (totalPages > 0) {
            currentPage = currentPage - 1;
        } else {
            currentPage = currentPage + 1;
        }
        loadPage(currentPage);
    }

    private void onLoadMore(RefreshLayout listener) {
        currentPage++;
        searchPage(currentPage);
    }

    /**
     * Loads one recommendation page: the page equal to firstPage replaces the grid, any other page
     * is appended.
     */
    private void loadPage(int page) {
        SizeFormatter.getInstance().requestDramaPage(page, pageSize, new DramaPageCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramaData, Map<String, Object> extra) {
                if (isFinishingOrDestroyed()) return;
                if (dramaData != null && !dramaData.isEmpty()) {
                    if (page == firstPage) {
                        adapter.setDramas(dramaData);
                    } else {
                        adapter.appendDramas(dramaData);
                    }

                    // A true second argument ends the footer with no more data. With totalPages 10
                    // and firstPage 5, page 4 keeps loading and page 1 stops; with firstPage 1,
                    // the first successful page already stops.
                    finishLoading(true, totalPages > 0 && (firstPage == 1 || (firstPage != 1 && page == 1)));
                } else {
                    // 刷新收尾，该页数据为空时不再加载更多
                    finishLoading(true, true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishingOrDestroyed()) return;
                String logMsg = String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                // A failure closes any running refresh or load-more with a failed state and leaves
                // load-more enabled.
                finishLoading(false, false);
            }
        });
    }

    private void searchPage(int page) {
        // The key is read on every page request, so a load-more uses whatever text is in the box
        // at that moment.
        String searchKey = searchInput.getEditableText().toString().trim();

        // 短剧列表监听，包含错误回调和成功回调
        IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extra) {
                // No results on the first page switches the screen to the empty hint plus recommendations.
                if (dramaList == null || dramaList.isEmpty()) {
                    if (page > 1) {
                        // An empty later page only ends paging; results already shown stay.
                        finishLoading(true, true);
                        return;
                    }
                    emptyView.setVisibility(View.VISIBLE);
                    showRecommend();
                    return;
                }

                emptyView.setVisibility(View.GONE);
                hideRecommend();

                // A missing extra map gives a total of 0, so any item count marks the end of data.
                int total = extra == null ? 0 : (Integer)extra.get("total");
                if (page == 1) {
                    adapter.setDramas(dramaList);
                } else {
                    adapter.appendDramas(dramaList);
                }
                // With a total of 45 and pageSize 20, pages 1 and 2 leave 20 and 40 items and keep
                // loading; page 3 brings 45 and ends paging.
                finishLoading(true, adapter.getItemCount() >= total);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load-more keeps the results and steps the page back for the next try.
                if (page > 1) {
                    // Steps back only if no later request has moved currentPage since, so the next
                    // load-more retries this page.
                    if (currentPage == page) {
                        currentPage--;
                    }
                    finishLoading(false, false);
                    return;
                }
                // A first-page failure is shown like an empty result.
                emptyView.setVisibility(View.VISIBLE);
                showRecommend();
                finishLoading(false, false);
            }
        };
        // 为空检索全部，非空检索相关
        if (TextUtils.isEmpty(searchKey)) {
            // An empty key lists every drama, page by page.
            DPSdk.factory().requestAllDrama(page, pageSize, callback);
        } else {
            DPSdk.factory().searchDrama(searchKey, true, page, pageSize, callback);
        }
    }

    /**
     * With isSearch true, hasMore true finishes load-more with no more data and false leaves it
     * enabled; with isSearch false, both animations finish as failed. Only an animation that is
     * running is touched.
     */
    private void finishLoading(boolean isSearch, boolean hasMore) {
        if (isSearch) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                if (hasMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void showRecommend() {
        // The label's visibility acts as a guard, so repeated empty results within one search do
        // not request page info or re-register the listener again.
        if (findViewById(cn.app_dialer.library.R.id.tv_recommend).getVisibility() == View.VISIBLE) return;
        findViewById(cn.app_dialer.library.R.id.tv_recommend).setVisibility(View.VISIBLE);

        // From here the footer pages through recommendations; onPageInfo receives the page count
        // and start page and loads the first one.
        refreshLayout.setOnLoadMoreListener(this::onRefreshPage);
        SizeFormatter.getInstance().requestPageInfo(pageSize, this::onPageInfo);
    }

    /**
     * All three shared page fields are set before loading, because loadPage and onRefreshPage
     * compare against them.
     */
    private void onPageInfo(int totalPage, int pageNumber) {
        totalPages = totalPage;
        firstPage = pageNumber;
        currentPage = pageNumber;
        loadPage(currentPage);
    }

    private void hideRecommend() {
        // Mirrors showRecommend's guard so the label only changes when its state actually differs.
        if (findViewById(cn.app_dialer.library.R.id.tv_recommend).getVisibility() != View.VISIBLE) return;
        findViewById(cn.app_dialer.library.R.id.tv_recommend).setVisibility(View.GONE);
    }
}
