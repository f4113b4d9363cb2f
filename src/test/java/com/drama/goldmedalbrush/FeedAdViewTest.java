package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.BannerAdProvider;
import app.ad.widget.FeedAdView;

/** FeedAdView loads a feed ad (GroMore, code checkin_result_feed of the fetched ad config) through AdLoadHelper.loadFeed into itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedAdViewTest {

    @Test
    public void feedAdIsShownInsideTheView() throws Exception {
        assertNull(AdTestEnv.initAdSdk());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedAdView view = new FeedAdView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        List<String> events = new ArrayList<>();
        view.setListener(new BannerAdProvider.BannerAdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code + " " + msg);
            }
        });
        view.configure("checkin_result_feed", false);
        assertTrue(AdTestEnv.waitFor(() -> !events.isEmpty(), 5000));
        assertEquals("show", events.get(0));
        assertFalse(events.toString(), events.stream().anyMatch(e -> e.startsWith("error")));
        assertEquals(1, view.getChildCount()); // the ad's view, inside the container
    }
}
