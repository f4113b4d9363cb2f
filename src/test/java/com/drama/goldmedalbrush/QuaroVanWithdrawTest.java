package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.drama.main.activity.DramaHomeActivity;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import plib.core.day.withdraw.ali.bean.QuaroVanListModel;
import plib.core.day.withdraw.ali.ui.QuaroVanDialog;
import plib.core.red_packet.ali.ui.RedPacketDialog;
import quarovan.ali.QuaroVanController;

/**
 * The 7-day Alipay withdraw (QuaroVanController, QuaroVanDialog), a start-up step of the
 * shell, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class QuaroVanWithdrawTest {

    /** The backend's list answer: day 1 of 7, its withdraw ready (status 3). */
    @BeforeClass
    public static void startBackend() throws Exception {
        assertTrue(LocalBackend.reset());
    }

    private static void run(long ms) {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void readyDayOpensTheSevenDayDialog() {
        // a start-up step of the shell, after the Alipay red packet's (closed here)
        DramaHomeActivity host = ShellStart.launch();
        RedPacketDialog redPacket = Robolectric.buildActivity(RedPacketDialog.class,
                ShellStart.started(host, RedPacketDialog.class)).setup().get();
        ShellStart.idle(2000); // the click throttle
        redPacket.findViewById(plib.core.red_packet.ali.R.id.btn_negative).performClick();
        Intent intent = ShellStart.started(host, QuaroVanDialog.class);
        QuaroVanListModel model = (QuaroVanListModel) intent.getSerializableExtra("quaroVan");
        assertEquals(1, model.currentDay);
        assertEquals(7, model.list.size());
        QuaroVanDialog dialog = Robolectric.buildActivity(QuaroVanDialog.class, intent).setup().get();
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void unreachableServerReportsMinus3AndOpensNothing() {
        LocalBackend.stop();
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            List<String> results = new ArrayList<>();
            QuaroVanController.getInstance().checkAndShowWithdraw(host, (ok, code, msg) -> results.add(ok + ":" + code));
            for (int i = 0; i < 300 && results.isEmpty(); i++) {
                run(10);
            }
            assertEquals(List.of("false:-3"), results);
            assertNull(shadowOf(host).getNextStartedActivity());
        } finally {
            LocalBackend.start();
        }
    }
}
