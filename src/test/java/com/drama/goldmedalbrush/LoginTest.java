package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.home.init.LoginManager;
import app.ringtone.setting.RingtoneSettingModule;
import imagex.upload.ResultListener;

/** Login results reach LoginManager's listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class LoginTest {

    /** Records what a listener hears, in order. */
    private static class Recorder implements ResultListener {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onResult(boolean success) {
            heard.add("result:" + success);
        }

        @Override
        public void onError(String message) {
            heard.add("message:" + message);
        }
    }

    /**
     * A login the account service refuses (the ad SDK has not started, as before privacy is
     * agreed) reaches the listener as a failure with the login message, and clears no listener.
     */
    @Test
    public void loginFailureReachesListeners() {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager login = LoginManager.getInstance();
        Recorder listener = new Recorder();
        login.addCallback(listener);

        login.performLogin(app, null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals(2, listener.heard.size());
        assertTrue(listener.heard.get(0).startsWith("message:用户登陆失败："));
        assertEquals("result:false", listener.heard.get(1));
        assertFalse(login.isInitSuccess());
        assertFalse(login.isLoginInProgress());
    }

    /**
     * A success reaches every waiting listener (message null), then the listeners are dropped; a
     * listener added afterwards hears the known success at once and is not kept.
     */
    @Test
    public void loginSuccessReachesListenersOnce() {
        LoginManager login = LoginManager.getInstance();
        Recorder first = new Recorder();
        login.addCallback(first);

        login.notifyInitResult(true, null);
        assertEquals(List.of("message:null", "result:true"), first.heard);
        assertTrue(login.isInitSuccess());

        Recorder late = new Recorder();
        login.addCallback(late);
        assertEquals(List.of("result:true"), late.heard);

        login.notifyInitResult(false, "again");
        assertEquals(2, first.heard.size());
        assertEquals(1, late.heard.size());
    }

    /** Failure keeps the listener: it hears the failure now and the next attempt's result. */
    @Test
    public void failedListenerHearsNextAttempt() {
        LoginManager login = LoginManager.getInstance();
        login.onLoginError("boom");
        Recorder listener = new Recorder();
        login.addCallback(listener);
        assertEquals(List.of("result:false"), listener.heard);

        login.notifyInitResult(true, null);
        assertEquals(List.of("result:false", "message:null", "result:true"), listener.heard);
    }

    /** WeChat auto-login without a stored openId fails at step 1 instead of logging in. */
    @Test
    public void weChatAutoLoginWithoutOpenIdFails() {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager login = LoginManager.getInstance();
        Recorder listener = new Recorder();
        login.addCallback(listener);

        login.autoLoginWithWeChat(app);

        assertEquals(1, login.getLoginStep());
        assertTrue(login.isLoginInProgress());
        assertEquals("result:false", listener.heard.get(listener.heard.size() - 1));
    }

    /** Before privacy is agreed, initSdk starts nothing and leaves the result unknown. */
    @Test
    public void initSdkWaitsForPrivacy() {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager login = LoginManager.getInstance();
        Recorder listener = new Recorder();
        login.addCallback(listener);

        login.initSdk(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertTrue(listener.heard.isEmpty());
        assertFalse(login.isInitSuccess());
    }
}
