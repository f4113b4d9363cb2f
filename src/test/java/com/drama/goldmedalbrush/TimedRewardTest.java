package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.drama.main.activity.DramaHomeActivity;
import app.feed.UserManager;
import app.home.AppResources.id;
import app.home.core.ui.NewcomerRewardActivity;
import app.home.core.ui.VideoRewardActivity;
import app.sdk.core.dialog.RewardResultDialogActivity;
import app.splash.SplashActivity;
import backend.LocalBackend;

/**
 * The main screen's reward timer (BaseMainActivity) fetches the check-in settings and, while
 * the newcomer reward is open, opens NewcomerRewardActivity for a result; claiming it shows the
 * amount on VideoRewardActivity, plays the video, claims Home/DoFirst and opens the reward
 * result dialog (RewardResultDialogActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class TimedRewardTest {

    /** The next activity the page starts whose class is the one asked for, within ~looper time. */
    private static Intent started(Activity from, Class<?> page, int steps) {
        for (int i = 0; i < steps; i++) {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && page.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            ShellStart.idle(200);
        }
        return null;
    }

    private static String text(Activity page, int viewId) {
        return String.valueOf(((TextView) page.findViewById(viewId)).getText());
    }

    @Test
    public void timerOpensNewcomerRewardAndClaimEndsInResultDialog() {
        assertTrue(LocalBackend.reset());
        ShellStart.emulateRunningTask();
        ActivityController<DramaHomeActivity> shell = Robolectric.buildActivity(DramaHomeActivity.class).setup();
        DramaHomeActivity main = shell.get();
        shell.pause(); // the splash covers the main screen
        SplashActivity splash = ShellStart.openSplash(main);
        ShellStart.runToItsEnd(splash);
        assertTrue(splash.isFinishing());
        shell.resume(); // back on the main screen: its reward timer starts

        // The drama shell (MainBaseActivity.initContentView) switches the timer off and nothing in
        // the app switches it back on; started here as BaseMainActivity.startRewardTimer does.
        main.startRewardTimer();
        Intent newcomer = started(main, NewcomerRewardActivity.class, 50);
        assertNotNull(newcomer);
        NewcomerRewardActivity page = Robolectric.buildActivity(NewcomerRewardActivity.class, newcomer).setup().get();
        // backend.json: firstReward 3000
        assertEquals("3000金币", ((TextView) page.findViewById(app.home.core.R.id.tv_content)).getText().toString());
        page.findViewById(app.home.core.R.id.ll_action).performClick();
        assertTrue(page.isFinishing());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals(3000f, result.getFloatExtra("count", 0f), 0f);
        shadowOf(main).receiveResult(newcomer, shadowOf(page).getResultCode(), result);

        Intent shown = started(main, VideoRewardActivity.class, 1);
        assertNotNull(shown);
        assertEquals("+3000.0金币", shown.getStringExtra("data"));
        Intent dialog = started(main, RewardResultDialogActivity.class, 50);
        assertNotNull(dialog);
        RewardResultDialogActivity shownDialog =
                Robolectric.buildActivity(RewardResultDialogActivity.class, dialog).setup().get();
        ShellStart.idle(100);
        assertEquals("+3000.0金币", text(shownDialog, id.tv_reward));
        assertEquals("奖励到账中 (3s)", text(shownDialog, id.tv_positive_text));
        ShellStart.idle(3500);
        assertEquals("收下奖励", text(shownDialog, id.tv_positive_text));
        // closing hands the result back to the main screen, which re-enables its pop-ups
        UserManager.getInstance().enabledLiveData.setValue(false);
        shownDialog.findViewById(id.btn_positive).performClick();
        assertTrue(shownDialog.isFinishing());
        assertEquals(Boolean.TRUE, UserManager.getInstance().enabledLiveData.getValue());
    }
}
