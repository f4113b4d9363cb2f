package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;
import event.RewardEvent;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The round red packet ring: bound to a page, it fetches "video/index" from the backend
 * replacement, sweeps its ring, and once the rounds are full opens the big red packet by itself
 * after 10 s; the dialog's RewardEvent then restarts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class RoundRedpacketTest {

    private AppCompatActivity host;
    private RoundRedpacketView view;

    @Before
    public void bindRing() throws Exception {
        assertTrue(LocalBackend.reset());
        forgetThrottles();
        // done by the app's SDK start before any page shows
        MMKV.initialize(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        view = new RoundRedpacketView(host);
        host.setContentView(view);
        view.bindLifecycle(host);
        for (int i = 0; i < 300 && view.getVisibility() != View.VISIBLE; i++) {
            step(10);
            sleep();
        }
        assertEquals("video/index did not arrive", View.VISIBLE, view.getVisibility());
    }

    /**
     * The named throttles ("postReward" spaces the round awards 5 s apart) are static and keyed by
     * SystemClock, which starts again with each test while the statics live on in the sandbox.
     */
    private static void forgetThrottles() throws Exception {
        java.lang.reflect.Field f = QfqFunctionUtil.class.getDeclaredField("LAST_RUN_BY_NAME");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    private static void step(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private String count() {
        return ((TextView) view.findViewById(R.id.tv_round_count)).getText().toString();
    }

    /**
     * Sweeps the ring in steps of 100 ms until it shows the given count (at most 40 s of ring
     * time); the short sleeps let the award requests of the finished rounds come back.
     */
    private void sweepUntil(String expected) {
        for (int i = 0; i < 400 && !expected.equals(count()); i++) {
            step(100);
            sleep();
        }
        assertEquals(expected, count());
    }

    @Test
    public void ringFillsRoundByRoundAndOpensTheBigRedPacketByItself() {
        // "video/index": 0 rounds done, 5 per big red packet (a user of more than a day: no skip)
        assertEquals("0/5", count());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.tv_round_tip).getVisibility());
        // each finished round is paid ("video/award-coin" type 2) and the next one starts
        sweepUntil("5/5");
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_round_tip).getVisibility());
        assertNull(shadowOf(host).getNextStartedActivity());

        step(10_000);
        Intent dialog = shadowOf(host).getNextStartedActivity();
        assertNotNull(dialog);
        assertEquals(RoundRedpacketRewardDialog.class.getName(), dialog.getComponent().getClassName());
        assertTrue(dialog.getBooleanExtra("myClicked", false));
    }

    @Test
    public void claimedRewardRestartsTheRing() {
        // as after a fresh "video/index" of 4 rounds done (a known count is only replaced after a reset)
        view.setData(-1, 0);
        view.setData(4, 5);
        sweepUntil("5/5");
        view.performClick();
        assertNotNull(shadowOf(host).getNextStartedActivity());
        // a second click while the dialog is open opens nothing
        view.performClick();
        assertNull(shadowOf(host).getNextStartedActivity());

        EventBus.getDefault().post(new RewardEvent(true, false, false));
        step(10);
        assertEquals("0/5", count());
    }

    @Test
    public void failedClaimKeepsTheFullRingToBeOpenedAgain() {
        // as after a fresh "video/index" of 4 rounds done (a known count is only replaced after a reset)
        view.setData(-1, 0);
        view.setData(4, 5);
        sweepUntil("5/5");
        view.performClick();
        assertNotNull(shadowOf(host).getNextStartedActivity());

        EventBus.getDefault().post(new RewardEvent(false, true, false));
        step(1000);
        assertEquals("5/5", count());
        view.performClick();
        assertNotNull(shadowOf(host).getNextStartedActivity());
    }
}
