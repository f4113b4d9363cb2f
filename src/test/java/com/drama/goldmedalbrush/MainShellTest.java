package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.drama.main.activity.DramaHomeActivity;
import app.home.AppResources.id;
import app.splash.SplashActivity;
import registry.ModuleRegistry;

/** The main shell (DramaHomeActivity over MainBaseActivity and BaseMainActivity). */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Before
    public void emulateRunningTask() {
        ShellStart.emulateRunningTask();
    }

    private static View content(DramaHomeActivity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void contentHiddenUntilTheSplashResultThenTheTabsShow() {
        DramaHomeActivity a = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        assertEquals(View.INVISIBLE, content(a).getVisibility());
        SplashActivity splash = ShellStart.openSplash(a);
        assertEquals(View.INVISIBLE, content(a).getVisibility()); // the splash is still on

        ShellStart.runToItsEnd(splash);
        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, content(a).getVisibility());
        assertNotNull(a.tabPager);
        assertSame(content(a), a.tabPager.getParent());
        assertEquals(ModuleRegistry.getInstance().getModules().size(), a.tabPager.getPageSize());
    }

    @Test
    public void firstBackWarnsSecondBackWithinASecondKeepsTheActivity() {
        DramaHomeActivity a = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        ShellStart.runToItsEnd(ShellStart.openSplash(a));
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
