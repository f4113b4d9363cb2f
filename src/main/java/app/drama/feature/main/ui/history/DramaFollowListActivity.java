/*
 * Shows the dramas the user follows in a three-column grid, read from watch records whose
 * followStatus is 1, and offers a button to the hot list when there are none. A shared MMKV flag,
 * "need_refresh_follow_list", lets other screens ask for a reload. initPage clears the flag and
 * arms refreshState. Each later onResume reads the flag, resets it to 0 and reloads the list when
 * it was 1.
 */
package app.drama.feature.main.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.goldmedalbrush.R;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.client.main.ui.base.BaseActivity2;

import app.drama.feature.main.ui.hot.DramaHotListActivity;
import app.drama.client.module.dao.WatchRecordProperties;

import entity.WatchRecord;

import annotation.AttrsHint;
import org.jetbrains.annotations.NotNull;

import database.DatabaseManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaFollowListActivity extends BaseActivity2 {
    /**
     * This is -1 until initPage runs, so onResume does not poll the flag before the adapter
     * exists, and 0 means polling is armed. A stored value other than 0 or 1 is copied here and
     * stops later polling.
     */
    private int refreshState = -1;
    private DramaHistoryAdapter adapter;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshState == 0) {
            refreshState = MMKV.defaultMMKV().decodeInt("need_refresh_follow_list");
            if (refreshState == 1) {
                MMKV.defaultMMKV().encode("need_refresh_follow_list", 0);
                refreshState = 0;
                // 重新加载追剧列表
                loadFollowList();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replaces the support library's saved fragment state with null so fragments are not
        // recreated from this bundle.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        getIntent().getLongExtra("dramaId", 0);
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        this.adapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(adapter);
        loadFollowList();

        // 点击跳转到短剧列表
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> goToAddDramas());
        // The flag is cleared after the first load, because the list just read already reflects
        // any change it announced.
        MMKV.defaultMMKV().encode("need_refresh_follow_list", 0);
        refreshState = 0;
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    private void loadFollowList() {
        // Followed records are ordered by totalEpisodes descending, so a drama with 80 episodes
        // comes before one with 24.
        List<WatchRecord> items = DatabaseManager.getInstance()
                .getDaoSession()
                .getWatchRecordDao()
                .queryBuilder()
                .where(WatchRecordProperties.Properties.followStatus.eq(1))
                .orderDesc(WatchRecordProperties.Properties.totalEpisodes)
                .list();

        // On a null or empty result the empty-state text and add button show and the grid is
        // cleared; otherwise both are hidden.
        if ((items == null) || (items.size() <= 0)) {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            this.adapter.setItems(null);
            return;
        }
        findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
        findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        adapter.setItems(items);
    }

    private void goToAddDramas() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        startActivity(new Intent(getApplicationContext(), DramaHotListActivity.class));
        // Closes the follow list, so backing out of the hot list does not return here.
        finish();
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
