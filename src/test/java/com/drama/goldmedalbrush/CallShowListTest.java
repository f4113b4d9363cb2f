package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import api.ShowApi;
import api.ShowCallback;
import app.client.data.model.ApiResponse;
import app.client.data.model.ShowPosition;
import app.dialer.module.ui.page.ShowListFragment;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import cn.app_dialer.library.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import event.EventMessage;

/** The call-show tab loads its labels and the first label's shows from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class CallShowListTest {

    @Before
    public void setUp() {
        assertTrue(LocalBackend.reset());
        // The start after the privacy screen: agree, then the SDK start (it initialises MMKV).
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper in small steps until the condition holds (at most about 5 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Opens the tab in an activity and waits until its label pager is built. */
    private static ViewPager openTab() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowListFragment fragment = ShowListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        ViewPager pager = fragment.getView().findViewById(R.id.viewpager);
        await(() -> pager.getAdapter() != null);
        return pager;
    }

    @Test
    public void tabShowsEveryLabelAndTheFirstLabelsShows() throws Exception {
        ViewPager pager = openTab();
        assertEquals(3, pager.getAdapter().getCount()); // 热门, 风景, 萌宠
        assertEquals("热门", String.valueOf(pager.getAdapter().getPageTitle(0)));

        // The first page shows the label-1 shows of the first server page (3 of the 4 per page).
        await(() -> {
            RecyclerView list = pager.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = pager.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aLikeInTheDetailReachesTheGridOfTheSecondTab() throws Exception {
        ViewPager pager = openTab();

        // The second tab (风景) loads its shows (3, 4) when selected.
        pager.setCurrentItem(1);
        Fragment second = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(1);
        await(() -> second.getView() != null && ((RecyclerView) second.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        RecyclerView grid = second.getView().findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);

        // The detail pager posts the liked show 3 (a copy) at position 0.
        ApiResponse.Star star = new ApiResponse.Star();
        star.setIslike(true);
        star.setCount(20000);
        ApiResponse.Show liked = new ApiResponse.Show();
        liked.setId(3);
        liked.setStar(star);
        ShowPosition at = new ShowPosition();
        at.setShow(liked);
        at.setPosition(0);
        EventBus.getDefault().post(new EventMessage("REFRESH_INDEX_DATA", at));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        TextView count = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like_count);
        assertEquals("2.00w", count.getText().toString());
    }

    @Test
    public void searchAndLabelPagesFollowTheServerPaging() throws Exception {
        List<ApiResponse.Model> answers = new ArrayList<>();
        ShowApi.getInstance().searchShows("夏日", 1, callback(answers));
        ShowApi.getInstance().getShows(2, 2, callback(answers)); // label 2 has 2 shows: page 2 is empty
        await(() -> answers.size() == 2);

        ApiResponse.Model search = answers.get(0).getShow().size() == 2 ? answers.get(0) : answers.get(1);
        ApiResponse.Model empty = search == answers.get(0) ? answers.get(1) : answers.get(0);
        assertEquals(2, search.getShow().size()); // 夏日海边, 夏日花园
        assertTrue(empty.getShow().isEmpty());
        assertTrue(!empty.isNextPage());
    }

    @Test
    public void aLikeTogglesTheServersStarAndALocalVideoIsNotSent() throws Exception {
        ShowApi.getInstance().updateLike(3, false);
        ShowApi.getInstance().updateLike(4, true); // a local video: no request
        List<ApiResponse.Model> answers = new ArrayList<>();
        await(() -> {
            answers.clear();
            ShowApi.getInstance().getShows(2, 1, callback(answers));
            try {
                for (int i = 0; i < 20 && answers.isEmpty(); i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                return false;
            }
            return !answers.isEmpty() && answers.get(0).getShow().get(0).getStar().isIslike();
        });
        ApiResponse.Show liked = answers.get(0).getShow().get(0);
        ApiResponse.Show local = answers.get(0).getShow().get(1);
        assertEquals(3, liked.getId());
        assertNotNull(local.getStar());
        assertTrue(!local.getStar().isIslike());
    }

    private static ShowCallback<ApiResponse.Model> callback(List<ApiResponse.Model> answers) {
        return new ShowCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model data) {
                answers.add(data);
            }

            @Override
            public void error() {
            }
        };
    }
}
