package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.ArrayList;
import java.util.List;

import ad.loader.adapter.AdLoaderAdapter;
import ad.reward.VideoCallback;
import app.ads.AdCacheUtil;
import app.ads.loader.AdLoadHelper;

/** A preloaded reward video is kept, then shown from the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPreloadTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void preloadThenShowFromCache() throws Exception {
        AdCacheUtil.loadVideoAd(activity, AdTestEnv.REWARD);
        assertTrue(AdTestEnv.waitFor(() -> AdCacheUtil.isVideoCached(activity, AdTestEnv.REWARD), 5000));

        List<Boolean> results = new ArrayList<>();
        AdLoadHelper.loadVideoByCode(activity, AdTestEnv.REWARD, new VideoCallback() {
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
        // The cached ad was used up by the show.
        assertFalse(AdCacheUtil.isVideoCached(activity, AdTestEnv.REWARD));
    }

    @Test
    public void nativeFeedKeptForACodeReadsAsCachedForItsInteraction() throws Exception {
        AdLoaderAdapter ads = new AdLoaderAdapter();
        ads.cacheAd(activity, 6, AdTestEnv.INTERACTION);
        assertTrue(AdTestEnv.waitFor(() -> ads.isAdCached(activity, 6, AdTestEnv.INTERACTION), 5000));
        // The native feed ad is the code's interstitial-full ad, the one its interaction shows.
        assertTrue(ads.isAdCached(activity, 3, AdTestEnv.INTERACTION));
    }
}
