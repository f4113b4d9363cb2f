package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.zenrobex.app.AppResources;
import com.zenrobex.app.ui.checkin.CheckInActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.biz.service.NewcomerService;
import app.modules.newcomer.ui.CheckinDialogActivity;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import common.base.manager.env.AppEnvManager;

/**
 * The 7-day check-in page (CheckInActivity over NewcomerCheckInActivity): it fetches the
 * check-in settings (Home/GetCheckinSetting) through AppEnvManager and shows the week's rewards,
 * one day view each; while it shows, a second launch is refused. The check-in service opens the
 * check-in dialog over the main screen while today's check-in is open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class CheckInTest {

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String coinOfDay(CheckInActivity page, int dayId) {
        View day = page.findViewById(dayId);
        CharSequence text = ((TextView) day.findViewById(AppResources.id.tv_day_coin)).getText();
        return text == null ? "" : text.toString();
    }

    @Test
    public void showsTheWeeksRewardsAndRefusesASecondPage() throws Exception {
        assertTrue(LocalBackend.reset());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        CheckInActivity page = Robolectric.buildActivity(CheckInActivity.class,
                new Intent().putExtra("isLatestData", false)).setup().get();

        // backend.json: checkinCoinList 100, 150, 200, 250, 300, 400, 800
        waitFor(() -> "100".equals(coinOfDay(page, AppResources.id.ll_day1)));
        assertEquals("150", coinOfDay(page, AppResources.id.ll_day2));
        assertEquals("400", coinOfDay(page, AppResources.id.ll_day6));
        // days 3 and 7 show their art, not a number
        assertEquals("", coinOfDay(page, AppResources.id.ll_day3));
        assertEquals("", coinOfDay(page, AppResources.id.ll_day7));
        assertEquals(7, page.checkInInfo.checkinCoinList.size());
        assertTrue(page.checkInInfo.valid);

        CheckInActivity.launchCheckIn(page, false);
        assertNull(shadowOf(page).getNextStartedActivity());
        page.finish();
    }

    @Test
    public void checkInServiceOpensTheCheckInDialogOverTheMainScreen() throws Exception {
        assertTrue(LocalBackend.reset());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppEnvManager.getInstance().notifyPermissionsGranted(host);

        Robolectric.buildService(NewcomerService.class, new Intent("NewcomerService_check_in"))
                .create().startCommand(0, 1);
        Intent[] started = new Intent[1];
        waitFor(() -> started[0] != null || (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(CheckinDialogActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getBooleanExtra("isLatestData", false));
        // the settings it opened with are cached for the dialog
        assertEquals(7, AppEnvManager.getInstance().getCachedCheckInInfo().checkinCoinList.size());
        AppEnvManager.getInstance().release();
    }
}
