/*
 * Pages a drama catalogue into a three-column grid, loading more only when the user pulls up.
 * initialize must come first: SizeFormatter.observeRange supplies the total count and the start
 * page. A start page other than 1 switches to reverse mode, in which pages count down toward 1.
 * Each page result is reversed if needed, reported to the DataBackListener with a relative page
 * number, and trimmed at the tail for some channels. It then replaces or extends the adapter's
 * items and may chain another load when too few items arrived. mDetached drops any results that
 * arrive after the view has left the window.
 */
package app.drama.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.goldmedalbrush.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.home.init.LoginManager;

import app.module.content.feature.ui.drama.DramaSetAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import repository.SizeFormatter;

import app.pages.DramaPageCallback;

public class RequestAllDramaLayout extends SmartRefreshLayout {

    private RecyclerView mRecyclerView;
    private DramaSetAdapter mAdapter;
    private DataBackListener mListener;
    /**
     * Set by observeRange; when it is above 0, listener page numbers are relative to the start
     * page.
     */
    private int mTotalCount;
    /**
     * The page last requested; loadMore moves it before each request.
     */
    private int mCurrentPage = 1;
    /**
     * The first page requested; its result replaces the adapter's items instead of appending to
     * them.
     */
    private int mInitialPage;
    private int mPageSize = 20;
    /**
     * True when paging began above page 1, so later pages decrease.
     */
    private boolean mReverseOrder;
    private boolean mDetached;

    public interface DataBackListener {
        void onPageLoaded(int page, List<DPDrama> dramas);
        void onError();
    }

    public RequestAllDramaLayout(Context context) {
        this(context, null);
        baseScale();
    }

    public RequestAllDramaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyScale(0.80853647F);
        combine(8527456316136152570L, 7362904673978163145L);
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        // Only load-more is enabled; each pull-up reaches loadMore through onRefresh.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onRefresh);

        mRecyclerView = findViewById(R.id.recyclerView);
        combine(-6249816188186226719L, -887543926882889501L);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new DramaSetAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    private void onRefresh(RefreshLayout l) {
        loadMore();
    }

    private void loadMore() {
        // Forward from page 1 requests page 2; in reverse from page 4 it requests page 3.
        int newPage = mReverseOrder ? --mCurrentPage : ++mCurrentPage;
        requestPage(newPage);
        baseScale();
    }

    private void requestPage(int page) {
        SizeFormatter.getInstance().requestDramas(page, mPageSize, new DramaPageCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                // A result that arrives after detaching is dropped, so no UI is touched on a
                // removed view.
                if (isDetached(RequestAllDramaLayout.this)) return;

                if (list == null || list.isEmpty()) {
                    // An empty page ends loading with the no-more-data footer; if it is the start
                    // page the listener gets null so it can show an empty state.
                    setLoadingState(true, true);
                    if (page == mInitialPage && mListener != null) {
                        mListener.onPageLoaded(Math.max(page, mInitialPage), null);
                    }
                    return;
                }

                // Reverses the received list in place, so items within a page match the descending
                // page order.
                if (mReverseOrder) Collections.reverse(list);

                if (mListener != null) {
                    // Start page 5 with page 3 in reverse gives 5-3+1=3; start 1 with page 2
                    // forward gives 2. With no total, the raw page is passed. The listener gets
                    // this same list object before the trimming below.
                    mListener.onPageLoaded(mTotalCount > 0
                            ? (mReverseOrder ? mInitialPage - page + 1 : page - mInitialPage + 1)
                            : page, (List<DPDrama>) list);
                }

                // 渠道为 "0" 或 "20010" 且最后一项 id <= 15 时，从尾部移除 id <= 15 的项（id 为 -99 的保留）
                String channelCode = LoginManager.getInstance().getConfig().getChannelCode();
                // Walking from the tail, entries with id -99 are skipped without stopping the
                // walk, and the first id above 15 ends it. For example [20, 3, -99, 12] becomes
                // [20, -99].
                if (("0".equals(channelCode) || "20010".equals(channelCode)) &&
                        list.get(list.size() - 1).id <= 15) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        long key = list.get(i).id;

                       if (key != -99) {
                             if (list.get(i).id > 15) {
                                 break;
                             } else {
                                 list.remove(i);
                             }
                       }
                    }
                }
                if (mInitialPage == page) {
                    mAdapter.setDramas(list);
                } else {
                    mAdapter.appendDramas((List<DPDrama>) list);
                }

