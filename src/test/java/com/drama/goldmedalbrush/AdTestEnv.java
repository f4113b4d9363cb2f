package com.drama.goldmedalbrush;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import ad.sdk.init.AdSdkManager;
import ads.AdConfig2;
import ads.AdSdk;
import ads.SdkCallback;
import app.home.init.LoginManager;
import backend.LocalBackend;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Shared by the tests: the start as it goes once the privacy terms are agreed (agreedStart).
 * For the ad tests: the ad SDK started through AdSdk.initWithListener as the app starts it, with
 * the ad config it fetches from the backend replacement (backend.json "sdk/config").
 */
final class AdTestEnv {

    /** Codes of the app with a position in backend.json's "sdk/config". GroMore reward video. */
    static final String REWARD = "np_reward";
    /** AnyThink reward video; the config's backupField ("reward_backup", GroMore) backs it up. */
    static final String ANYTHINK_REWARD = "dialer_permissionback_reward";
    static final String FULL = "np_fullscreen";
    static final String INTERACTION = "splash_interaction";

    private AdTestEnv() {
    }

    /** The privacy terms agreed and remembered, then the SDK start the splash runs next (LoginManager.initSdk). */
    static void agreedStart(Application app) {
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        QfqBaseInitializer.notifyPrivacyConfirm();
        LoginManager.getInstance().initSdk(app);
    }

    /**
     * Starts the backend replacement (once per JVM; when another run of it already holds the
     * ports, that one answers).
     */
    static void startBackend() {
        LocalBackend.start();
    }

    /**
     * Runs the main looper in 20 ms steps (at most 300) until the ad SDK has the config it fetches
     * from the backend at the start; returns whether it has it.
     */
    static boolean awaitAdConfig() {
        for (int i = 0; i < 300 && AdSdkManager.getInstance().getAdConfig() == null; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /** Starts the ad SDK as the app does and waits for its callback; returns the error or null. */
    static String initAdSdk() throws Exception {
        startBackend();
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return null;
        }
        Application app = RuntimeEnvironment.getApplication();
        AdConfig2 config = new AdConfig2.Builder()
                .setChannel("local")
                .setTitle("test")
                .setAppId("1")
                .setVersionName("5.5.4")
                .setCodeId(app.getPackageName())
                .setUserId("u1")
                .build();
        AtomicReference<String> result = new AtomicReference<>();
        AdSdk.initWithListener(app, config, new SdkCallback() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onFailure(String msg) {
                result.set("failed: " + msg);
            }
        });
        waitFor(() -> result.get() != null, 10_000);
        return "ok".equals(result.get()) ? null : String.valueOf(result.get());
    }

    /** Runs the main looper in small steps until the condition holds or the time is up. */
    static boolean waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return true;
    }
}
