package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.dialer.core.ui.adapter.LabelFragment;
import app.dialer.core.ui.adapter.RecommendFragment;
import app.dialer.core.ui.adapter.VerifyTabFragment;
import app.dialer.module.feature.show.activity.LabelDialerActivity;
import app.dialer.module.ui.page.ShowDetailActivity;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import cache.DataCache;
import cn.app_dialer.library.R;

/** The recommend, label and verify pages list the server's shows by label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class CallShowLabelPagesTest {

    @Before
    public void setUp() {
        assertTrue(LocalBackend.reset());
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        DataCache.getInstance().remove("BUNDLE_ORIGINAL_DATA_LIST"); // process-wide: a previous test's hand-over
    }

    /** Idles the main looper in small steps until the condition holds (at most about 15 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void recommendRowOpensItsLabelPageWhoseCoverOpensTheDetailPager() throws Exception {
        // Recommend: the first server page (shows 1-4) grouped by label: 热门 (1, 2), 风景 (3, 4).
        RecommendFragment recommend = RecommendFragment.newInstance();
        FragmentActivity activity = host(recommend);
        RecyclerView rows = recommend.getView().findViewById(R.id.rv_content);
        await(() -> count(rows) == 2);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        TextView title = first.itemView.findViewById(R.id.tv_label);
        assertEquals("来电热搜榜", title.getText().toString()); // the display name of "热门"
        assertEquals(2, count(first.itemView.findViewById(R.id.rv_content)));

        // Its title opens the label page with the label's id and name.
        title.performClick();
        Intent labelPage = shadowOf(activity).getNextStartedActivity();
        assertEquals(LabelDialerActivity.class.getName(), labelPage.getComponent().getClassName());
        assertEquals(1, labelPage.getIntExtra("labelId", -1));

        // The label page lists every label-1 show (1, 2, 7) of its first page.
        LabelDialerActivity label = Robolectric.buildActivity(LabelDialerActivity.class, labelPage).setup().get();
        assertEquals("来电热搜榜", ((TextView) label.findViewById(R.id.tv_label)).getText().toString());
        RecyclerView grid = label.findViewById(R.id.rv_content);
        await(() -> count(grid) == 3);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);

        // A cover opens the detail pager as type 9 on that cover, with the list handed over.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(label).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle args = detail.getBundleExtra("argument_bundle");
        assertEquals(9, args.getInt("DIALER_SHOW_TYPE"));
        assertEquals(2, args.getInt("BUNDLE_CURRENT_ITEM_POS"));
        assertEquals(1, args.getInt("BUNDLE_LABEL_ID"));
        assertEquals(3, ((List<?>) DataCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST")).size());
    }

    @Test
    public void verifyPageHasOneTabPerServerLabelEachListingItsShows() throws Exception {
        VerifyTabFragment verify = VerifyTabFragment.newInstance();
        host(verify);
        ViewPager2 pager = verify.getView().findViewById(R.id.vp2);
        TabLayout tabs = verify.getView().findViewById(R.id.tab_layout);
        await(() -> pager.getAdapter() != null && tabs.getTabCount() == 3);
        TextView third = tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_label);
        assertEquals("萌宠", third.getText().toString());

        // A page loads when first shown: the third one lists label 3's shows (5, 6).
        tabs.getTabAt(2).select();
        FragmentActivity activity = verify.getActivity();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f2") != null
                && activity.getSupportFragmentManager().findFragmentByTag("f2").getView() != null);
        RecyclerView grid = activity.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.rv_content);
        await(() -> count(grid) == 2);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // The label tabs leave the pages the rest of the screen, so the lists can be seen.
        assertTrue("the pager has no height", pager.getHeight() > 0 && grid.getHeight() > 0);
    }

    @Test
    public void labelPageEmbedsTheDetailPagerOnTheDefaultLabelWhenTheServerHasNoStarLabel() throws Exception {
        // The server's labels have no "明星": the page keeps label 1 and shows its 3 shows as type 7.
        LabelFragment page = LabelFragment.newInstance();
        host(page);
        await(() -> !page.getChildFragmentManager().getFragments().isEmpty()
                && count(page.getView().findViewById(R.id.detail_recyclerview)) == 3);
        assertEquals(3, ((List<?>) DataCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST")).size());
    }

    @Test
    public void verifyPageBuiltAgainStillHasOneTabPerLabel() throws Exception {
        VerifyTabFragment verify = VerifyTabFragment.newInstance();
        FragmentActivity activity = host(verify);
        await(() -> ((TabLayout) verify.getView().findViewById(R.id.tab_layout)).getTabCount() == 3);
        // Its view is built again (detached, attached), which asks for the labels again.
        activity.getSupportFragmentManager().beginTransaction().detach(verify).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(verify).commitNow();
        ViewPager2 pager = verify.getView().findViewById(R.id.vp2);
        TabLayout tabs = verify.getView().findViewById(R.id.tab_layout);
        await(() -> pager.getAdapter() != null && tabs.getTabCount() == 3);
        assertEquals(3, pager.getAdapter().getItemCount());
    }

    @Test
    public void pagesClosedBeforeTheirAnswersComeIgnoreThem() throws Exception {
        // Back at once: both pages are gone before the server answers.
        LabelFragment label = LabelFragment.newInstance();
        FragmentActivity activity = host(label);
        VerifyTabFragment verify = VerifyTabFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, verify).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(label).remove(verify).commitNow();
        long until = System.currentTimeMillis() + 3000;
        await(() -> System.currentTimeMillis() > until); // the label and show answers come meanwhile
        assertNull(DataCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST"));
    }
}
