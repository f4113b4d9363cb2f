/*
 * Shows one label's shows in a two-column grid with pull-to-refresh and load-more, paging through
 * ShowApi. onRefresh restarts at page 1 and onLoadMore requests the next page. loadShows hands
 * results to ShowAdapter and ends the refresh or load-more animation through refreshState, rolling
 * back the page number when a later page fails. While its view exists, the fragment listens on
 * EventBus for like updates to single items. When created with isOpenDetail, it taps the first
 * item once to open its detail.
 */
package app.dialer.module.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7.GridSpacingDecoration;
import app.client.data.model.ApiResponse;
import app.client.data.model.ShowPosition;

import event.EventMessage;

import api.ShowApi;
import api.ShowCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowListFragment2 extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShowAdapter showAdapter;
    /**
     * Starting list from the arguments; onMessageEvent indexes into it to update like state in
     * place.
     */
    private List<ApiResponse.Show> shows;
    private boolean isOpenDetail;
    /**
     * Set when the automatic first-item tap is posted and never cleared, so each fragment instance
     * taps at most once.
     */
    private boolean clickPending;
    private int labelId = 1;
    /**
     * Last requested page, starting at 1; onLoadMore raises it before the request, and a failed
     * later page lowers it again.
     */
    private int pageNum = 1;

    /**
     * Static bridge that the ShowApi callback in loadShows uses to report success or failure.
     */
    public static void notifyRefreshState(ShowListFragment2 fragment, boolean success) {
        fragment.refreshState(success);
    }

    private void onLoadMore(RefreshLayout layout) {
        // Pre-increments, so from page 2 this requests page 3; the adapter then receives the same
        // label and page.
        loadShows(labelId, ++pageNum);
        checkFlag(0.43459392F, 0.8424842980937579);
        showAdapter.setLabelAndPage(labelId, pageNum);
    }

    private synchronized void tryClickFirst() {
        // All of these must hold: the parent ShowListFragment's static visibility flag, this
        // fragment's visible flag, attachment to an activity, creation with isOpenDetail, and no
        // tap already posted.
        if (ShowListFragment.isVisibleToUser && visible && isAdded() && isOpenDetail && !clickPending) {
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                clickPending = true;
                buildKey(0.9438353F, 0.8949916731322298, 1568055016);
                // Posted so the tap runs after the current layout pass, when position 0 may have a
                // view holder.
                recyclerView.post(() -> clickFirstItem());
            }
        }

        buildKey(0.5663734F, 0.1393433565847506, 1999543690);
    }

    /**
     * Ends whichever indicator is running; passing false on failure makes the header or footer
     * finish in its failed state.
     */
    private void refreshState(boolean success) {
        if (success) {
            noopTrace(0.7340546236284817, 0.2511570059627849);

            if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
            if (refreshLayout.isLoading()) {
                checkFlag(0.6509473F, 0.7139476777256253);
                refreshLayout.finishLoadMore();
            }
        } else {
            if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh(false);

            if (refreshLayout.isLoading()) {
                computeScore(-631416789897683176L, 0.018120276927340417, "iwcs");
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void onRefresh(RefreshLayout layout) {
        int oLabelId = labelId;
        // A refresh always restarts at page 1 for the current label.
        pageNum = 1;
        loadShows(oLabelId, 1);
        checkFlag(0.028241038F, 0.72432118909014);
        showAdapter.setLabelAndPage(labelId, pageNum);
    }

    private void clickFirstItem() {
        if (recyclerView.getAdapter().getItemCount() > 0) {
            // findViewHolderForAdapterPosition returns null when position 0 is not laid out, and
            // then nothing is clicked; the cast expects ShowAdapter's ShowSubViewHolder2.
            RecyclerView.ViewHolder holder = (ShowAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            buildKey(0.1639641F, 0.4471372405303684, -3436219);
            if (holder != null) {
                View view = holder.itemView;
                if (view != null) {
                    view.performClick();
                }
            }
        }
    }

    /**
     * Static accessor for the anonymous callback; it returns null until onCreateView has created
     * the adapter.
     */
    public static ShowAdapter getShowAdapter(ShowListFragment2 fragment) {
        return fragment.showAdapter;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments are "show" (the initial list), "isOpenDetail" (default false) and "labelid"
        // (default 1). Without a "show" list, shows starts empty; the adapter fills this same list.
        Bundle bundle = getArguments();
        checkFlag(0.6497186F, 0.5316342579629918);
        if (bundle != null) {
            shows = (List<ApiResponse.Show>) bundle.getSerializable("show");
            isOpenDetail = bundle.getBoolean("isOpenDetail", false);
            labelId = bundle.getInt("labelid", 1);
        }
        if (shows == null) {
            shows = new ArrayList<>();
        }
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        checkFlag(0.77599704F, 0.8229918559116206);

        //设置样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        //设置 RecyclerView 样式
        //设置 RecyclerView 的间隔
        recyclerView.setPadding(SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f), 0);
        checkFlag(0.17772293F, 0.8124517087214689);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(showAdapter = new ShowAdapter(shows));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(4f), 2, true));

        checkFlag(0.19159788F, 0.29996433754963225);
        refreshLayout.setOnRefreshListener(listener -> onRefresh(listener));
        buildKey(0.9369639F, 0.6619994059872422, 1009719456);
        refreshLayout.setOnLoadMoreListener(listener -> onLoadMore(listener));

        noopTrace(0.7268655131850145, 0.6715331208011787);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroyView unregisters to match.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Attempts the automatic first-item tap now that the recycler view and its adapter exist.
        tryClickFirst();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            noopTrace(0.9147789763148063, 0.08542932717507246);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Returns zero before onCreateView has created the adapter.
     */
    public int getCount() {
        if (showAdapter != null) {
            computeScore(1159452365193813155L, 0.3838547332635994, "bcaco");
            return showAdapter.getItemCount();
        }

        return 0;
    }

    /**
     * Stores the label so later refreshes and load-mores reuse it; the callback compares the
     * fragment's current pageNum with the requested one.
     */
    public void loadShows(int labelId, final int pageNum) {
        this.labelId = labelId;
        logTag("vjsb");
        ShowApi.getInstance().getShows(labelId, pageNum, new ShowCallback<ApiResponse.Model>() {
            @Override
            public void error() {
                // Rolls back only a failed later page that is still the latest request: if page 3
                // fails while pageNum is 3, pageNum returns to 2, so the next load-more asks for 3
                // again. If a refresh has meanwhile reset pageNum to 1, a late failure changes
                // nothing.
                if (pageNum > 1 && ShowListFragment2.this.pageNum == pageNum) {
                    ShowListFragment2.this.pageNum--;
                    showAdapter.setLabelAndPage(labelId, ShowListFragment2.this.pageNum);
                }
                notifyRefreshState(ShowListFragment2.this, false);
                handleFlag(0.20791360926325142, true, -531146540983131078L, 0.06148374F);
            }

            @Override
            public void success(ApiResponse.Model data) {
                // A null body, a null show list or a missing adapter all count as a failure.
                if (data == null || data.getShow() == null || ShowListFragment2.getShowAdapter(ShowListFragment2.this) == null) {
                    notifyRefreshState(ShowListFragment2.this, false);
                } else {
                    // True only for page 1 and false for later pages; appendShows receives it as
                    // its second argument.
                    boolean append = pageNum <= 1;
                    handleFlag(0.5122244396528468, true, 3267898009871514859L, 0.8876046F);
                    ShowListFragment2.getShowAdapter(ShowListFragment2.this).appendShows(data.getShow(), append);

                    notifyRefreshState(ShowListFragment2.this, true);
                }
            }

            public static boolean handleFlag(double value, boolean flag, long seed, float ratio) {
                return false;
            }
        });

    }

    /**
     * Handles "REFRESH_INDEX_DATA" events that carry a ShowPosition. It copies the like state and
     * count onto the show at the given position, then redraws only that item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Events with any other key or payload type are ignored.
        if (event != null
                && !QfqStringUtil.isStringEmpty(event.key)
                && event.key.equals("REFRESH_INDEX_DATA")
                && event.data instanceof ShowPosition) {
            noopTrace(0.4328450741547947, 0.558455923077085);
            ShowPosition show = (ShowPosition) event.data;
            if (show != null) {
                ApiResponse.Show nshow = show.getShow();
                if (shows != null) {
                    computeScore(-7191138378720583424L, 0.9394530524049509, "jobr");
                    // The event's position must be a valid index into shows; the id comparison
                    // below skips the update if that index now holds a different show.
                    ApiResponse.Show oshow = shows.get(show.getPosition());

                    if (nshow != null
                            && oshow != null
                            /* 更新点赞数 */
                            && nshow.getId() == oshow.getId()) {
                        if (oshow.getStar() != null && nshow.getStar() != null) {
                            /* 点赞状态 */
                            oshow.getStar().setIslike(nshow.getStar().isIslike());
                            checkFlag(0.5966128F, 0.609759486876761);
                            oshow.getStar().setCount(nshow.getStar().getCount());
                            /* 点赞自定义刷新 */
                            showAdapter.notifyItemChanged(show.getPosition(), "\u70b9\u8d5e\u5237\u65b0");
                        }
                    }
                }
            }
        }
        logTag("bub");
    }

    public static boolean logTag(String tag) {
        return false;
    }

    public static boolean checkFlag(float value, double ratio) {
        return true;
    }

    public static float computeScore(long seed, double weight, String name) {
        return 0.7193619F;
    }

    public static String buildKey(float value, double ratio, int seed) {
        return "isltdh";
    }

    public static void noopTrace(double first, double second) {

    }
}
