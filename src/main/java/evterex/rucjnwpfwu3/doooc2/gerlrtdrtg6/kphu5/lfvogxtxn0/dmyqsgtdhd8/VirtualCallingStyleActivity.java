/*
 * Lets the user pick one of four incoming-call background styles from a two-column grid and
 * returns the choice to the caller. initData builds one CallingStyle per drawable and marks the
 * one whose id matches the "callingStyleId" extra. It hands the list and selected position to
 * StyleAdapter. The toolbar save item then scans that same list object for a selected entry and
 * finishes with result code 3001, carrying the entry under "callingStyleBean".
 */
package evterex.rucjnwpfwu3.doooc2.gerlrtdrtg6.kphu5.lfvogxtxn0.dmyqsgtdhd8;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseActivity2;

import evterex.rucjnwpfwu3.doooc2.fgk3.thlwyqhayn7.GridSpacingDecoration;
import app.dialer.library.ui.feature.virtualcall.adapter.StyleAdapter;
import app.dialer.library.model.virtualcall.CallingStyle;

import annotation.AttrsHint;

/**
 * <b>功能描述：</b>仿来电样式<br>
 */
public class VirtualCallingStyleActivity extends BaseActivity2 {
    private List<CallingStyle> styles;
    private StyleAdapter styleAdapter;
    /**
     * Starts from the "callStylePosition" extra but is overwritten in initData whenever the style
     * id matches one of the four styles.
     */
    private int stylePosition = 0;
    /**
     * Style ids are 1-based: id n refers to styleIds[n - 1].
     */
    private int selectedStyleId = 1;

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
        return R.layout.activity_virtual_calling_style;
    }

    @Override
    public void initPage(@Nullable @AttrsHint Bundle savedInstanceState) {
        initData();
        setToolbarMenuListener((item) -> {
            return onMenuItemSelected(item);
        }, R.menu.dialer_menu_4_virtual_calling_style);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (getIntent() != null) {
            stylePosition = getIntent().getIntExtra("callStylePosition", 0);
            selectedStyleId = getIntent().getIntExtra("callingStyleId", 1);
        }
        styles = new ArrayList<>();
        int[] styleIds = new int[]{
                R.drawable.style_01,R.drawable.style_02,R.drawable.style_03,R.drawable.style_04
        };
        for (int i = 0; i < styleIds.length; i++) {
            // Example: callingStyleId 3 matches at i = 2, so style 3 is marked selected and
            // stylePosition becomes 2. An id outside 1 to 4 marks nothing and keeps the position
            // from the Intent.
            if (selectedStyleId == i + 1) {
                stylePosition = i;
                styles.add(new CallingStyle(i + 1, "来电样式" + (i + 1), styleIds[i], true));
            } else {
                styles.add(new CallingStyle(i + 1, "来电样式" + (i + 1), styleIds[i], false));
            }
        }

        RecyclerView mRcvContent = findViewById(R.id.rv_content);
        mRcvContent.setLayoutManager(new GridLayoutManager(this, 2));
        // 14 dp spacing over 2 columns, matching the span count of the layout manager above.
        mRcvContent.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(14), 2, false));
        styleAdapter = new StyleAdapter(styles, this, stylePosition);
        mRcvContent.setAdapter(styleAdapter);
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // Only the first style with isSelect true is returned. If none is selected the page stays
        // open, but the save tap still returns true; any other menu item returns false.
        if (item.getItemId() == R.id.menu_save) {
            if (styles != null) {
                for (CallingStyle style : styles) {
                    if (style.isSelect()) {
                        Intent intent = new Intent();
                        intent.putExtra("callingStyleBean", style);
                        setResult(3001, intent);
                        finish();
                        break;
                    }
                }
            }
            return true;
        }
        return false;
    }

}
