package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.drama.main.activity.DramaHomeActivity;
import app.redpacket.ali.AliRedPacketManager;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import plib.core.day.withdraw.ali.ui.QuaroVanDialog;
import plib.core.red_packet.ali.R;
import plib.core.red_packet.ali.ui.RedPacketAuthDialog;
import plib.core.red_packet.ali.ui.RedPacketDialog;
import plib.core.red_packet.ali.ui.RedPacketResultDialog;

/**
 * The Alipay new-user red packet (AliRedPacketManager, RedPacketDialog), a start-up step of
 * the shell, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class AliRedPacketTest {

    private final List<String> results = new ArrayList<>();
    private RedPacketDialog dialog;
    private DramaHomeActivity host;

    private static Intent next(Activity a, Supplier<Intent> poll) {
        Intent i = null;
        for (int n = 0; n < 300 && (i = poll.get()) == null; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull(i);
        return i;
    }

    @Before
    public void openRedPacket() throws Exception {
        assertTrue(LocalBackend.reset());
        // the click throttles are static and keyed by SystemClock, which restarts with each test
        java.lang.reflect.Field f = vch.qqf.common.utils.QfqFunctionUtil.class.getDeclaredField("LAST_RUN_BY_NAME");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
        // a start-up step of the shell: "ali/ali-np": 3000 coins, not yet taken
        host = ShellStart.launch();
        Intent intent = ShellStart.started(host, RedPacketDialog.class);
        assertEquals(3000, intent.getIntExtra("coin", 0));
        dialog = Robolectric.buildActivity(RedPacketDialog.class, intent).setup().get();
        // 3000 coins at 10000 a yuan
        assertEquals("￥0.3", ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void claimWithoutAlipayAsksForAuthThenShowsTheReward() {
        dialog.findViewById(R.id.btn_positive).performClick();
        // "v1/getuser": Alipay not bound
        Intent auth = next(dialog, () -> shadowOf(dialog).getNextStartedActivity());
        assertEquals(RedPacketAuthDialog.class.getName(), auth.getComponent().getClassName());
        shadowOf(dialog).receiveResult(auth, Activity.RESULT_OK, null);
        // "ali/ali-np-award"
        Intent result = next(dialog, () -> shadowOf(dialog).getNextStartedActivity());
        assertEquals(RedPacketResultDialog.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        assertEquals(3000, result.getIntExtra("reward", 0));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void refusedAuthEndsTheStepAndTheNextOneRuns() {
        dialog.findViewById(R.id.btn_positive).performClick();
        Intent auth = next(dialog, () -> shadowOf(dialog).getNextStartedActivity());
        AliRedPacketManager.getInstance().addCallback((ok, code, msg) -> results.add(ok + ":" + code));
        shadowOf(dialog).receiveResult(auth, Activity.RESULT_CANCELED, null);
        assertTrue(dialog.isFinishing());
        assertEquals(List.of("false:-2"), results);
        // the shell's next start-up step: the 7-day Alipay withdraw
        ShellStart.started(host, QuaroVanDialog.class);
    }
}
