package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.drama.main.activity.DramaHomeActivity;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.analytics.ApiHolder;
import app.home.core.R;
import app.home.core.ui.MainUserCenterFragment;
import app.ringtone.setting.RingtoneSettingModule;
import app.ui.settings.AboutActivity;
import plib.core.day.withdraw.ali.ui.QuaroVanDialog;
import plib.core.red_packet.ali.ui.RedPacketDialog;
import backend.LocalBackend;

/**
 * The shell's user center tab (MainUserCenterFragment over UserCenterFragment) with the
 * backend replacement; its welfare entries lead to the Alipay red packet and the 7-day withdraw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class UserCenterTest {

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void tabShowsWalletAndTasksAndFifteenCoinTapsOpenAbout() throws Exception {
        assertTrue(LocalBackend.reset());
        // rewards on, as after the SDK config arrived
        ApiHolder.getApiClient().setEnabled(true);
        DramaHomeActivity host = ShellStart.startShell();
        MainUserCenterFragment tab = (MainUserCenterFragment) ShellStart.tapTab(host, "我的");
        while (shadowOf(host).getNextStartedActivity() != null) {
            // what the start opened over the shell is not this test's
        }
        View root = tab.getView();
        assertNotNull(root);

        TextView coins = root.findViewById(R.id.totalBeanTv);
        LinearLayout tasks = root.findViewById(R.id.taskPnl);
        waitFor(() -> "1200".equals(coins.getText().toString()) && tasks.getChildCount() == 2);
        // wallet ("blank" ext) and the two "v1/OtherTabs" task rows
        assertEquals("1200", coins.getText().toString());
        assertEquals(2, tasks.getChildCount());
        assertEquals("手机清理", ((TextView) tasks.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());

        View coin = root.findViewById(R.id.coin_iv);
        for (int i = 0; i < 14; i++) {
            coin.performClick();
        }
        assertNull(shadowOf(host).getNextStartedActivity());
        coin.performClick();
        Intent about = shadowOf(host).getNextStartedActivity();
        assertNotNull(about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        // the tool rows open the phone cleaner and the booster by their urls
        tasks.getChildAt(0).performClick();
        Intent junk = shadowOf(host).getNextStartedActivity();
        assertEquals(QfqJunkActivity.class.getName(), host.getPackageManager().resolveActivity(junk, 0).activityInfo.name);
        tasks.getChildAt(1).performClick();
        Intent boost = shadowOf(host).getNextStartedActivity();
        assertEquals(QfqScanRamActivity.class.getName(), host.getPackageManager().resolveActivity(boost, 0).activityInfo.name);
    }

    @Test
    public void welfareEntriesOpenTheAlipayRedPacketAndTheSevenDayWithdraw() throws Exception {
        assertTrue(LocalBackend.reset());
        DramaHomeActivity host = ShellStart.startShell();
        MainUserCenterFragment tab = (MainUserCenterFragment) ShellStart.tapTab(host, "我的");
        View redPacket = tab.getView().findViewById(R.id.view_red_packet_entry);
        View withdraw = tab.getView().findViewById(R.id.view_day_withdraw_entry);
        // "ali/ali-np": 3000 coins not yet taken; the 7-day list: day 1 of 7
        waitFor(() -> redPacket.getVisibility() == View.VISIBLE && withdraw.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, redPacket.getVisibility());
        assertEquals(View.VISIBLE, withdraw.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the click throttle
        while (shadowOf(host).getNextStartedActivity() != null) {
            // what the start opened over the shell is not this test's
        }
        redPacket.performClick();
        Intent dialog = shadowOf(host).getNextStartedActivity();
        assertEquals(RedPacketDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals(3000, dialog.getIntExtra("coin", 0));
        withdraw.performClick();
        Intent sevenDays = ShellStart.started(host, QuaroVanDialog.class);
        assertNotNull(sevenDays.getSerializableExtra("quaroVan"));
    }
}
