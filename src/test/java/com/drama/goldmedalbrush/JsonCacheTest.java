package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppJsonConfig;
import app.network.QfqNetworkServiceImpl;
import app.ringtone.setting.RingtoneSettingModule;
import backend.LocalBackend;
import vch.qqf.common.service.IQfqNetworkService;

/** NetworkJsonCache (AppJsonConfig) over ExpiringJsonCache, and QfqNetworkServiceImpl, against LocalBackend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class JsonCacheTest {

    @Before
    public void agreedStart() {
        LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** First fetch goes to the server, queues a second caller, stores with expiredAt; later fetches answer from the cache. */
    @Test
    public void fetchLoadsOnceStoresAndThenAnswersFromCache() throws Exception {
        AppJsonConfig config = AppJsonConfig.getInstance();
        List<JSONObject> answers = new ArrayList<>();
        config.fetch(answers::add);
        config.fetch(answers::add); // arrives while loading: queued, one request
        assertTrue(config.loading);
        await(() -> answers.size() == 2);
        JSONObject data = answers.get(0);
        assertNotNull(data);
        assertEquals(3000, data.getJSONArray("withdraw").getJSONObject(0).getInt("coin"));
        assertSame(data, answers.get(1));
        assertTrue(data.getLong("expiredAt") > System.currentTimeMillis());
        // Stored under its key in MMKV, read back as valid.
        assertNotNull(MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig"));
        assertEquals(data.toString(), config.loadLocal().toString());
        // A later fetch answers at once, without a request.
        AtomicReference<JSONObject> again = new AtomicReference<>();
        config.fetch(again::set);
        assertSame(data, again.get());
    }

    /** The 12 h rule: an entry whose expiredAt has passed is not served. */
    @Test
    public void expiredEntryIsNotServed() throws Exception {
        AppJsonConfig config = AppJsonConfig.getInstance();
        config.save("DRGetAppJsonConfig", new JSONObject().put("a", 1).put("expiredAt", System.currentTimeMillis() - 1));
        assertNull(config.loadLocal());
        config.save("DRGetAppJsonConfig", new JSONObject().put("a", 1));
        assertEquals(1, config.loadLocal().getInt("a"));
    }

    /** The SDK's network service: a POST reaches the backend, model and ext reach the callback. */
    @Test
    public void networkServicePostsAndForwardsModelAndExt() throws Exception {
        AtomicReference<Boolean> finished = new AtomicReference<>();
        AtomicReference<JSONObject> model = new AtomicReference<>();
        AtomicReference<JSONObject> ext = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        new QfqNetworkServiceImpl().post("https://api.example/v2/", "Home/Checkin",
                new JSONObject().put("checkinType", 1),
                new IQfqNetworkService.IQfqNetworkCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        model.set(result);
                    }

                    @Override
                    public void onError(String message) {
                        error.set(message);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finished.set(success);
                    }

                    @Override
                    public void onExtResponse(JSONObject e) {
                        ext.set(e);
                    }
                });
        await(() -> finished.get() != null);
        assertTrue(String.valueOf(error.get()), finished.get());
        assertTrue(model.get().getInt("coin") > 0);
        assertTrue(ext.get().has("coin"));
    }
}