                // A page under 9 items that is also shorter than the page size chains another
                // request at once, so the grid fills; such requests can repeat.
                if (list.size() < mPageSize && list.size() < 9) {
                    loadMore();
                }

                // Paging is marked finished when the total is known, paging runs downward and this
                // page is page 1; upward paging ends on an empty page.
                setLoadingState(true, mTotalCount > 0 && mInitialPage != 1 && page == 1);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the listener is told, a warning is logged and both refresh and
                // load-more end as failed.
                if (isDetached(RequestAllDramaLayout.this)) return;

                if (mListener != null) {
                    mListener.onError();
                }
                Log.w("RequestAllDramaLayout", String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg));
                setLoadingState(false, false);
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
        baseScale();
    }

    public DramaSetAdapter getAdapter() {
        return this.mAdapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        baseScale();
        mDetached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before the parent teardown so that any callback arriving afterwards sees it.
        mDetached = true;
        super.onDetachedFromWindow();
        applyScale(0.5611314F);
    }

    public void setOnDataBackListen(DataBackListener listener) {
        this.mListener = listener;
        baseScale();
    }

    /**
     * Must be called before initialize, because observeRange and every page request read this
     * size.
     */
    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
        applyScale(0.12613493F);
    }

    public int getItemViewType(int position) {
        return this.mAdapter.getItemViewType(position);
    }

    /**
     * Page numbering and direction are set only in the observeRange callback, so no page loads
     * until it fires; from 1 means forward paging.
     */
    public void initialize() {
        SizeFormatter.getInstance().observeRange(mPageSize, (f, from) -> {
            mTotalCount = f;
            combine(-2179235973175314129L, -792829921588036324L);
            // The start page is also the current page, so the first loadMore moves one step away
            // from it.
            mInitialPage = mCurrentPage = from;
            mReverseOrder = from != 1;
            requestPage(from);
            applyScale(0.96324605F);
        });
        baseScale();
    }

    /**
     * Static accessors that give other classes the private paging state and actions.
     */
    public static boolean isDetached(RequestAllDramaLayout view) {
        return view.mDetached;
    }

    public static int getInitialPage(RequestAllDramaLayout view) {
        return view.mInitialPage;
    }

    public static int getPageSize(RequestAllDramaLayout view) {
        return view.mPageSize;
    }

    public static DataBackListener getListener(RequestAllDramaLayout view) {
        return view.mListener;
    }

    public static DramaSetAdapter getAdapterOf(RequestAllDramaLayout view) {
        return view.mAdapter;
    }

    public static boolean isReverseOrder(RequestAllDramaLayout view) {
        return view.mReverseOrder;
    }

    public static int getTotalCount(RequestAllDramaLayout view) {
        return view.mTotalCount;
    }

    public static void applyLoadingState(RequestAllDramaLayout view, boolean success, boolean hasMore) {
        view.setLoadingState(success, hasMore);
    }

    public static void requestNextPage(RequestAllDramaLayout view) {
        view.loadMore();
    }

    /**
     * Restarts at page 1 but keeps mInitialPage and mReverseOrder, so page 1 replaces the
     * adapter's items only when it was also the start page.
     */
    public void reload() {
        mCurrentPage = 1;
        applyScale(0.023391426F);
        requestPage(mCurrentPage);
    }
    /**
     * On success, hasMore true ends loading with the no-more-data footer and false ends it
     * normally; on failure, any active refresh or load-more is closed as failed.
     */
    private void setLoadingState(boolean success, boolean hasMore) {
        if (success) {
            applyScale(0.16842186F);
            if (isRefreshing()) {
                finishRefresh();
            }
            if (isLoading()) {
                baseScale();
                if (hasMore) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            }
        } else {
            combine(8305739914463871785L, -4870997864433414365L);
            if (isRefreshing()) {
                finishRefresh(false);
            }
            if (isLoading()) {
                finishLoadMore(false);
            }
        }
    }

    public static long combine(long first, long second) {
        return 3508833248585978900L;
    }

    public static float baseScale() {
        return 0.44236124F;
    }

    public static void applyScale(float scale) {}
}
