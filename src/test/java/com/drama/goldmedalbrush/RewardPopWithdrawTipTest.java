package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.drama.main.activity.DramaHomeActivity;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketRewardTipDialog;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;
import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The show page's floating red packet opens its tip, whose reward video pays
 * ("video/award-coin") and opens the reward pop (RewardPopActivityV2); the pop shows the coins,
 * closes by itself and, when asked, leads to the withdraw tip, whose confirm asks for the
 * withdraw tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class RewardPopWithdrawTipTest {

    private static RewardPopActivityV2 pop(AppCompatActivity host, boolean withTip) {
        RewardPopActivityV2.launchWithAmount(host, 50, withTip);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardPopActivityV2.class.getName(), intent.getComponent().getClassName());
        RewardPopActivityV2 pop = Robolectric.buildActivity(RewardPopActivityV2.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("+50", ((TextView) pop.findViewById(R.id.tv_money)).getText().toString());
        return pop;
    }

    @Test
    public void showPagesFloatingRedPacketPaysThroughTheRewardVideo() {
        assertTrue(LocalBackend.reset());
        // done by the app's SDK start before any page shows
        MMKV.initialize(RuntimeEnvironment.getApplication());
        DramaHomeActivity host = ShellStart.launch();
        assertTrue(AdTestEnv.awaitAdConfig());
        Fragment tab = ShellStart.tapTab(host, "小视频");
        TextView count = tab.getView().findViewById(R.id.tv_floating_redpacket_tip);
        // "video/index": 3 floating red packets
        for (int i = 0; i < 100 && !"可领3次".equals(count.getText().toString()); i++) {
            ShellStart.idle(100);
        }
        assertEquals("可领3次", count.getText().toString());
        ShellStart.idle(2000); // the click throttle
        tab.getView().findViewById(R.id.ll_floating_rp).performClick();
        // frames as the screen draws them, not run ahead whenever the looper idles (the tip
        // closes itself once its 20 s progress animation ends)
        ShadowChoreographer.setPaused(true);
        FloatingRedpacketRewardTipDialog dialog = Robolectric.buildActivity(FloatingRedpacketRewardTipDialog.class,
                ShellStart.started(host, FloatingRedpacketRewardTipDialog.class)).setup().get();
        dialog.findViewById(R.id.btn_positive).performClick();
        // the reward video, then "video/award-coin": 50 coins
        RewardPopActivityV2 pop = Robolectric.buildActivity(RewardPopActivityV2.class,
                ShellStart.started(dialog, RewardPopActivityV2.class)).setup().get();
        ShellStart.idle(100);
        assertEquals("+50", ((TextView) pop.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void popClosesAfterThreeSecondsAndOpensTheWithdrawTip() {
        // done by the app's SDK start before any page shows
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardPopActivityV2 pop = pop(host, true);
        assertFalse(pop.isFinishing());
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertTrue(pop.isFinishing());
        Intent tip = shadowOf(pop).getNextStartedActivity();
        assertNotNull(tip);
        assertEquals(WithdrawTipDialog.class.getName(), tip.getComponent().getClassName());

        WithdrawTipDialog dialog = Robolectric.buildActivity(WithdrawTipDialog.class, tip).setup().get();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        List<String> tabs = new ArrayList<>();
        BottomTabManager.getInstance().observer(tabs::add);
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("qfq_video_withdraw"), tabs);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void popWithoutTipOpensNothingWhenItCloses() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardPopActivityV2 pop = pop(host, false);
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertTrue(pop.isFinishing());
        assertNull(shadowOf(pop).getNextStartedActivity());
    }
}
