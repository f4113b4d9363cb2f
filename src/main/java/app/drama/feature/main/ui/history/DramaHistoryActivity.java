/*
 * Shows every watch record, followed or not, in a three-column grid through the shared history
 * adapter, ordered by totalEpisodes descending, and sends a navigation statistic on open. The
 * query runs once in initPage, so records added while this screen stays open appear only when it
 * is created again.
 */
package app.drama.feature.main.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.drama.goldmedalbrush.R;

import app.client.main.ui.base.BaseActivity2;

import app.drama.client.module.dao.WatchRecordProperties;

import annotation.AttrsHint;
import org.jetbrains.annotations.NotNull;

import database.DatabaseManager;

import vch.qqf.common.QfqStatistics;

/** 短剧观看历史记录 */
public class DramaHistoryActivity extends BaseActivity2 {
    private DramaHistoryAdapter adapter;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nulls the support fragment state so fragments are not restored from the saved bundle.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        // 加载查询历史记录
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        this.adapter = new DramaHistoryAdapter();
        recyclerView.setAdapter(adapter);

        // There is no empty-state branch here: an empty query result leaves the grid blank, since
        // setItems accepts an empty list.
        adapter.setItems(DatabaseManager.getInstance()
                .getDaoSession()
                .getWatchRecordDao()
                .queryBuilder()
                .orderDesc(WatchRecordProperties.Properties.totalEpisodes)
                .list()
        );
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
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
