package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.pub.main.AppResources;
import app.pub.main.ui.withdraw.dialog.WithdrawTipDialog2;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import sdk.core.SdkManager;

/**
 * Binding a withdraw account through the login service (BindLoginHelper.loginWithAccount,
 * "alipay") opens the withdraw confirmation WithdrawTipDialog2 when the remote config does not ask
 * for a direct login; cancelling it reports "用户取消" back to the caller and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class WithdrawConfirmTest {

    @Test
    public void alipayBindShowsConfirmationAndCancelReportsBack() throws Exception {
        assertTrue(LocalBackend.reset());
        // the agreed start (as the privacy screen and the splash do it): opens MMKV
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] result = new Object[2];
        SdkManager.getThirdPartyLogin().loginWithAccount(host, "alipay", (ok, msg) -> {
            result[0] = ok;
            result[1] = msg;
        });
        Intent[] started = new Intent[1];
        for (int i = 0; i < 300 && started[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            started[0] = shadowOf(host).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(started[0]);
        assertEquals(WithdrawTipDialog2.class.getName(), started[0].getComponent().getClassName());
        assertEquals("alipay", started[0].getStringExtra("withdrawType"));

        WithdrawTipDialog2 dialog = Robolectric.buildActivity(WithdrawTipDialog2.class, started[0]).setup().get();
        assertEquals("支付宝提现立马到账",
                ((TextView) dialog.findViewById(AppResources.id.tv_message)).getText().toString());
        assertEquals("支付宝提现",
                ((TextView) dialog.findViewById(AppResources.id.tv_btn)).getText().toString());
        // back does not close it
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        dialog.findViewById(AppResources.id.btn_negative).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Boolean.FALSE, result[0]);
        assertEquals("用户取消", result[1]);
    }
}
