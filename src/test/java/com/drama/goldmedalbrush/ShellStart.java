package com.drama.goldmedalbrush;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import app.drama.main.activity.DramaHomeActivity;
import app.home.AppResources.id;
import app.splash.PrivacyActivity;
import app.splash.SplashActivity;

/**
 * Shared by the tests of the start-up steps: the start from the launcher (the shell, its splash,
 * the privacy page agreed, back on the shell, whose start-up tasks then run), and the pages and
 * services the app starts from there.
 */
final class ShellStart {

    private ShellStart() {
    }

    static void step(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20); // replies of background threads
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static DramaHomeActivity launch() {
        // the OS's running task of the started app (as in MainShellTest)
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setAppTasks(Collections.singletonList(task));

        ActivityController<DramaHomeActivity> shell = Robolectric.buildActivity(DramaHomeActivity.class).setup();
        DramaHomeActivity main = shell.get();
        Intent splashIntent = shadowOf(main).getNextStartedActivity();
        shell.pause(); // the splash covers the main screen
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        if (privacy != null) {
            PrivacyActivity agree = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
            CheckBox box = agree.findViewById(id.cb_privacy);
            if (box.getVisibility() == View.VISIBLE) {
                box.setChecked(true);
            }
            agree.findViewById(id.tv_positive).performClick();
            shadowOf(splash).receiveResult(privacy, shadowOf(agree).getResultCode(), null);
        }
        for (int i = 0; i < 40 && !splash.isFinishing(); i++) {
            step(500);
        }
        assertTrue(splash.isFinishing());
        shell.resume();
        // Until the pager tells the shell of the page it shows first (issue 16), the start-up
        // tasks start on a tab switch: what the pager's listener hands on for its first page.
        if (!main.ready) {
            main.onPageSwitched(0);
        }
        return main;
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
            step(100);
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
            step(100);
        }
        throw new AssertionError("not started: " + service.getName());
    }
}
