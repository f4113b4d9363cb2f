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
import app.analytics2.AdSdkFactory;
import app.core.ad.data.bean.AdConfigData;
import app.device.JsonParser;
import app.home.init.LoginManager;
import backend.LocalBackend;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Shared by the tests: the start as it goes once the privacy terms are agreed (agreedStart).
 * For the ad tests: the ad SDK started through AdSdk.initWithListener as the app starts it
 * (its config fetched from the backend replacement), then the test ad units of useTestUnits.
 */
final class AdTestEnv {

    static final String REWARD = "h5_reward";
    static final String BACKUP = "h5_reward_backup";
    static final String FULL = "h5_full";
    static final String INTERACTION = "h5_inter";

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

    /**
     * Hands the ad factory a server ad config with GroMore as its platform and these units, each
     * "code:type:GroMore unit", as AdSdkManager does with each config it fetches.
     */
    static void gromoreUnits(String... units) {
        StringBuilder positions = new StringBuilder();
        for (String unit : units) {
            String[] part = unit.split(":");
            positions.append(positions.length() == 0 ? "" : ",").append("{\"code\":\"").append(part[0])
                    .append("\",\"type\":").append(part[1]).append(",\"csj_un\":\"").append(part[2]).append("\"}");
        }
        AdSdkFactory.registerUnits(JsonParser.fromJson("{\"status\":0,\"model\":{"
                + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"gm\",\"appKey\":\"\"}],"
                + "\"position\":[" + positions + "]}}", AdConfigData.class).getModel());
    }

    /**
     * Hands the ad factory a server ad config naming the test units, as AdSdkManager does with
     * each config it fetches: reward REWARD on AnyThink with BACKUP (GroMore) as the backup code,
     * FULL and INTERACTION on GroMore, and GroMore as the platform of every other code.
     */
    static void useTestUnits() {
        String json = "{\"status\":0,\"model\":{\"backupField\":\"" + BACKUP + "\","
                + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"gm\",\"appKey\":\"\"}],"
                + "\"position\":["
                + "{\"code\":\"" + REWARD + "\",\"type\":4,\"top_un\":\"at-reward\",\"top_unEnable\":1},"
                + "{\"code\":\"" + BACKUP + "\",\"type\":4,\"csj_un\":\"gm-reward-backup\"},"
                + "{\"code\":\"" + FULL + "\",\"type\":5,\"csj_un\":\"gm-full\"},"
                + "{\"code\":\"" + INTERACTION + "\",\"type\":3,\"csj_un\":\"gm-inter\"}]}}";
        AdConfigData data = JsonParser.fromJson(json, AdConfigData.class);
        AdSdkFactory.registerUnits(data.getModel());
    }

    /** Starts the ad SDK as the app does and waits for its callback; returns the error or null. */
    static String initAdSdk() throws Exception {
        startBackend();
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            useTestUnits();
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
        useTestUnits();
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
