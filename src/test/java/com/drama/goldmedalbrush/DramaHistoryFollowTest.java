package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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
import app.drama.feature.main.ui.history.DramaFollowListActivity;
import app.drama.feature.main.ui.history.DramaHistoryActivity;
import app.drama.feature.main.ui.hot.DramaHotListActivity;
import app.module.content.feature.ui.drama.DramaHomeFragment2;
import app.ringtone.setting.RingtoneSettingModule;
import database.DatabaseManager;
import entity.WatchRecord;
import store.HistoryFlagStore;

/** Watch history, followed dramas and the "continue watching" card (LatestDramaHistoryView). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class DramaHistoryFollowTest {

    @Before
    public void agreedStart() {
        Application app = RuntimeEnvironment.getApplication();
        // What blankj's start-up provider does in the app: track this application's activities
        // (the drama pages open the detail page over the top activity).
        Utils.init(app);
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The database stays open across the tests of this class: each starts with no record.
        DatabaseManager.getInstance().getDaoSession().getWatchRecordDao().deleteAll();
    }

    /** What the detail page stores while a drama is watched (and followed). */
    private static void watched(long id, String title, int episode, long time, int follow) {
        DatabaseManager.getInstance().getDaoSession().getWatchRecordDao().insertOrReplace(
                new WatchRecord(id, 0, episode, 24, title, "", "都市", "", time, follow));
    }

    private static RecyclerView laidOut(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void historyListsEveryRecordFollowListOnlyFollowedAndATapResumesTheDrama() {
        watched(1001, "山间小店", 3, 1000, 0);
        watched(1002, "归途", 5, 2000, 1);

        DramaHistoryActivity history = Robolectric.buildActivity(DramaHistoryActivity.class).setup().get();
        assertEquals(2, laidOut(history).getAdapter().getItemCount());

        DramaFollowListActivity follow = Robolectric.buildActivity(DramaFollowListActivity.class).setup().get();
        RecyclerView followed = laidOut(follow);
        assertEquals(1, followed.getAdapter().getItemCount());
        assertEquals(View.GONE, follow.findViewById(R.id.tv_data_empty).getVisibility());
        followed.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(DramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1002L, detail.getLongExtra("drama_id", 0));
    }

    @Test
    public void emptyFollowListLeadsToTheHotList() {
        DramaFollowListActivity follow = Robolectric.buildActivity(DramaFollowListActivity.class).setup().get();
        assertEquals(View.VISIBLE, follow.findViewById(R.id.tv_data_empty).getVisibility());
        follow.findViewById(R.id.tv_data_add).performClick();
        assertEquals(DramaHotListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(follow.isFinishing());
    }

    @Test
    public void dramaTabShowsTheLatestRecordAsContinueWatchingCard() {
        watched(1001, "山间小店", 3, 1000, 0);
        watched(1003, "晴天的约定", 7, 3000, 0);
        HistoryFlagStore.getInstance().setPendingFlag(true); // nothing in the app sets it (see report)
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DramaHomeFragment2.newInstance()).commitNow();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        View card = host.findViewById(R.id.view_latest_drama_history);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("晴天的约定", ((TextView) card.findViewById(R.id.tv_drama_title)).getText().toString());
        card.findViewById(R.id.btn_positive).performClick();
        assertEquals(1003L, nextStarted().getLongExtra("drama_id", 0));
        assertEquals(View.GONE, card.getVisibility());
    }
}
