package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.core.biz.service.NewcomerService;
import app.drama.main.activity.DramaHomeActivity;
import app.feed.ApiUrls;
import app.main.newcomer.AppResources.id;
import app.modules.newcomer.ui.CheckinDialogActivity;
import app.modules.newcomer.ui.CheckinResultActivity;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import common.base.manager.env.AppEnvManager;

/**
 * The 7-day check-in dialog the check-in service opens, started by the shell's start-up step
 * once the newcomer reward is taken (settings through AppEnvManager).
 * Before the day's countdown has run out it only offers "earn more"; once it has, the double
 * check-in plays the video, checks in (Home/Checkin) and opens the result page, which arms its
 * button after its countdown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class CheckinDialogTest {

    private static void step(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String text(Activity page, int viewId) {
        return String.valueOf(((TextView) page.findViewById(viewId)).getText());
    }

    @Test
    public void dialogChecksInOnceTheCountdownHasRunOut() throws Exception {
        assertTrue(LocalBackend.reset());
        // a user who has taken the newcomer reward: the shell's start-up step starts the check-in
        new URL(ApiUrls.getApiV2Url() + "Home/DoFirst").openStream().close();
        DramaHomeActivity main = ShellStart.launch();
        Intent service = ShellStart.service(NewcomerService.class);
        assertEquals("NewcomerService_check_in", service.getAction());
        assertTrue(AdTestEnv.awaitAdConfig());
        Robolectric.buildService(NewcomerService.class, service).create().startCommand(0, 1);
        Intent open = ShellStart.started(main, CheckinDialogActivity.class);

        // backend.json: checkinCountdown 3, so nothing can be claimed yet; the button closes it
        CheckinDialogActivity early = Robolectric.buildActivity(CheckinDialogActivity.class, open).setup().get();
        assertEquals("赚取更多金币", text(early, id.tv_countdown));
        early.findViewById(id.ll_action).performClick();
        assertTrue(early.isFinishing());

        AppEnvManager.getInstance().loadCheckInInfo(c -> { });
        for (int i = 0; i < 300 && AppEnvManager.getInstance().getCachedCheckInInfo() == null; i++) {
            step(20);
        }
        step(3100); // the close-button and throttle windows of the first dialog
        CheckinDialogActivity dialog = Robolectric.buildActivity(CheckinDialogActivity.class, open).setup().get();
        // the backend names today's day (day 1, checkinKeepDays), whose countdown runs out
        step(3500);
        assertEquals("领取", text(dialog, id.tv_countdown));
        assertEquals(View.VISIBLE, dialog.findViewById(id.iv_video).getVisibility());
        dialog.findViewById(id.ll_action).performClick();

        Intent result = ShellStart.started(dialog, CheckinResultActivity.class);
        // day 1 of checkinCoinList
        assertEquals("100", result.getStringExtra("rewardCount"));
        assertTrue(dialog.isFinishing());

        CheckinResultActivity page = Robolectric.buildActivity(CheckinResultActivity.class, result).setup().get();
        step(10);
        assertEquals("100", text(page, id.tv_money));
        assertEquals("红包到账中(1s)", text(page, id.tv_countdown));
        step(1100);
        assertEquals(View.VISIBLE, page.findViewById(id.iv_close).getVisibility());
        page.findViewById(id.btn_action).performClick();
        assertTrue(page.isFinishing());
    }
}
