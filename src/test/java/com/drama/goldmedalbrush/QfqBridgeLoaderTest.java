package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;

import androidx.startup.AppInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ad.loader.adapter.AdLoaderAdapter;
import ad.loader.adapter.NetworkLoaderImpl;
import ad.sdk.init.AdSdkManager;
import app.home.init.LoginManager;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import manager.AdLoader;
import qlib.core.system.QfqSuccessActivity;
import qlib.core.system.QfqSystemInitializer;
import qlib.core.system.junk.activity.QfqCleanRomActivity;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The Qfq SDK bridge loaders. The SDK info LoginManager.publishSdkInfo announces hands
 * AdLoaderAdapter to the system module (QfqSystemInitializer → manager.AdLoader); the junk cleaner
 * (QfqCleanRomActivity) plays its reward video through it (AdLoaderAdapter.loadVideo →
 * AdLoadHelper.loadVideoByType → GroMore) and hands over to the result page when the video's
 * callback comes. (The result page's own feed ad can't be watched here: its endless ripple
 * AnimationSet keeps the host's main looper busy without end.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class QfqBridgeLoaderTest {

    @Before
    public void agreedStartAndSdkInfo() throws Exception {
        assertTrue(LocalBackend.reset());
        Application app = RuntimeEnvironment.getApplication();
        // androidx.startup's provider creates the system module at the start (the test host
        // creates no providers)
        AppInitializer.getInstance(app).initializeComponent(QfqSystemInitializer.class);
        AdTestEnv.agreedStart(app); // the splash's SDK start
        assertTrue(AdTestEnv.waitFor(() -> AdSdkManager.getInstance().getAdConfig() != null, 10_000));
        // What LoginManager.publishSdkInfo announces once the user is signed in (the sign-in URL
        // is a hidden string, so the login itself fails under the host).
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppOpen(true);
        info.setQfqAdLoader(new AdLoaderAdapter());
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        QfqBaseInitializer.notifySdkInitSuccess(info);
        assertTrue(AdLoader.getInstance().getAdLoader() instanceof AdLoaderAdapter);
    }

    @Test
    public void cleanerPlaysItsVideoThroughTheBridgeThenHandsOver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, QfqCleanRomActivity.class)
                .putExtra("VIDEO_CODE", AdTestEnv.REWARD) // the GroMore reward unit
                .putExtra("VIDEO_TYPE", 4)
                .putExtra("FEED_CODE", "clean_feed")
                .putStringArrayListExtra("SELECTED_JUNK_PATH", new ArrayList<>());
        QfqCleanRomActivity page = Robolectric.buildActivity(QfqCleanRomActivity.class, intent).setup().get();
        // delete, then the 6-10 s countdown, then the video; the hand-over waits for its callback
        assertTrue(AdTestEnv.waitFor(page::isFinishing, 20_000));
        assertEquals("正在瘦身中...\n先看段有趣视频吧", ShadowToast.getTextOfLatestToast()); // the video started
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(QfqSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("clean_feed", next.getStringExtra("FEED_CODE"));
        assertEquals(0, next.getIntExtra("REWARD_COIN", -1));
    }
}
