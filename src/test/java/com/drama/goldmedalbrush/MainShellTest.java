package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.drama.main.activity.DramaHomeActivity;
import app.home.AppResources.id;
import app.splash.PrivacyActivity;
import app.splash.SplashActivity;
import registry.ModuleRegistry;

/** Job S4: the main shell (DramaHomeActivity over MainBaseActivity and BaseMainActivity). */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /** What the OS reports for the started app: one running task holding an activity. */
    @Before
    public void emulateRunningTask() {
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));
    }

    private static View content(DramaHomeActivity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Opens the splash the shell started and agrees on the privacy page it opens (first start). */
    private static SplashActivity openSplash(DramaHomeActivity shell) {
        Intent intent = shadowOf(shell).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        if (privacy != null) {
            PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
            CheckBox box = page.findViewById(id.cb_privacy);
            if (box.getVisibility() == View.VISIBLE) {
                box.setChecked(true);
            }
            page.findViewById(id.tv_positive).performClick();
            shadowOf(splash).receiveResult(privacy, shadowOf(page).getResultCode(), null);
        }
        return splash;
    }

    /** The SDK start, login and ad of the splash, until it ends (at most 20 s of looper time). */
    private static void runToItsEnd(SplashActivity splash) {
        for (int i = 0; i < 40 && !splash.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20); // replies of background threads
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void contentHiddenUntilTheSplashResultThenTheTabsShow() {
        DramaHomeActivity a = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        assertEquals(View.INVISIBLE, content(a).getVisibility());
        SplashActivity splash = openSplash(a);
        assertEquals(View.INVISIBLE, content(a).getVisibility()); // the splash is still on

        runToItsEnd(splash);
        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, content(a).getVisibility());
        assertNotNull(a.tabPager);
        assertSame(content(a), a.tabPager.getParent());
        assertEquals(ModuleRegistry.getInstance().getModules().size(), a.tabPager.getPageSize());
    }

    @Test
    public void firstBackWarnsSecondBackWithinASecondKeepsTheActivity() {
        DramaHomeActivity a = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        runToItsEnd(openSplash(a));
        a.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        a.onBackPressed(); // within 1 s: the task goes to the back, the shell is not finished
        assertFalse(a.isFinishing());
    }

    @Test
    public void exitAppBroadcastFinishesTheShell() {
        DramaHomeActivity a = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        a.sendBroadcast(new Intent("EXIT_APP"));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(a.isFinishing());
    }
}
