package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.biz.service.NewcomerService;
import app.drama.main.activity.DramaHomeActivity;
import app.modules.newcomer.AppResources;
import app.modules.newcomer.ui.NewcomerRewardDialog;
import app.modules.newcomer.ui.NewcomerRewardResultActivity;
import app.modules.newcomer.ui.RewardLoadingActivity;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import common.base.manager.env.AppEnvManager;

/**
 * The newcomer reward v2: the shell's start-up step fetches the check-in settings and, while the
 * newcomer reward is open (Home/GetCheckinSetting firstStatus 1), starts the newcomer service, which
 * opens NewcomerRewardDialog over the main screen; claiming shows the
 * loading page, plays the full-screen video, claims Home/DoFirst and opens the result page
 * (CoinCountdownActivity), which closes only after its countdown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class NewcomerRewardTest {

    private static String text(Activity page, int id) {
        return String.valueOf(((TextView) page.findViewById(id)).getText());
    }

    @Test
    public void serviceOpensDialogAndClaimEndsOnResultPage() throws Exception {
        assertTrue(LocalBackend.reset());
        // the shell's start-up step fetches the check-in settings and starts the newcomer service
        DramaHomeActivity host = ShellStart.launch();
        Intent service = ShellStart.service(NewcomerService.class);
        assertEquals("NewcomerService_newcomer", service.getAction());
        // the ad SDK's config arrives from the backend
        assertTrue(AdTestEnv.awaitAdConfig());

        Robolectric.buildService(NewcomerService.class, service).create().startCommand(0, 1);
        Intent open = ShellStart.started(host, NewcomerRewardDialog.class);
        assertTrue(AppEnvManager.getInstance().isNewcomerMode());

        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, open).setup().get();
        // backend.json: firstReward 3000 (coins, not yuan)
        assertEquals("3000", text(dialog, AppResources.id.tv_money));
        assertEquals("金币", text(dialog, AppResources.id.tv_unit));
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        dialog.findViewById(AppResources.id.ll_countdown).performClick();
        Intent loading = ShellStart.started(dialog, RewardLoadingActivity.class);
        assertEquals("+3000.0金币", loading.getStringExtra("data"));

        Intent result = ShellStart.started(dialog, NewcomerRewardResultActivity.class);
        assertTrue(dialog.isFinishing());
        assertEquals("3000.0", result.getStringExtra("coin"));

        NewcomerRewardResultActivity page =
                Robolectric.buildActivity(NewcomerRewardResultActivity.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals("3000.0", text(page, app.core.main.AppResources.id.tv_money));
        assertEquals("红包到账中(1s)", text(page, app.core.main.AppResources.id.tv_countdown));
        page.findViewById(AppResources.id.btn_action).performClick();
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(android.view.View.VISIBLE,
                page.findViewById(app.core.main.AppResources.id.iv_close).getVisibility());
        page.findViewById(AppResources.id.btn_action).performClick();
        assertTrue(page.isFinishing());

        // claimed (firstStatus 0 now): the service opens nothing a second time
        Robolectric.buildService(NewcomerService.class, service).create().startCommand(0, 2);
        for (int i = 0; i < 100; i++) {
            ShellStart.idle(20);
        }
        assertFalse(AppEnvManager.getInstance().isNewcomerMode());
        for (Intent next; (next = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertNotEquals(NewcomerRewardDialog.class.getName(), next.getComponent().getClassName());
        }
    }
}
