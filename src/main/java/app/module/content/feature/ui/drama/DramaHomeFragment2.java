/*
 * Drives a short-drama home screen: a coin balance fed by login state, a horizontal list of recent
 * watch records, a 3-column drama grid, and tab shortcuts to hot, follow, search and an optional
 * red-packet group page. onCreateView wires the login observer, the withdraw click and a config
 * listener, while showDrawFragment builds the lists, the activity lifecycle hook and the tabs, but
 * only after the content SDK reports successful init. Config values from parseFreeVideoControl are
 * stored and read later, when showDrawFragment runs and when page 2 of the grid arrives. A
 * lifecycle hook sets a reload flag that onFragmentVisible consumes.
 */
package app.module.content.feature.ui.drama;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.drama.goldmedalbrush.R;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.drama.feature.main.ui.hot.DramaHotListActivity;
import app.drama.client.module.ui.detail.DramaDetailActivity;
import app.drama.feature.main.ui.history.DramaFollowListActivity;
import app.drama.feature.main.ui.history.DramaHistoryAdapter;
import app.drama.feature.main.ui.history.DramaHistoryActivity;
import app.drama.feature.main.ui.search.DramaSearchActivity;
import app.drama.view.RequestAllDramaLayout;
import app.drama.view.LatestDramaHistoryView;
import app.drama.client.module.dao.WatchRecordProperties;

import sdk.core.SdkManager;

import app.util3.ToastHelper;

import app.callback.ActivityCallback;

import app.login.LoginResult;

import database.DatabaseManager;

import org.jetbrains.annotations.NotNull;

