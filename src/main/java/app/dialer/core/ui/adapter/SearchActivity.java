/*
 * Searches shows by keyword, with pull-to-refresh and load-more paging. Pressing Enter or tapping
 * the search button stores the keyword and starts a refresh, whose onRefresh sets pageNumber to 1
 * and calls loadData; onLoadMore increments pageNumber instead. The response either builds a
 * no-results list, made of an empty marker and short previews per label, or hands the page's shows
 * to SearchResultAdapter. Shows loaded since page 1 are collected in cachedShows and published to
 * DataCache as SEARCH_DATA, which onDestroy removes.
 */
package app.dialer.core.ui.adapter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseActivity2;

import evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7.GridSpacingDecoration;
import app.client.data.model.ApiResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.ads.ToastUtil;

import api.ShowApi;
import api.ShowCallback;

import org.jetbrains.annotations.NotNull;
import annotation.AttrsHint;

import cache.DataCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {
    /**
     * items holds EmptyBean, LabellistBean and Show objects together, hence the raw List.
     * pageNumber is the page the next loadData asks for. tabNames replaces label titles under one
     * package name only.
     */
    private EditText searchInput;    private RecyclerView resultList;    private SmartRefreshLayout refreshLayout;    private ImageView backButton;    private TextView searchButton;    private SearchResultAdapter adapter;    private int pageNumber = 1;    private String keyword;    private List items;    private List<ApiResponse.Show> cachedShows = new ArrayList<>();    private String[] tabNames = {"\u6f6e\u6d41", "\u751f\u6d3b", "\u6cbb\u6108"};
    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_show;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        setupRecyclerView();
        setListeners();
        loadData();
    }

    private void initViews() {
        resultList = findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);

        // With auto load-more off, the next page loads only when the user pulls up at the bottom,
        // not on merely reaching it.
        refreshLayout.setEnableAutoLoadMore(false);

        // If the extra or its key is absent, keyword stays null and the first loadData from
        // initPage searches with null.
        Bundle extras = getIntent() != null ? getIntent().getBundleExtra("BUNDLE_SEARCH") : null;
        if (extras != null) {
            keyword = extras.getString("BUNDLE_SEARCH_KEY");
        }

        if (!QfqStringUtil.isStringEmpty(keyword)) {
            searchInput.setText(keyword);
        }
    }

    private void setupRecyclerView() {
        if (items == null) {
            items = new ArrayList<>();
        }

        // This linear manager is replaced a few lines later by the two-column grid manager.
        resultList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        // View types 1 and 2 take the full row, everything else half of it
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the view type from the adapter set at the end of this method, which is in
                // place before any layout pass calls this lookup.
                int type = resultList.getAdapter().getItemViewType(position);
                return (type == 1 || type == 2) ? 2 : 1;
            }
        });
        resultList.setLayoutManager(gridLayoutManager);
        resultList.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0f), 2, true));
        adapter = new SearchResultAdapter(items);
        resultList.setAdapter(adapter);
    }

    private void setListeners() {
        backButton.setOnClickListener(v -> onBackClick(v));
        searchButton.setOnClickListener(v -> onSearchClick(v));
        
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter triggers a search, so the key's release does not
                // search a second time.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String input = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(input)) {
                        performSearch(input);
                        return true;
                    } else {
                        ToastUtil.showShortToast(
                                SearchActivity.this.getApplicationContext(), 
                                SearchActivity.this.getResources().getString(R.string.search_tips));
                    }
                }
                // Other keys, the Enter release, and Enter with empty input return false, so the
                // EditText still handles those events itself.
                return false;
            }
        });
        
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onCreate(@Nullable @AttrsHint Bundle savedInstanceState) {
        // Set before super.onCreate so the fade-in and fade-out animations apply to this
        // activity's opening transition.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (cachedShows != null) {
            cachedShows.clear();
        }
        // Removing the key stops the shared cache from keeping this search's shows after the
        // activity is gone.
        DataCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        String input = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(input)) {
            performSearch(input);
        } else {
            ToastUtil.showShortToast(
                    this.getApplicationContext(), 
                    this.getResources().getString(R.string.search_tips));
        }
    }

    public void performSearch(String input) {
        keyword = input;
        // Both gestures are turned back on here because an earlier empty result disables them.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // autoRefresh runs the layout's refresh, which calls onRefresh below; the new keyword is
        // therefore always searched from page 1.
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    public void loadData() {
        // requestedPage fixes the page this call asks for. The error handler compares it with the
        // live pageNumber, while onSuccess reads pageNumber when the response arrives.
        final int requestedPage = pageNumber;
        ShowApi.getInstance().searchShows(keyword, pageNumber, new ShowCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model data) {
                // One callback serves both refresh and load-more, so both indicators are stopped
                // whichever one started it.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                boolean showEmptyView = false;
                // On page 1, items is cleared. If data is null, nothing is added, load-more is
                // disabled below, and the adapter's list is left untouched.
                if (pageNumber == 1) {
                    items.clear();
                    if (data != null) {
                        if (data.getShow() == null || data.getShow().size() == 0) {
                            // No results: show an empty marker followed by up to two shows per label
                            showEmptyView = true;
                            cachedShows.clear();
                            // No results means there is nothing to page, so both gestures stay off
                            // until performSearch turns them on again.
                            refreshLayout.setEnableRefresh(false);
                            refreshLayout.setEnableLoadMore(false);

                            ApiResponse.EmptyBean emptyBean = new ApiResponse.EmptyBean();
                            items.add(emptyBean);

                            if (data.getLabellist() != null && data.getLabellist().size() > 0) {
                                for (int i = 0; i < data.getLabellist().size(); i++) {
                                    ApiResponse.LabellistBean labelItem = data.getLabellist().get(i);
                                    if (labelItem == null || labelItem.getList() == null || labelItem.getList().size() <= 0) {
                                        continue;
                                    }
                                    
                                    ApiResponse.LabellistBean labelBean = new ApiResponse.LabellistBean();
                                    List<ApiResponse.Show> tempShowList = new ArrayList<>();
                                    
                                    // Under this package name, label i takes tabNames[i] instead
                                    // of the server's title. The index counts skipped labels too:
                                    // with four labels, index 3 is beyond the three names and
                                    // keeps its own title.
                                    if (AppUtils.getAppPackageName().equals("com.example.callshow")) {
                                        if (tabNames != null && i < tabNames.length) {
                                            labelBean.setLabel(tabNames[i]);
                                        } else {
                                            labelBean.setLabel(labelItem.getLabel());
                                        }
                                    } else {
                                        labelBean.setLabel(labelItem.getLabel());
                                    }
                                    
                                    // Takes at most the first two shows of each label; a label
                                    // with five shows contributes only two to its preview.
                                    for (int j = 0; j < labelItem.getList().size() && j < 2; j++) {
                                        tempShowList.add(labelItem.getList().get(j));
                                    }
                                    labelBean.setList(tempShowList);
                                    items.add(labelBean);
                                }
                            }
                        }
                    }
                }

                if (showEmptyView) {
                    // The adapter receives the marker-and-preview list and never receives
                    // setSearchState in this case.
                    adapter.setList(items);
                } else {
                    // Load-more stays enabled only while the response reports a next page; a null
                    // response disables it.
                    refreshLayout.setEnableLoadMore(data != null && data.isNextPage());
                    adapter.setSearchState(keyword, pageNumber, data != null && data.isNextPage());

                    if (data != null && data.getShow() != null) {
                        items.addAll(data.getShow());

                        // Page 1 replaces the adapter's list with this page's shows, and later
                        // pages append, so cachedShows always holds every show loaded since the
                        // last page 1.
                        if (pageNumber == 1) {
                            cachedShows.clear();
                            adapter.setList(data.getShow());
                        } else {
                            adapter.addData(data.getShow());
                        }

                        cachedShows.addAll(data.getShow());
                        DataCache.getInstance().put("SEARCH_DATA", cachedShows);
                    }
                }
            }

            @Override
            public void error() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Rolls back a failed load-more, but only if nothing changed the page in the
                // meantime. A failed request for page 3 returns pageNumber to 2. If a refresh has
                // already reset it to 1, it stays 1.
                if (requestedPage > 1 && pageNumber == requestedPage) {
                    pageNumber--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, and the error handler undoes it if the
        // request fails.
        pageNumber++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNumber = 1;
        if (resultList != null) {
            // Scrolls back to the top so the new first page is seen from its start.
            resultList.smoothScrollToPosition(0);
        }
        loadData();
    }
}
