/*
 * Shows a paged three-column grid of shows for one label, fetched through ShowApi, with
 * pull-to-refresh and load-more. The label and display type come from arguments set by
 * newInstance. The first onResume triggers the first load, and later pages come from the refresh
 * listeners. The page field is shared between the listeners, the async callbacks and the adapter,
 * which learns the current label and page through updateIds after each change.
 */
package evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.verifyitem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.client.main.ui.base.BaseFragment;

import evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7.GridSpacingDecoration;
import app.dialer.module.feature.show.adapter.VerifyItemAdapter;
import app.client.data.model.ApiResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import api.ShowApi;
import api.ShowCallback;

import org.jetbrains.annotations.NotNull;

public class VerifyItemFragment extends BaseFragment {
    /**
     * -1 means no label; loadData then only stops the refresh indicators and makes no request.
     */
    private int labelId = -1;
    /**
     * Makes the first onResume load data once per fragment instance; later resumes keep the
     * current list.
     */
    private boolean hasLoaded = false;
    /**
     * 1-based page of the latest request; refresh resets it to 1 and load-more increments it
     * before calling loadData.
     */
    private int page = 1;
    private int showType;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ClassicsHeader headerView;
    private ClassicsFooter footerView;
    private VerifyItemAdapter adapter;

    public static VerifyItemFragment newInstance(int labelId, int showType) {
        Bundle args = new Bundle();
        args.putInt("labelId", labelId);
        args.putInt("showType", showType);
        VerifyItemFragment fragment = new VerifyItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_item;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            labelId = getArguments().getInt("labelId", -1);
            // With arguments but no key, showType becomes -1; without arguments it stays 0 and
            // labelId stays -1.
            showType = getArguments().getInt("showType", -1);
        }
        initViews();
        emptyHook();
        initRefresh();
    }

    private void emptyHook() {
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        headerView = findViewById(R.id.refresh_header);
        footerView = findViewById(R.id.refresh_footer);
        // A packed ARGB color of -1 is opaque white, used as the header and footer accent when
        // showType is 9.
        if (showType == 9) {
            headerView.setAccentColor(-1);
            footerView.setAccentColor(-1);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(9), 3, false));
        // Receives the starting page, 1 here; updateIds keeps it current afterwards.
        adapter = new VerifyItemAdapter(getContext(), labelId, page, showType);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasLoaded) return;
        hasLoaded = true;
        lazyLoad();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (labelId == -1) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }
        // The page is copied so the callbacks compare against the page this request was made for,
        // even if a refresh or load-more changes page before the response arrives.
        final int requestPage = page;
        ShowApi.getInstance().getShows(labelId, requestPage, new ShowCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model data) {
                if (requestPage == 1) {
                    // Load-more stays disabled from initRefresh until a first page has loaded
                    // successfully.
                    refreshLayout.setEnableLoadMore(true);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Both indicators are stopped before this check, so a null response still ends the
                // animation.
                if (data == null || data.getShow() == null) return;
                // Page 1 replaces the list; later pages append to it.
                if (requestPage == 1) {
                    adapter.setShows(data.getShow());
                } else {
                    adapter.appendShows(data.getShow());
                }
            }

            @Override
            public void error() {
                // Rolls back a failed load-more so the next one asks for the same page again. For
                // example, if page 3 fails, page returns to 2 and the next load-more requests 3.
                // If a refresh has already reset page to 1, page no longer equals requestPage and
                // nothing changes.
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                    adapter.updateIds(labelId, page);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 设置下拉刷新和上拉加载
     */
    private void initRefresh() {
        // Stays off until the first successful page-1 response enables it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {
                // page must be set before loadData because loadData reads it as the request page.
                page = 1;
                loadData();
                adapter.updateIds(labelId, page);
            }

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {

                // Incremented before the request; the error callback undoes this if the request
                // fails.
                page += 1;
                loadData();
                adapter.updateIds(labelId, page);
            }
        });
    }

    /**
     * 懒加载
     */
    private void lazyLoad() {
        loadData();
    }
}
