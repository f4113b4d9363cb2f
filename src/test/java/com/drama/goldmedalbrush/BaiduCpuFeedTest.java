package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.CpuAdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ads3.AdCallbacks;
import app.reward.AdRequestBuilder;
import app.ringtone.setting.RingtoneSettingModule;
import sdk.core.SdkManager;

/**
 * The Baidu CPU content feed, asked for as the app asks for its ads: through the SplashAd2
 * service the app start registers with SdkManager (MediationAdPlugin.bindExposeListener, over
 * AdLoadHelper.loadCpuAdInternal), into the caller's container.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class BaiduCpuFeedTest {

    private final List<String> events = new ArrayList<>();
    private final AdCallbacks.AdErrorCallback listener = new AdCallbacks.AdErrorCallback() {
        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClicked() {
            events.add("click");
        }

        @Override
        public void onError(int error, String msg) {
            events.add("error " + error + " " + msg);
        }
    };

    @After
    public void tearDown() {
        AdSettings.sFailCode = 0;
    }

    private FrameLayout containerWithOldContent(Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity)); // what the container held before
        activity.setContentView(container);
        return container;
    }

    @Test
    public void contentFeedIsPlacedInTheCallersContainer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = containerWithOldContent(activity);
        SdkManager.getSplashAd().bindExposeListener(
                new AdRequestBuilder(activity, container).setSlotIdWithTimeout("cpu_news", 1022), listener);
        assertTrue(AdTestEnv.waitFor(() -> !events.isEmpty(), 5000));
        assertEquals("[show]", events.toString());
        assertEquals(1, container.getChildCount()); // the feed replaced the old content
        assertTrue(container.getChildAt(0) instanceof CpuAdView);
        assertTrue(((CpuAdView) container.getChildAt(0)).getChildCount() > 0); // its content shown
    }

    @Test
    public void sdkLoadErrorReachesTheCaller() throws Exception {
        AdSettings.sFailCode = 40000;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = containerWithOldContent(activity);
        SdkManager.getSplashAd().bindExposeListener(
                new AdRequestBuilder(activity, container).setSlotIdWithTimeout("cpu_news", 1022), listener);
        assertTrue(AdTestEnv.waitFor(() -> !events.isEmpty(), 5000));
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("error 0 ") && events.get(0).contains("40000"));
    }

    @Test
    public void finishedActivityGetsError404AndContainerIsLeftAlone() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        FrameLayout container = containerWithOldContent(activity);
        View old = container.getChildAt(0);
        activity.finish();
        SdkManager.getSplashAd().bindExposeListener(
                new AdRequestBuilder(activity, container).setSlotIdWithTimeout("cpu_news", 1022), listener);
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("error 404 "));
        assertEquals(1, container.getChildCount());
        assertSame(old, container.getChildAt(0));
    }
}
