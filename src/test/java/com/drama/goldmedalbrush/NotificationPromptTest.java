package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.drama.main.activity.DramaHomeActivity;
import app.pub.main.AppResources;
import app.pub.main.ui.notification.NotificationGuideActivity;
import app.pub.main.ui.notification.NotificationPermissionDialog;
import app.ringtone.setting.RingtoneSettingModule;

/**
 * The notification-permission prompt. With notifications off, "go" opens the system
 * notification settings and, 800 ms later, the guide strip over them, which closes itself after
 * 5 s. A start-up step of the shell runs the check, which asks at most once a day and only when a
 * push SDK is bundled (the GeTui module's stand-in is).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class NotificationPromptTest {

    private static void notificationsOff() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
    }

    @Test
    public void goOpensSettingsThenTheGuideWhichClosesItself() {
        notificationsOff();
        // a start-up step of the shell
        DramaHomeActivity shell = ShellStart.launch();
        NotificationPermissionDialog dialog = Robolectric.buildActivity(NotificationPermissionDialog.class,
                ShellStart.started(shell, NotificationPermissionDialog.class)).setup().get();
        ShellStart.idle(2000); // the click throttle
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        dialog.findViewById(AppResources.id.tv_go).performClick();
        assertTrue(dialog.isFinishing());
        Intent settings = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(dialog.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        Intent guideIntent = shadowOf(dialog).getNextStartedActivity();
        assertNotNull(guideIntent);
        assertEquals(NotificationGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue((guideIntent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        NotificationGuideActivity guide =
                Robolectric.buildActivity(NotificationGuideActivity.class, guideIntent).setup().get();
        assertNotNull(guide.findViewById(AppResources.id.notification_large_icon));
        assertFalse(guide.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void checkAsksOncePerDay() {
        notificationsOff();
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        MMKV.defaultMMKV().removeValueForKey("TIME_ASK_PERMISSION");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        NotificationPermissionDialog.checkAndShow(host);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                .format(new java.util.Date());
        assertEquals(today, MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));
        ShellStart.started(host, NotificationPermissionDialog.class);
        NotificationPermissionDialog.checkAndShow(host);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
