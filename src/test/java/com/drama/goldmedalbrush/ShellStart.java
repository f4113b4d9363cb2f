package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import app.drama.main.activity.DramaHomeActivity;
import app.home.AppResources;
import app.home.AppResources.id;
import app.splash.PrivacyActivity;
import app.splash.SplashActivity;

/**
 * Shared by the tests: the app from the launcher to the main shell (whose start-up tasks then run),
 * a tap on one of its tabs, and the pages and services the app starts from there.
 */
final class ShellStart {

    private ShellStart() {
    }

    /** What the OS reports for the started app: one running task holding an activity. */
    static void emulateRunningTask() {
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));
    }

    /**
     * The process start as the OS does it (the manifest's content providers: androidx.startup runs
     * the initializers, which register the tab modules), then the launcher's shell, its splash and
     * privacy page (agreed), until the splash ends.
     */
    @SuppressWarnings("unchecked")
    static DramaHomeActivity startShell() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        emulateRunningTask();
        DramaHomeActivity shell = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        runToItsEnd(openSplash(shell));
        return shell;
    }

    /** Opens the splash the shell started and agrees on the privacy page it opens (first start). */
    static SplashActivity openSplash(DramaHomeActivity shell) {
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
    static void runToItsEnd(SplashActivity splash) {
        for (int i = 0; i < 40 && !splash.isFinishing(); i++) {
            idle(500);
        }
    }

    /** Taps the bar's tab with that title and returns the page it shows. */
    static Fragment tapTab(DramaHomeActivity shell, String title) {
        View tab = tabWithTitle(shell, title);
        assertNotNull("no tab " + title, tab);
        tab.findViewById(AppResources.id.content).performClick();
        idle(300);
        return shell.getCurrentModule().getFragment();
    }

    /** Taps the ringtone tab, then its entry with that name; returns the page it opens inside the tab. */
    static Fragment openRingtoneEntry(DramaHomeActivity shell, String name) {
        Fragment tab = tapTab(shell, "铃声");
        android.view.ViewGroup entries = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) tab.getView()).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (name.equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                entries.getChildAt(i).performClick();
            }
        }
        idle(300);
        java.util.List<Fragment> pages = tab.getChildFragmentManager().getFragments();
        return pages.get(pages.size() - 1);
    }

    static View tabWithTitle(DramaHomeActivity shell, String title) {
        for (int i = 0; i < shell.tabPager.getPageSize(); i++) {
            View tab = barOf(shell).getChildAt(i);
            TextView name = tab.findViewById(AppResources.id.tv_name);
            if (title.equals(name.getText().toString())) {
                return tab;
            }
        }
        return null;
    }

    static android.view.ViewGroup barOf(DramaHomeActivity shell) {
        android.view.ViewGroup scroll = (android.view.ViewGroup) shell.tabPager.getChildAt(1);
        return (android.view.ViewGroup) scroll.getChildAt(0);
    }

    /** Runs the main looper for the time, leaving background threads room to answer. */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The start from the launcher to the main shell, whose start-up tasks then run. */
    static DramaHomeActivity launch() {
        try {
            return startShell();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the page starts whose class is the one asked for (others are passed over). */
    static Intent started(Activity from, Class<?> page) {
        for (int i = 0; i < 100; i++) {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && page.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            idle(100);
        }
        throw new AssertionError("not started: " + page.getName());
    }

    /** The next start of that service, as the OS would hand it its intent. */
    static Intent service(Class<?> service) {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100; i++) {
            Intent next;
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                if (service.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            idle(100);
        }
        throw new AssertionError("not started: " + service.getName());
    }
}
