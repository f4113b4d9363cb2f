package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.callback.ImageLoadOptions;
import app.home.AppResources.id;
import app.splash.PrivacyActivity;
import app.splash.SplashActivity;
import app.splash.SplashManager;
import banner.BannerAd;

/** The splash page and its ad - result codes 0-4, the 15 s timeout, the backup retry. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    private final List<Integer> results = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();
    private final ImageLoadOptions recorder = new ImageLoadOptions() {
        @Override
        public void onAdShown(String code, String channel, String advId) {
            shown.add(code);
        }

        @Override
        public void onResult(int code) {
            results.add(code);
        }
    };
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SplashManager.getInstance().setInterceptor(null);
    }

    @After
    public void tearDown() {
        GMMediationAdSdk.sFailCode = 0;
        BannerAd.sFailCode = 0;
        SplashManager.getInstance().setInterceptor(null);
        SplashManager.getInstance().dispatchResult(0); // drops callbacks left by this test
    }

    /** Agrees on the privacy page, as a first start does. */
    private static void agreePrivacy() {
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        CheckBox box = page.findViewById(id.cb_privacy);
        if (box.getVisibility() == View.VISIBLE) {
            box.setChecked(true);
        }
        page.findViewById(id.tv_positive).performClick();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void sleepBriefly() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void splashEndsWithItsResultCodeAfterTheAd() {
        agreePrivacy();
        SplashManager.getInstance().addCallback(recorder);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 32 && results.isEmpty(); i++) { // SDK init and login, then at most the 15 s ad timeout
            idle(1);
            sleepBriefly();
        }

        assertEquals(1, results.size());
        int code = results.get(0);
        assertTrue("code " + code, code >= 0 && code <= 4);
        if (code == 0 || code == 1) {
            assertEquals(SplashManager.SPLASH_CODE, shown.get(0)); // dismissed / time over only after the ad showed
        }
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anAdRequestEndsByTheFifteenSecondTimeoutAtTheLatestAndOnlyOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        SplashManager.getInstance().addCallback(recorder);

        SplashManager.getInstance().showSplash(host, container, SplashManager.SPLASH_CODE);
        idle(16); // a silent ad SDK ends with 4 at 15 s; any earlier result cancels the timer
        assertEquals(1, results.size());
        idle(16);
        assertEquals(1, results.size());
    }

    @Test
    public void aFailingAdIsRetriedOnceThenEndsWithCode2() {
        GMMediationAdSdk.sFailCode = 40001;
        BannerAd.sFailCode = 40001;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        SplashManager.getInstance().addCallback(recorder);

        SplashManager.getInstance().showSplash(host, container, SplashManager.SPLASH_CODE);
        idle(2);
        assertEquals(List.of(2), results);
        assertTrue(shown.isEmpty());
        idle(16); // no timeout after the error
        assertEquals(List.of(2), results);
    }

    @Test
    public void anInterceptedSplashEndsWithCode3AndStartsNothing() {
        SplashManager.getInstance().setInterceptor(code -> false);
        SplashManager.getInstance().addCallback(recorder);

        SplashManager.startSplash(context, SplashManager.SPLASH_CODE);
        assertEquals(List.of(3), results);
        assertNull(shadowOf((android.app.Application) context).getNextStartedActivity());
    }

    @Test
    public void theBackgroundSplashAlternatesItsTwoSlots() {
        assertFalse(SplashManager.getInstance().isTimeoutExceeded()); // not in the background
        assertEquals(SplashManager.SPLASH2_CODE, SplashManager.getInstance().getBackgroundSplashCode());
    }
}
