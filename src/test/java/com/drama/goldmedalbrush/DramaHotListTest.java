package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.drama.client.module.ui.detail.DramaDetailActivity;
import app.drama.feature.main.ui.hot.DramaHotListActivity;
import app.drama.view.RequestAllDramaLayout;
import app.ringtone.setting.RingtoneSettingModule;

/** The new and hot drama grid (DramaHotListActivity over RequestAllDramaLayout). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class DramaHotListTest {

    @Before
    public void agreedStart() {
        Application app = RuntimeEnvironment.getApplication();
        // What blankj's start-up provider does in the app: track this application's activities
        // (the drama pages open the detail page over the top activity).
        Utils.init(app);
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void gridShowsTheCatalogueAndADramaTapOpensItsDetail() {
        DramaHotListActivity a = Robolectric.buildActivity(DramaHotListActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        RequestAllDramaLayout grid = a.findViewById(R.id.view_drama_list);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_data_empty).getVisibility());
        assertEquals(10, grid.getAdapter().getItemCount()); // the whole catalogue on page 1

        RecyclerView list = grid.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertNotNull(second);
        second.itemView.performClick();
        Intent started = shadowOf(a.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DramaDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1002L, started.getLongExtra("drama_id", 0));
    }
}
