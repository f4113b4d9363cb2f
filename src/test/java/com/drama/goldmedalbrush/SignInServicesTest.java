package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.auth.BindLoginHelper;
import app.ringtone.setting.RingtoneSettingModule;
import sdk.core.ActivityBridge;
import sdk.core.ConfigApi;
import sdk.core.LoginStateSource;
import sdk.core.SdkInfo;
import sdk.core.SdkManager;
import sdk.core.ThirdPartyLogin;

/**
 * The app's sign-in host services. The app start registers app/auth with SdkManager; a
 * WeChat sign-in asked through SdkManager is answered (the WeChat stand-in is not installed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class SignInServicesTest {

    @Test
    public void appStartRegistersHostServicesAndWechatSignInIsAnswered() {
        // Registered by BaseSdkApplication.onCreate (registerServices).
        assertTrue(SdkManager.getThirdPartyLogin() instanceof BindLoginHelper);
        assertTrue(SdkManager.getInstance().getService(ActivityBridge.class) instanceof app.auth.ApiRouter);
        assertTrue(SdkManager.getConfigApi() instanceof app.auth.ConfigLoader);
        assertTrue(SdkManager.getSdkInfo() instanceof app.auth.SdkInfoProvider);
        assertTrue(SdkManager.getLoginStateSource() instanceof app.auth.UserInfoStore);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        SdkManager.getThirdPartyLogin().loginWithPlatform(activity, 1,
                (success, message) -> answers.add(success + ":" + message));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, answers.size());
        assertEquals("false:请联系客服绑定微信APPId", answers.get(0));
    }
}
