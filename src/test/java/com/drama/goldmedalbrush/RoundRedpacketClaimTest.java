package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import event.RewardEvent;

/**
 * The big red packet: the dialog shows a coin tier of "video/config"; its negative button
 * claims the small award ("video/award-coin" type 5, 100 coins), opens the result page with the
 * offer to multiply it, and tells the ring through a RewardEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class RoundRedpacketClaimTest {

    private final List<RewardEvent> events = new ArrayList<>();

    @Subscribe
    public void onReward(RewardEvent event) {
        events.add(event);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void smallClaimPaysAndOffersTheMultiplyPage() throws Exception {
        assertTrue(LocalBackend.reset());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        RoundRedpacketRewardDialog dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class,
                new Intent().putExtra("myClicked", true)).setup().get();
        TextView amount = dialog.findViewById(R.id.tv_message);
        // an amount drawn from the tiers 50|80|100|150
        waitFor(() -> amount.getText().toString().matches("\\+[1-9]\\d*"));

        dialog.findViewById(R.id.btn_negative).performClick();
        assertTrue(dialog.isFinishing());
        waitFor(() -> !events.isEmpty());
        assertTrue(events.get(0).isSucceed);
        assertTrue(events.get(0).restart);
        assertFalse(RoundRedpacketRewardDialog.isCreated());

        Intent result = shadowOf(dialog).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(RoundRedpacketRewardResultDialog.class.getName(), result.getComponent().getClassName());
        assertEquals(100, result.getIntExtra("reward", 0));
        assertEquals(1, result.getIntExtra("multiple", 0));
        assertTrue(result.getStringExtra("multipleCode").startsWith("award-"));
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void dialogRecreatedStaysOpenAndClearsItsFlagWhenClosed() throws Exception {
        assertTrue(LocalBackend.reset());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ActivityController<RoundRedpacketRewardDialog> controller =
                Robolectric.buildActivity(RoundRedpacketRewardDialog.class, new Intent()).setup();
        // a configuration change (rotation) recreates the dialog
        controller.recreate();
        RoundRedpacketRewardDialog dialog = controller.get();
        assertFalse(dialog.isFinishing());
        TextView amount = dialog.findViewById(R.id.tv_message);
        waitFor(() -> amount.getText().toString().matches("\\+[1-9]\\d*"));

        // closed without a reward event: the next red packet may open the dialog again
        controller.pause().stop().destroy();
        assertFalse(RoundRedpacketRewardDialog.isCreated());
    }
}
