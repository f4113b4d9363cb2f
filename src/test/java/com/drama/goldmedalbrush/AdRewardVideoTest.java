package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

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
import plugin.ads.mediation.impl.MediationAdPlugin;
import sdk.core.SplashAd2;

/** A reward video from AdLoadHelper reaches VideoCallback.onResponse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRewardVideoTest {

    private final List<Object[]> responses = new ArrayList<>();
    private final VideoCallback callback = new VideoCallback() {
        @Override
        public void onResponse(boolean success, String msg) {
            responses.add(new Object[]{success, msg});
        }

        @Override
        public void onVideoSkip() {
        }
    };
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ATSDK.sFailCode = 0;
        GMMediationAdSdk.sFailCode = 0;
    }

    @Test
    public void rewardVideoReachesOnResponseTrueWithId() throws Exception {
        AdLoadHelper.loadVideoByCode(activity, AdTestEnv.REWARD, callback);
        assertTrue(AdTestEnv.waitFor(() -> !responses.isEmpty(), 5000));
        assertEquals(true, responses.get(0)[0]);
        assertNotNull(responses.get(0)[1]);
    }

    /** The same through the SDK service the app registers (SplashAd2: MediationAdPlugin.bindSkipListener). */
    @Test
    public void splashAd2RewardVideoReachesOnResponseTrueWithId() throws Exception {
        SplashAd2 service = new MediationAdPlugin();
        service.showRewardVideo(new app.reward.AdRequestBuilder(activity).setPlacement(AdTestEnv.REWARD),
                (success, msg) -> responses.add(new Object[]{success, msg}));
        assertTrue(AdTestEnv.waitFor(() -> !responses.isEmpty(), 5000));
        assertEquals(true, responses.get(0)[0]);
        assertNotNull(responses.get(0)[1]);
    }

    @Test
    public void loadFailureReachesOnResponseFalseNull() throws Exception {
        GMMediationAdSdk.sFailCode = 40000;
        AdLoadHelper.loadVideoByCode(activity, AdTestEnv.REWARD, callback);
        assertTrue(AdTestEnv.waitFor(() -> !responses.isEmpty(), 5000));
        assertEquals(false, responses.get(0)[0]);
        assertNull(responses.get(0)[1]);
    }

    @Test
    public void failedPreloadRetriesOnceWithBackupUnit() throws Exception {
        ATSDK.sFailCode = 40000;
        AdLoadHelper.loadRewardedVideo(activity,
                new AdRequestBuilder().setTitle(AdTestEnv.ANYTHINK_REWARD).setPreload(true), callback);
        assertTrue(AdTestEnv.waitFor(() -> !responses.isEmpty(), 5000));
        assertEquals(1, responses.size());
        assertEquals(true, responses.get(0)[0]);

        responses.clear();
        // Without preload (on by default) there is no backup retry.
        AdLoadHelper.loadRewardedVideo(activity,
                new AdRequestBuilder().setTitle(AdTestEnv.ANYTHINK_REWARD).setPreload(false), callback);
        assertTrue(AdTestEnv.waitFor(() -> !responses.isEmpty(), 5000));
        assertFalse((Boolean) responses.get(0)[0]);
    }
}