import store.HistoryFlagStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHomeFragment2 extends TTBaseFragment {

    /**
     * Id of the first drama on grid page 1. It stays 0 until that page loads, and openFollowDrama
     * refuses to navigate while it is 0 or less.
     */
    private long dramaId;
    /**
     * Comes from config. When it is non-empty, page 2 of the grid gets one extra synthetic entry
     * built from it.
     */
    private String theatricalId;
    /**
     * Starts at -1 so that the first showCoinAmount call renders, even for a balance of 0.
     */
    private long coinAmount = -1;
    /**
     * Set by the lifecycle hook when a detail activity is created, then cleared in
     * onFragmentVisible just before it reloads history.
     */
    private boolean needsHistoryReload;
    private DramaHistoryAdapter historyAdapter;
    /**
     * Defaults to visible when no config has arrived. It is applied only inside showDrawFragment,
     * so a later config change shows up only on the next call.
     */
    private boolean withdrawShow = true;
    /**
     * Kept in a field so onDestroyView can unregister the same instance.
     */
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;

    private RequestAllDramaLayout dramaListView;

    private View emptyView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return true;
    }

    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // Observation is bound to the view lifecycle and removed again in onDestroyView. A null
        // login result is displayed as 0 coins.
        SdkManager.getLoginStateSource().observe(getViewLifecycleOwner(), t -> handleCoinInfo(t));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () ->
                BottomTabManager.getInstance().putValue("qfq_video_withdraw")
        );

        SdkManager.getConfigApi().setConfigListener(config -> parseFreeVideoControl(config));
    }

    @Override
    public void onDestroyView() {
        // The hook is registered only after successful SDK init, so the field can still be null
        // here.
        if (lifecycleCallbacks != null)
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        SdkManager.getLoginStateSource().unobserve(getViewLifecycleOwner());
        super.onDestroyView();
    }

    private void parseFreeVideoControl(JSONObject config) {
        // expected shape: {"freevideoControl": {"kstheatricalID": "...", "withdrawShow": true}}
        JSONObject freevideoControl = config == null ? null : config.optJSONObject("freevideoControl");
        // A missing key gives an empty string, which the page-2 check treats the same as null.
        theatricalId = freevideoControl == null ? null : freevideoControl.optString("kstheatricalID");
        // The result is true when the whole block is absent or the key is missing. Only an
        // explicit false hides the withdraw entry.
        withdrawShow = freevideoControl == null || freevideoControl.optBoolean("withdrawShow", true);
    }

    private void handleCoinInfo(LoginResult loginResult) {
        showCoinAmount(loginResult == null ? 0 : loginResult.coin);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            // The reload waits until the fragment is visible, so records saved while a detail
            // screen was open show up on return.
            if (needsHistoryReload) {
                needsHistoryReload = false;
                loadHistory();
            }
            // The shared flag is cleared before showLatest runs, so the latest-history view is
            // shown once per flag.
            if (HistoryFlagStore.getInstance().hasPendingFlag()) {
                HistoryFlagStore.getInstance().setPendingFlag(false);
                ((LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history)).showLatest();
            }
        }
    }

    @Override
    public void showDrawFragment() {
        // The withdraw visibility, history adapter, grid, lifecycle hook and tabs are all set up
        // only inside this branch.
        if (DPSdk.isInitSuccess()) {
            findViewById(R.id.rl_withdraw).setVisibility(withdrawShow ? View.VISIBLE : View.GONE);
            initHistoryList();
            initDramaList();

            // The instance goes into the field so onDestroyView can remove it.
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull @NotNull Activity activity) {
                    super.onActivityCreated(activity);
                    // The check compares the created activity's local class name against the
                    // detail activity's class name.
                    if (DramaDetailActivity.class.getName().equals(activity.getLocalClassName()))
                        needsHistoryReload = true;
                }
            });

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> openNewHotDrama());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowDrama());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearchPage());
            // The red-packet tab is made visible and given its click handler only when the SDK
            // info reports a group.
            if (SdkManager.getSdkInfo().hasRedPacketGroup()) {
                TextView tvGroup = findViewById(R.id.tv_tab_red_packet_group);
                tvGroup.setVisibility(View.VISIBLE);
                QfqFunctionUtil.setClickEvent(tvGroup, () -> openRedPacketGroup());
            }
        }
    }

    private void openNewHotDrama() {
        Intent intent = new Intent(getApplicationContext(), DramaHotListActivity.class);
        startActivity(intent);
    }

    private void openFollowDrama() {
        // The id comes from the first item of grid page 1.
        if (dramaId <= 0) {
            ToastHelper.showToast("数据加载中,请稍后点击");
            return;
        }
        Intent intent = new Intent(getApplicationContext(), DramaFollowListActivity.class);
        intent.putExtra("dramaId", dramaId);
        startActivity(intent);
    }

    private void openSearchPage() {
        Intent intent = new Intent(getApplicationContext(), DramaSearchActivity.class);
        startActivity(intent);
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        // The three columns here must match the 3 returned by getSpanSize and the modulo in the
        // page-2 insertion.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 1 take the full row
                if (dramaListView.getItemViewType(position) == 1)
                    return 3;
                return 1;
            }
        });
        dramaListView.setLayoutManager(gridLayoutManager);
        dramaListView.setOnDataBackListen(new RequestAllDramaLayout.DataBackListener() {
            @Override
            public void onPageLoaded(int page, List<DPDrama> list) {
                // Only an empty page 1 swaps in the empty view. An empty later page leaves the
                // grid as it is.
                if (list == null || list.size() <= 0) {
                    if (page == 1) {
                        if (emptyView.getVisibility() != View.VISIBLE)
                            emptyView.setVisibility(View.VISIBLE);
                        if (dramaListView.getVisibility() == View.VISIBLE)
                            dramaListView.setVisibility(View.GONE);
                    }
                    return;
                }
                if (page == 1) {
                    // This id feeds openFollowDrama.
                    dramaId = list.get(0).id;

                    if (emptyView.getVisibility() == View.VISIBLE)
                        emptyView.setVisibility(View.GONE);
                    if (dramaListView.getVisibility() != View.VISIBLE)
                        dramaListView.setVisibility(View.VISIBLE);
                } else if (page == 2) {
                    if (!TextUtils.isEmpty(theatricalId)) {
                        // The entry is marked by id -99 and a title prefixed with the theatrical
                        // id.
                        DPDrama dpDrama = new DPDrama();
                        dpDrama.id = -99;
                        dpDrama.title = "ks_drama_" + theatricalId;
                        // Example: with 10 items already shown, index = 10 % 3 = 1. For an 8-item
                        // page, 8 + 1 >= 6, so the entry is inserted at 6 - 1 = 5, which is
                        // overall position 15, a row start. For a 3-item page, 3 + 1 < 6, so it
                        // goes to index 0, which is overall position 10, column 2.
                        int itemCount = dramaListView.getAdapter().getItemCount();
                        int index = itemCount % 3;
                        // when the page is long enough, the entry lands on a row start of the 3-column grid
                        if (list.size() + index >= 6) {
                            index = 6 - index;
                        } else {
                            index = 0;
                        }
                        list.add(index, dpDrama);
                    }
                }
            }

            @Override
            public void onError() {
            }
        });
        // initialize is called after the layout manager and listener are set, so the first page
        // already reaches onPageLoaded.
        dramaListView.initialize();
    }

    private void loadHistory() {
        // The guard stops the query and view updates once the fragment is destroyed.
        if (isFragmentDestory())
            return;
        // The query takes the five most recent watch records, ordered by watchTime descending.
        historyAdapter.setItems(DatabaseManager.getInstance().getDaoSession().getWatchRecordDao().queryBuilder().orderDesc(WatchRecordProperties.Properties.watchTime).limit(5).list());
        // The header and the list are shown or hidden together, based on whether any record
        // exists.
        int visibility = historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE;
        findViewById(R.id.ll_history).setVisibility(visibility);
        findViewById(R.id.rv_history).setVisibility(visibility);
    }

    private void initHistoryList() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvHistory.setLayoutManager(layoutManager);
        // The adapter must exist before loadHistory runs. initHistoryList creates it and then does
        // the first load.
        historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rvHistory.setAdapter(historyAdapter);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openHistoryPage());
        loadHistory();
    }

    private void openHistoryPage() {
        Intent intent = new Intent(getActivity(), DramaHistoryActivity.class);
        startActivity(intent);
    }

    public static DramaHomeFragment2 newInstance() {
        // The arguments bundle is empty and is attached only so that arguments are never null.
        Bundle args = new Bundle();
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public void showCoinAmount(long amount) {
        // The text is not rebuilt when the amount is unchanged.
        if (coinAmount == amount)
            return;
        coinAmount = amount;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Only the digits of the raw coin count are bold.
        builder.append(String.valueOf(amount),
                new StyleSpan(Typeface.BOLD),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Example: 12345 coins renders as "12345≈1.23元", because 12345 / 10000 = 1.2345 formatted
        // to two decimals. The suffix is drawn at 15 dp, and the decimal separator follows the
        // default locale.
        builder.append(String.format(Locale.getDefault(), "≈%.2f元", amount / 10000f),
                new AbsoluteSizeSpan(15, true),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setTextView(R.id.tv_coin, builder);
    }

    private void openRedPacketGroup() {
        // The SDK is initialised before its activity bridge is used to open the base URL plus the
        // group-list path.
        SdkManager.ensureInit();
        SdkManager.getActivityBridge().openActivity(getActivity(), new ActivityCallback().withUrl(SdkManager.getActivityBridge().getBaseUrl() + "luckygroup/chat/list2"));
        // A navigation statistics event is sent after the page is requested.
        QfqStatistics.create("navigation_function").params("function", "领红包").send();
    }
}
