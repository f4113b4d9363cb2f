package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.reward.AdRequestBuilder;
import ad.reward.VideoCallback;
import app.ads.loader.AdLoadHelper;

/**
 * The GroMore custom reward adapters (GDT, TopOn, Baidu). An app reward video whose GroMore
 * unit the mediation SDK's own platform config gives to a custom network is loaded and shown by
 * the SDK through that adapter and its network's SDK, and the reward reaches the app's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediationCustomAdapterTest {

    /** Codes of backend.json's ad config whose units the GroMore stand-in gives to GDT, TopOn and Baidu. */
    private static final String[] CODES = {"smallvideo_circlemultip_reward", "quarovan_reward", "moreVideo_reward"};

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        GDTAdSdk.sFailCode = 0;
    }

    /** The app's reward video of the code, without a backup retry; whether it rewarded. */
    private boolean play(String code) throws Exception {
        List<Boolean> responses = new ArrayList<>();
        AdLoadHelper.loadRewardedVideo(activity, new AdRequestBuilder().setTitle(code).setPreload(false),
                new VideoCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        responses.add(success);
                    }

                    @Override
                    public void onVideoSkip() {
                    }
                });
        assertTrue(code, AdTestEnv.waitFor(() -> !responses.isEmpty(), 5000));
        return responses.get(0);
    }

    @Test
    public void eachNetworkRewardsTheAppThroughItsAdapter() throws Exception {
        for (String code : CODES) {
            assertTrue(code, play(code));
        }
    }

    @Test
    public void aNetworkLoadFailureReachesTheApp() throws Exception {
        GDTAdSdk.sFailCode = 5004; // the GroMore stand-in itself does not fail
        assertEquals(false, play(CODES[0]));
    }
}
