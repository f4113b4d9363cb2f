/*
 * Shows the five start-delay options as a single-column list, with the entry at the
 * "startTimePosition" extra marked selected. StartTimeAdapter reports a pick through the lambda
 * passed to it. finishWithResult then returns that position and time value with result code 2001
 * and closes the page.
 */
package evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.lfvogxtxn0.dmyqsgtdhd8;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseActivity2;

import evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7.ListSpacingDecoration;
import app.dialer.library.ui.feature.virtualcall.adapter.StartTimeAdapter;
import app.dialer.library.model.virtualcall.CallTimeItem;

import annotation.AttrsHint;

/**
 * <b>功能描述：</b>选择来电开始时间<br>
 */
public class VirtualStartTimeActivity extends BaseActivity2 {
    private List<CallTimeItem> timeItems;
    private StartTimeAdapter adapter;
    /**
     * Order matters: the index in this array is the position exchanged through "startTimePosition"
     * and "callbackPosition".
     */
    private int[] timeOptions = {5, 10, 20, 30, 40};
    private int selectedPosition = 0;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_virtual_start_time;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        if (getIntent() != null) {
            selectedPosition = getIntent().getIntExtra("startTimePosition", 0);
        }
        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }
        if (timeOptions != null) {
            for (int i = 0; i < timeOptions.length; i++) {
                // Example: startTimePosition 2 marks the 20 entry; a position outside 0 to 4
                // leaves every item unselected.
                if (selectedPosition == i) {
                    timeItems.add(new CallTimeItem(timeOptions[i], true));
                } else {
                    timeItems.add(new CallTimeItem(timeOptions[i], false));
                }
            }
        }
        RecyclerView mRcvContent = findViewById(R.id.rv_content);
        mRcvContent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // 12 dp gap between the rows of the list.
        mRcvContent.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        adapter = new StartTimeAdapter(timeItems, activityRef.get(), selectedPosition, (position, contentTime) -> finishWithResult(position, contentTime));
        mRcvContent.setAdapter(adapter);

    }

    // 传递更新后的 time 数据并关闭 Activity
    private void finishWithResult(int position, int contentTime) {
        // position is the index reported by the adapter and contentTime is passed on unchanged;
        // both go back under result code 2001.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("callbackPosition", position);
        resultIntent.putExtra("contentSeconds", contentTime);
        setResult(2001, resultIntent);
        finish();
    }
}
