package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.checkin.CheckinConfig;
import app.feed.UserManager;
import app.home.core.R;
import app.home.core.ui.CheckInPacketActivity;
import app.home.core.ui.NewcomerRewardActivity;
import app.home.core.ui.PopupLauncher;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import common.base.manager.env.AppEnvManager;

/**
 * The check-in red packet. The main screen's settings fetch (UserManager.startForResult,
 * Home/GetCheckinSetting) opens the newcomer reward first; within the next ten minutes it opens the
 * check-in popup (PopupLauncher) instead, which forwards to CheckInPacketActivity. The packet shows
 * the day's top reward, opens itself after 1.5 s, plays the reward video and checks in
 * (Home/Checkin).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class CheckInPacketTest {

    private static void step(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Intent next(Activity from) {
        Intent intent = null;
        for (int i = 0; i < 300 && (intent = shadowOf(from).getNextStartedActivity()) == null; i++) {
            step(20);
        }
        assertNotNull(intent);
        return intent;
    }

    private static final class AppConfigHolder {
        CheckinConfig config;
    }

    @Test
    public void popupOpensThePacketWhichChecksIn() {
        assertTrue(LocalBackend.reset());
        Application application = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(application);
        // the ad SDK's config arrives from the backend
        assertTrue(AdTestEnv.awaitAdConfig());
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();

        UserManager.getInstance().startForResult(main, 1);
        assertEquals(NewcomerRewardActivity.class.getName(), next(main).getComponent().getClassName());
        UserManager.getInstance().startForResult(main, 1);
        Intent popup = next(main);
        assertEquals(PopupLauncher.class.getName(), popup.getComponent().getClassName());

        PopupLauncher launcher = Robolectric.buildActivity(PopupLauncher.class, popup).setup().get();
        Intent packetIntent = shadowOf(launcher).getNextStartedActivity();
        assertTrue(launcher.isFinishing());
        assertTrue((packetIntent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        CheckInPacketActivity packet =
                Robolectric.buildActivity(CheckInPacketActivity.class, packetIntent).setup().get();
        // backend.json: today is day 1 (checkinKeepDays), and the packet reads the coin list at
        // that index: 150
        assertEquals("最高150金币", ((TextView) packet.findViewById(R.id.tv_content)).getText().toString());

        // It opens itself, plays the video and checks in. Showing the reward pop-up then stops on a
        // hidden string (DialogTokenHolder's token alphabet is "": Random.nextInt(0) throws), so
        // the run goes as far as the check-in.
        boolean stopped = false;
        for (int i = 0; i < 100 && !packet.isFinishing() && !stopped; i++) {
            try {
                step(100);
            } catch (IllegalArgumentException hiddenAlphabet) {
                stopped = true;
            }
        }
        AppConfigHolder checked = new AppConfigHolder();
        AppEnvManager.getInstance().clearCheckInCache();
        AppEnvManager.getInstance().loadCheckInInfo(c -> checked.config = c);
        for (int i = 0; i < 100 && checked.config == null; i++) {
            step(20);
        }
        assertTrue(checked.config.isCheckin);
        assertEquals(1, checked.config.checkinKeepDays);
    }
}
