package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.drama.main.activity.DramaHomeActivity;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import clib.core.video.round_redpacket.R;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;

/** The shell's show tab (BaseShowFragment) fills its red packet and yuanbao views from "video/index". */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class ShowTabTest {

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

    private static Rect bounds(View root, int id) {
        View v = root.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void tabShowsRoundCountAndYuanbaoWhoseTapOpensTheWithdrawDialog() throws Exception {
        assertTrue(LocalBackend.reset());
        // done by the app's SDK start before any page shows
        MMKV.initialize(RuntimeEnvironment.getApplication());
        DramaHomeActivity host = ShellStart.startShell();
        Fragment tab = ShellStart.tapTab(host, "小视频");
        View root = tab.getView();
        assertNotNull(root);
        TextView rounds = root.findViewById(R.id.tv_round_count);
        View yuanbao = root.findViewById(R.id.view_yuan_bao_withdraw);
        assertNotNull("withdraw is on: the yuanbao view stays", yuanbao);
        TextView yuanbaoCount = yuanbao.findViewById(R.id.tv_yuanbao);
        // what the window manager reports for the shown window (Robolectric leaves it at GONE)
        root.dispatchWindowVisibilityChanged(View.VISIBLE);
        // "video/index": rounds of 5, 30 yuanbao of 100
        waitFor(() -> rounds.getText().toString().endsWith("/5") && "30".equals(yuanbaoCount.getText().toString()));
        assertTrue(rounds.getText().toString(), rounds.getText().toString().endsWith("/5"));
        assertEquals("30", yuanbaoCount.getText().toString());
        assertEquals(View.VISIBLE, yuanbao.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The feed fills the page; the widgets and the entries stand apart, each with a size.
        assertTrue(root.findViewById(R.id.draw_frame).getHeight() > root.getHeight() / 2);
        Rect[] parts = {bounds(root, R.id.view_round_redpacket), bounds(root, R.id.view_yuan_bao_withdraw),
                bounds(root, R.id.iv_punch_card), bounds(root, R.id.tv_withdraw), bounds(root, R.id.iv_feedback)};
        for (int i = 0; i < parts.length; i++) {
            assertFalse("part " + i + " has no size", parts[i].isEmpty());
            for (int j = i + 1; j < parts.length; j++) assertFalse(i + " over " + j, Rect.intersects(parts[i], parts[j]));
        }
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the one-time round red packet guide, and what the start opened
        }
        Intent next;
        yuanbao.performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(YuanBaoWithdrawDialog.class.getName(), next.getComponent().getClassName());
    }
}
