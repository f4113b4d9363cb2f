package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.model.UserData;
import app.home.network.HttpRequest;
import app.network2.RequestApiImpl;
import app.util3.RequestBuilder;
import backend.LocalBackend;
import sdk.core.RequestApi;
import sdk.core.SdkManager;

/**
 * Job: the app's HTTP transport (HttpRequest → AdSdk.getSettings() → AdSdkManagerImpl → ApiClient)
 * against the backend replacement, reached by the code's own host names through
 * -Djdk.net.hosts.file=stubs/backend/hosts and the https certificate through
 * -Djavax.net.ssl.trustStore=stubs/backend/backend.p12.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpTransportTest {

    private static final String API_V2 = "https://api.example/v2/";

    @BeforeClass
    public static void startBackend() {
        assertTrue(LocalBackend.reset());
    }

    /** Runs the main looper in small steps until the callback has finished, for at most 10 s. */
    private static void await(AtomicReference<Boolean> finished) throws InterruptedException {
        for (int i = 0; i < 500 && finished.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        assertNotNull("no answer", finished.get());
    }

    /** What the transport hands one request's callback. */
    private static final class Answer extends HttpRequest.JsonResponseCallback<JSONObject> {
        final AtomicReference<Boolean> finished = new AtomicReference<>();
        final AtomicReference<JSONObject> success = new AtomicReference<>();
        final AtomicReference<String> failed = new AtomicReference<>();
        final AtomicReference<UserData> ext = new AtomicReference<>();

        Answer() {
            super(JSONObject.class);
        }

        @Override
        public void onSuccess(JSONObject data) {
            success.set(data);
        }

        @Override
        public void onFailed(String error) {
            failed.set(error);
        }

        @Override
        public void onExtParsed(UserData w) {
            ext.set(w);
        }

        @Override
        public void onFinished(boolean ok) {
            finished.set(ok);
        }
    }

    private static UserData wallet() throws InterruptedException {
        Answer answer = new Answer();
        HttpRequest.get(API_V2, "Home/GetCheckinSetting").execute(answer);
        await(answer.finished);
        return answer.ext.get();
    }

    @Test
    public void checkinAddsItsCoinsToTheWallet() throws Exception {
        int before = wallet().getCoin();
        Answer answer = new Answer();
        HttpRequest.post(API_V2, "Home/Checkin").addParam("checkinType", 1).execute(answer);
        await(answer.finished);
        assertTrue(answer.finished.get());
        int coins = answer.success.get().getInt("coin");
        assertTrue(coins > 0);
        assertEquals(before + coins, answer.ext.get().getCoin());
    }

    @Test
    public void refusedRequestReachesOnFailedWithTheServersText() throws Exception {
        Answer answer = new Answer();
        HttpRequest.post("https://api.example/", "v1/bindsharecode").addParam("shareCode", "").execute(answer);
        await(answer.finished);
        assertNull(answer.success.get());
        assertEquals("邀请码为空", answer.failed.get());
    }

    @Test
    public void unknownPathReachesTheErrorCallback() throws Exception {
        Answer answer = new Answer();
        HttpRequest.get(API_V2, "Home/NoSuchThing").execute(answer);
        await(answer.finished);
        assertEquals(Boolean.FALSE, answer.finished.get());
        assertTrue(answer.failed.get(), answer.failed.get().contains("404"));
    }

    /** The sdk.core path: RequestBuilder → the registered RequestApi (RequestApiImpl) → ApiClient. */
    @Test
    public void videoAwardThroughRequestBuilderAddsToTheBalance() throws Exception {
        SdkManager.getInstance().registerService(RequestApi.class, new RequestApiImpl());
        int before = wallet().getCoin();
        AtomicReference<Boolean> finished = new AtomicReference<>();
        AtomicReference<JSONObject> model = new AtomicReference<>();
        AtomicReference<JSONObject> ext = new AtomicReference<>();
        RequestBuilder.ofGet("https://api.example/", "video/award-coin").addParam("type", 2)
                .send(new RequestApi.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject e) {
                        ext.set(e);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        model.set(data);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finished.set(success);
                    }
                });
        await(finished);
        assertTrue(finished.get());
        assertEquals(before + model.get().getInt("coin"), ext.get().getInt("coin"));
    }
}
