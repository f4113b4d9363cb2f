package com.drama.goldmedalbrush;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sdk.core.module.activity.SplashAdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import adkit.core.data.report.model.AdUnitConfig;
import app.device.AdCacheStore;
import isniqend8.mhplbnyo9.vmai9.AppResources;

/** The red-packet page ad shows the slot's ad, unlocks its close button after the countdown, and closes. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdPageTest {

    private static final String CODE = "page_ad_code";

    @After
    public void tearDown() {
        AdCacheStore.put(CODE, "", 0, null);
    }

    /** The page is started with an AppCompat theme without an action bar (its manifest entry is the lead's). */
    private static Activity start() {
        ActivityController<SplashAdActivity> controller = Robolectric.buildActivity(SplashAdActivity.class, intent());
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    private static Intent intent() {
        // The extra's key is a hidden string, which stays empty.
        return new Intent().putExtra("", CODE);
    }

    @Test
    public void countdownUnlocksCloseThenClosing() {
        AdCacheStore.put(CODE, "", 0, new AdUnitConfig("unit1", ""));
        Activity activity = start();
        View close = activity.findViewById(AppResources.id.closeBtnRl);
        assertFalse(activity.isFinishing());
        assertFalse(close.isEnabled());

        ShadowLooper.idleMainLooper(Duration.ofMillis(4500).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(close.isEnabled());

        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAdForTheCodeFinishesAtOnce() {
        Activity activity = start();
        assertTrue(activity.isFinishing());
    }
}
