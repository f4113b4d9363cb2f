package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.reward.AdRequestBuilder;
import ad.reward.AdResponseCallback;
import ads.NativeAdProvider;
import app.ads.loader.AdLoadHelper;
import sdk.reward.core.feature.ui.dialog.AdInteractionActivity;

/** The interstitial and the interaction popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdInterstitialTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void interstitialShowsThenClosesWithItsCallback() throws Exception {
        List<String> events = new ArrayList<>();
        AdLoadHelper.loadFullInteraction(activity, new AdRequestBuilder().setTitle(AdTestEnv.INTERACTION),
                new AdResponseCallback() {
                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }

                    @Override
                    public void onResponse(boolean isSuccess) {
                        events.add("response:" + isSuccess);
                    }
                });
        assertTrue(AdTestEnv.waitFor(() -> events.contains("response:true"), 5000));
        assertEquals("show", events.get(0));
    }

    @Test
    public void closableInteractionReportsToItsListener() throws Exception {
        List<String> events = new ArrayList<>();
        AdLoadHelper.loadInteractionAdInternal(activity, 1, AdTestEnv.INTERACTION, true,
                new NativeAdProvider.NativeAdListener() {
                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }

                    @Override
                    public void onDismiss() {
                        events.add("dismiss");
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        events.add("error");
                    }
                });
        assertTrue(AdTestEnv.waitFor(() -> events.contains("dismiss"), 5000));
        assertEquals("show", events.get(0));
    }

    @Test
    public void otherInteractionOpensThePopup() {
        AdLoadHelper.loadInteractionAd(activity, 1, AdTestEnv.INTERACTION, false);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AdInteractionActivity.class.getName(), started.getComponent().getClassName());
    }
}
