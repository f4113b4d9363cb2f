package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Process;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import app.ads.SignatureUtils;
import app.auth.ApiRouter;
import app.auth.BindLoginHelper;
import app.auth.ConfigLoader;
import app.auth.SdkInfoProvider;
import app.auth.UserInfoStore;
import app.home.BaseSdkApplication;
import app.home.init.LoginManager;
import app.ringtone.setting.RingtoneSettingModule;
import database.DatabaseManager;
import sdk.core.ActivityBridge;
import sdk.core.ConfigApi;
import sdk.core.LoginStateSource;
import sdk.core.RequestApi;
import sdk.core.SdkInfo;
import sdk.core.SdkManager;
import sdk.core.ThirdPartyLogin;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The app start (RingtoneSettingModule over BaseSdkApplication.onCreate). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class AppStartTest {

    /**
     * onCreate runs to its end under the host: the signature check fires (the host records the
     * kill of this process instead of ending the JVM) and the steps behind it still run.
     */
    @Test
    public void startRunsWholeOnCreateAndSignatureCheckFires() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RingtoneSettingModule);
        assertSame(app, BaseSdkApplication.application);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Steps after the check: services, login manager, SDK config.
        SdkManager manager = SdkManager.getInstance();
        assertSame(app, manager.getApplication());
        assertTrue(manager.getService(ActivityBridge.class) instanceof ApiRouter);
        assertTrue(manager.getService(ConfigApi.class) instanceof ConfigLoader);
        assertTrue(manager.getService(SdkInfo.class) instanceof SdkInfoProvider);
        assertTrue(manager.getService(LoginStateSource.class) instanceof UserInfoStore);
        assertTrue(manager.getService(ThirdPartyLogin.class) instanceof BindLoginHelper);
        assertNotNull(manager.getSettings());
        assertNotNull(SdkManager.getMixVideoAds());
        assertNotNull(manager.getService(RequestApi.class));
        assertEquals("6F:9E:EB:46:AC:6C:A8:07:B2:74:CC:9A:CB:83:44:CA",
                LoginManager.getInstance().getConfig().getSessionId());
    }

    /** The check is a real comparison: no fingerprint or a malformed one never matches. */
    @Test
    public void signatureCheckRejectsWrongFingerprints() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(SignatureUtils.matches(app, null));
        assertFalse(SignatureUtils.matches(app, "AB:CD"));
        assertFalse(SignatureUtils.matches(app,
                "00:00:00:00:00:00:00:00:00:00:00:00:00:00:00:00"));
        ShadowProcess.clearKilledProcesses();
        SignatureUtils.verifySignature(app, "AB:CD");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * The after-agreement setup (initOnAgreed: the database gets the application) waits for the
     * privacy agreement and runs when it comes; the SDK start that follows opens MMKV.
     */
    @Test
    public void agreementRunsDeferredSetup() {
        Application app = RuntimeEnvironment.getApplication();
        assertNotSame(app, DatabaseManager.getInstance().getContext());

        // What the privacy screen does on agree.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        QfqBaseInitializer.notifyPrivacyConfirm();
        assertSame(app, DatabaseManager.getInstance().getContext());

        // What the splash does next.
        LoginManager.getInstance().initSdk(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotNull(MMKV.defaultMMKV());
    }
}
