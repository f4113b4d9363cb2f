package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.client.data.model.ApiResponse;
import app.dialer.core.popup.VideoPlayerView;
import app.dialer.module.ui.page.ShowDetailActivity;
import app.dialer.module.ui.page.ShowDetailGuideActivity;
import app.ringtone.setting.RingtoneSettingModule;
import cn.app_dialer.library.R;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The call-show detail pager opens on the card tapped; the guide is shown only once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class CallShowDetailTest {

    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The player stand-in plays over MediaPlayer: give every source a 10 s clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(10000, 0);
        });
    }

    private static ApiResponse.Show show(int id, String title) {
        ApiResponse.Show s = new ApiResponse.Show();
        s.setId(id);
        s.setLabelId(1);
        s.setTitle(title);
        s.setVideo("https://example.invalid/" + id + ".mp4");
        s.setCover("https://example.invalid/" + id + ".jpg");
        s.setCanPlay(true);
        ApiResponse.Star star = new ApiResponse.Star();
        s.setStar(star);
        return s;
    }

    /** Opens the detail pager over the list as a label page does, on the card at position. */
    private static ActivityController<ShowDetailActivity> openPager(ArrayList<ApiResponse.Show> list, int position) {
        Bundle args = new Bundle();
        args.putInt("DIALER_SHOW_TYPE", 1);
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", list);
        args.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        args.putInt("BUNDLE_LABEL_ID", 1);
        args.putInt("BUNDLE_CURRENT_PN", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class)
                .putExtra("argument_bundle", args);
        ActivityController<ShowDetailActivity> c = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return c;
    }

    @Test
    public void pagerShowsTheListFromTheCardTapped() {
        ArrayList<ApiResponse.Show> list = new ArrayList<>();
        list.add(show(1, "夏日海边"));
        list.add(show(2, "夏日花园"));
        list.add(show(3, "萌宠"));
        ActivityController<ShowDetailActivity> c = openPager(list, 2);
        ShowDetailActivity activity = c.get();
        assertFalse(activity.isFinishing());
        RecyclerView pager = activity.findViewById(R.id.detail_recyclerview);
        assertEquals(3, pager.getAdapter().getItemCount());
        // The video of the card tapped (position 2) is the one that starts playing.
        assertFalse(played.isEmpty());
        assertEquals(DataSource.toDataSource("https://example.invalid/3.mp4"), played.get(0));
        c.pause().stop().destroy();
    }

    @Test
    public void likeOnAShowWithoutStarDataDoesNotCrash() {
        ArrayList<ApiResponse.Show> list = new ArrayList<>();
        ApiResponse.Show local = show(1, "自制来电秀");
        local.setStar(null);
        list.add(local);
        ActivityController<ShowDetailActivity> c = openPager(list, 0);
        RecyclerView pager = c.get().findViewById(R.id.detail_recyclerview);
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(0);
        holder.itemView.findViewById(R.id.anim_heart).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(c.get().isFinishing());
        c.pause().stop().destroy();
    }

    @Test
    public void emptyListClosesThePager() {
        Bundle args = new Bundle();
        args.putInt("DIALER_SHOW_TYPE", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class)
                .putExtra("argument_bundle", args);
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideIsShownOnceThenSkipped() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(ShowDetailGuideActivity.launchIfNotGuided(host, 100));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowDetailGuideActivity.class.getName(), started.getComponent().getClassName());

        Robolectric.buildActivity(ShowDetailGuideActivity.class, started).setup();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(ShowDetailGuideActivity.launchIfNotGuided(host, 100));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void anotherVideoOnTheSamePlayerViewReleasesTheFirstPlayer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayerView view = new VideoPlayerView(host);
        view.setVideoPath("https://example.invalid/1.mp4");
        view.prepare();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        IjkMediaPlayer first = view.getMediaPlayer();
        assertTrue(first.isPlaying());
        // The same view is given a video again, as the detail pager does when a page is selected again.
        view.setVideoPath("https://example.invalid/2.mp4");
        view.prepare();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(view.getMediaPlayer().isPlaying());
        assertFalse(first.isPlaying());
    }
}
