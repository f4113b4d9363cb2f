package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.drama.main.activity.DramaHomeActivity;
import app.reward.AdRequestBuilder;
import app.splash.SplashActivity;
import callback.FullscreenAdListener;
import callback.InteractionAdListener;
import sdk.reward.core.feature.ui.dialog.AdInteractionActivity;
import sdk.core.SdkManager;

/** An after-splash ad runs as one step of the start-up queue, and the queue goes on. */
@RunWith(RobolectricTestRunner.class)
public class AfterSplashAdTest {

    private static void idle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** What the start does before the shell's queue: privacy agreed, then the splash's SDK start. */
    @Before
    public void agreedStart() {
        AdTestEnv.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void afterSplashFullscreenAdRunsThenTheNextStep() {
        DramaHomeActivity a = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        a.ready = true; // as after the splash result and the first tab
        List<String> ran = new ArrayList<>();
        a.addTask(() -> {
            ran.add("ad");
            SdkManager.getSplashAd().showFullscreenWithCallback(
                    new AdRequestBuilder(a).setPlacement("splash_fullscreen").setInteractive(false),
                    new FullscreenAdListener(a));
        });
        a.addTask(() -> {
            ran.add("next");
            a.proceedToMain();
        });
        idle();
        assertEquals(Arrays.asList("ad", "next"), ran);
    }

    @Test
    public void aFailedAdAdvancesTheQueueByExactlyOneStep() {
        DramaHomeActivity a = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        a.ready = true; // as after the splash result and the first tab
        List<String> ran = new ArrayList<>();
        a.addTask(() -> {
            InteractionAdListener listener = new InteractionAdListener(a);
            // the plugin reports a failure as an error and then a failed response
            listener.onError(404, "no ad");
            listener.onResponse(false);
        });
        a.addTask(() -> ran.add("second")); // holds the queue: does not proceed
        a.addTask(() -> ran.add("third"));
        idle();
        assertEquals(Arrays.asList("second"), ran);
    }

    /**
     * The start from the launcher (the OS's running task, the shell, its splash): the backend's app
     * config names an after-splash interaction ad, and the shell's start-up step shows it.
     */
    @Test
    public void afterTheStartTheShellShowsTheAfterSplashAdItsConfigNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShellStart.emulateRunningTask();
        ActivityController<DramaHomeActivity> shell = Robolectric.buildActivity(DramaHomeActivity.class).setup();
        Intent splashIntent = shadowOf(shell.get()).getNextStartedActivity();
        shell.pause(); // the splash covers the main screen
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        assertTrue(AdTestEnv.waitFor(splash::isFinishing, 30_000));
        shell.resume();
        assertTrue(AdTestEnv.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (AdInteractionActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        }, 10_000));
    }
}
