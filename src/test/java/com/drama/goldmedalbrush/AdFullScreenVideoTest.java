package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import ad.reward.VideoCallback;
import ads.AdSdk;
import ads.FullScreenVideoProvider;
import app.ads.loader.AdLoadHelper;
import app.sdk.ad.common.bean.AdCacheState;
import plugin.ads.mediation.impl.MediationAdPlugin;

/** Full-screen video and mix video, through AdLoadHelper and the ad factory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFullScreenVideoTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void fullScreenVideoReachesOnResponseTrue() throws Exception {
        List<Boolean> results = new ArrayList<>();
        AdLoadHelper.loadFullScreenVideoByCode(activity, AdTestEnv.FULL, new VideoCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                results.add(success);
            }

            @Override
            public void onVideoSkip() {
            }
        });
        assertTrue(AdTestEnv.waitFor(() -> !results.isEmpty(), 5000));
        assertEquals(Boolean.TRUE, results.get(0));
    }

    @Test
    public void mixVideoClosesWithCacheState() throws Exception {
        List<AdCacheState> closed = new ArrayList<>();
        FullScreenVideoProvider mix = AdSdk.getAdFactory().createMixVideoAd(activity, AdTestEnv.FULL, null);
        mix.loadAd(new FullScreenVideoProvider.FullScreenListener() {
            @Override
            public void onAdClose(AdCacheState state) {
                closed.add(state);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onAdShow(String info) {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        }, true);
        assertTrue(AdTestEnv.waitFor(() -> !closed.isEmpty(), 5000));
        assertEquals(5, closed.get(0).getShowAdType());
    }

    /** A failed load through the SDK service is retried once with backup titles, then reported. */
    @Test
    public void failureThroughTheSdkServiceIsReportedOnce() throws Exception {
        GMMediationAdSdk.sFailCode = 40000;
        try {
            List<Boolean> results = new ArrayList<>();
            new MediationAdPlugin().bindClickListener(new app.reward.AdRequestBuilder(activity).setPlacement(AdTestEnv.FULL),
                    (success, msg) -> results.add(success));
            // one task at a time, so that endless reloads fail the test instead of holding the looper
            for (int i = 0; i < 500 && results.isEmpty(); i++) {
                ShadowLooper.runMainLooperOneTask();
                Thread.sleep(5);
            }
            assertEquals("[false]", results.toString());
        } finally {
            GMMediationAdSdk.sFailCode = 0;
        }
    }
}
