package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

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
import app.drama.feature.main.ui.guide.DramaAdActivity;
import app.drama.feature.main.ui.guide.DramaGuideActivity;
import app.ringtone.setting.RingtoneSettingModule;

/**
 * The recommended-drama guide and the one-drama ad page, as DramaHomeActivity's free-video
 * popup opens them (extra adType; -1 = the config asks for no ad, so no ad is needed to unlock).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class DramaGuideAdTest {

    @Before
    public void agreedStart() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // what blankj's start-up provider does: the detail opens over the top activity
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static Intent page(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("adType", -1);
    }

    private static long openedDrama() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(DramaDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getLongExtra("drama_id", 0);
    }

    @Test
    public void guideShowsThreeDramasAndUnlockOpensTheMiddleOne() {
        DramaGuideActivity guide = Robolectric.buildActivity(DramaGuideActivity.class, page(DramaGuideActivity.class)).setup().get();
        idle();
        ViewPager2 pager = guide.findViewById(R.id.view_pager2);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide")); // next time: the ad page

        guide.findViewById(R.id.ll_unlock).performClick();
        assertEquals(1002L, openedDrama());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void adPageUnlocksItsRandomDrama() {
        DramaAdActivity ad = Robolectric.buildActivity(DramaAdActivity.class, page(DramaAdActivity.class)).setup().get();
        idle();
        ad.findViewById(cn.zalrefen.sdk.R.id.btn_positive).performClick();
        long id = openedDrama();
        assertTrue(String.valueOf(id), id >= 1001 && id <= 1010); // one of the catalogue's dramas
        assertTrue(ad.isFinishing());
    }
}
