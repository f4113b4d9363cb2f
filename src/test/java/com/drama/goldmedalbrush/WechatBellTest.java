package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.client.data.model.ApiResponse;
import app.dialer.module.ui.page.ShowDetailActivity;
import app.dialer.module.ui.page.WechatBellGuideActivity;
import app.dialer.module.ui.page.WechatVideoActivity;
import app.ringtone.setting.RingtoneSettingModule;
import cn.app_dialer.library.R;

/** The detail pager's "WeChat bell" button opens the guide, whose video button plays that tab's clip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class WechatBellTest {

    private static final String VIDEO_1 = "https://res2.media.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
    private static final String VIDEO_2 = "https://res2.media.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";

    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(10000, 0);
        });
    }

    /** Opens the guide as the detail pager does (no WeChat ad configured: straight to the guide). */
    private WechatBellGuideActivity openGuideFromDetail() {
        ApiResponse.Show s = new ApiResponse.Show();
        s.setId(1);
        s.setLabelId(1);
        s.setTitle("夏日海边");
        s.setVideo("https://example.invalid/1.mp4");
        s.setCanPlay(true);
        s.setStar(new ApiResponse.Star());
        ArrayList<ApiResponse.Show> list = new ArrayList<>();
        list.add(s);
        Bundle args = new Bundle();
        args.putInt("DIALER_SHOW_TYPE", 1);
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", list);
        args.putInt("BUNDLE_LABEL_ID", 1);
        args.putInt("BUNDLE_CURRENT_PN", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class)
                .putExtra("argument_bundle", args);
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        RecyclerView pager = detail.findViewById(R.id.detail_recyclerview);
        View bell = pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_wechat_bell);
        assertEquals(View.VISIBLE, bell.getVisibility());
        shadowOf(detail).clearNextStartedActivities();
        bell.performClick();
        Intent guide = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the bell button opens a page", guide);
        assertEquals(WechatBellGuideActivity.class.getName(), guide.getComponent().getClassName());
        WechatBellGuideActivity activity = Robolectric.buildActivity(WechatBellGuideActivity.class, guide).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** The shown tab has its title, and its guide image decodes (a bitmap, its size known). */
    private void assertTabShowsTitleAndImage(WechatBellGuideActivity guide, String tag) throws InterruptedException {
        View tab = guide.getSupportFragmentManager().findFragmentByTag(tag).getView();
        assertTrue(((TextView) tab.findViewById(R.id.tv_title)).getText().length() > 0);
        SubsamplingScaleImageView image = tab.findViewById(R.id.iv_content);
        for (int i = 0; i < 50 && image.getSWidth() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue("the guide image decodes", image.getSWidth() > 0);
    }

    /** Taps the shown tab's video button and plays the page it opens; returns the clip played. */
    private DataSource playVideoOfTab(WechatBellGuideActivity guide, String tag) {
        View tab = guide.getSupportFragmentManager().findFragmentByTag(tag).getView();
        assertTrue(tab.isShown());
        tab.findViewById(R.id.iv_video).performClick();
        Intent video = shadowOf(guide).getNextStartedActivity();
        assertEquals(WechatVideoActivity.class.getName(), video.getComponent().getClassName());
        played.clear();
        Robolectric.buildActivity(WechatVideoActivity.class, video).setup();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(1, played.size());
        return played.get(0);
    }

    @Test
    public void bellButtonOpensTheGuideAndItsVideoPlaysTheBellClip() throws Exception {
        WechatBellGuideActivity guide = openGuideFromDetail();
        assertTrue(((TextView) guide.findViewById(R.id.rb_wechat_bell)).getText().length() > 0);
        assertTrue(((TextView) guide.findViewById(R.id.rb_wechat_exclusive_bell)).getText().length() > 0);
        assertTabShowsTitleAndImage(guide, "wechatBell");
        assertEquals(DataSource.toDataSource(VIDEO_1), playVideoOfTab(guide, "wechatBell"));
    }

    @Test
    public void exclusiveTabShowsItsOwnPageAndClip() throws Exception {
        WechatBellGuideActivity guide = openGuideFromDetail();
        RadioGroup tabs = guide.findViewById(R.id.radio_group);
        tabs.check(R.id.rb_wechat_exclusive_bell);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(guide.getSupportFragmentManager().findFragmentByTag("wechatBell").isHidden());
        assertTabShowsTitleAndImage(guide, "wechatExclusiveBell");
        assertEquals(DataSource.toDataSource(VIDEO_2), playVideoOfTab(guide, "wechatExclusiveBell"));
    }
}
