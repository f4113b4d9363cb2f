package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.feed.UserManager;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;

/**
 * User and wallet state (app.feed.UserManager over FeedController) against the backend:
 * the main screen's reward timer asks for the check-in setting, the resume refresh loads the wallet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class UserWalletStateTest {

    private static final int REQUEST = 7;

    @Test
    public void newUserGetsNewcomerRewardAndWalletFromBackend() throws Exception {
        assertTrue(LocalBackend.reset());
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // The ad SDK start connects the app's API client.
        assertNull(AdTestEnv.initAdSdk());
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        UserManager users = UserManager.getInstance();

        // BaseMainActivity's reward timer: a user who has not had the newcomer reward is sent to it,
        // and the main screen stays disabled until that screen answers.
        users.startForResult(main, REQUEST);
        assertTrue("no check-in setting", AdTestEnv.waitFor(() -> users.getNavigationState().getValue() != null, 10_000));
        assertEquals(1, users.getNavigationState().getValue().getFirstStatus());
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(next.getComponent().getClassName().endsWith("NewcomerRewardActivity"));
        assertNull(users.enabledLiveData.getValue());

        // BaseMainActivity.onResume refreshes the wallet: the backend's coins arrive.
        users.fetchWalletInfo();
        assertTrue("no wallet", AdTestEnv.waitFor(() -> users.getWalletData().getValue() != null, 10_000));
        assertEquals(1200, users.getCoin());
    }
}
