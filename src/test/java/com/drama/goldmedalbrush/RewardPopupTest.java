package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.DialogAdProvider;
import app.ads2.AdLauncher;
import sdk.reward.core.AppResources;
import sdk.reward.core.feature.ui.dialog.CoinPullDialogActivity;

/**
 * The "coins earned" reward popup, opened through AdLauncher.showDialog as the ad SDK's
 * dialog provider opens it. Every key of the popup JSON is a hidden string (StringDecoder gives
 * ""), so all fields of AdDetailInfo read the one entry "" of the one object "".
 */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupTest {

    private static final String POPUP = "{\"\":{\"\":\"8\"}}";

    @Test
    public void coinPopupOpensThroughAdLauncherAndShowsItsReward() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        new AdLauncher().showDialog(host, 1, POPUP, listener(events));

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CoinPullDialogActivity.class.getName(), started.getComponent().getClassName());
        CoinPullDialogActivity popup = Robolectric.buildActivity(CoinPullDialogActivity.class, started).setup().get();
        // preDesc + number + unit, and the account line
        assertEquals("888", ((TextView) popup.findViewById(AppResources.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertEquals("8", ((TextView) popup.findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv)).getText().toString());
        // no ad config: ads are off, so the "watch a video" tip is hidden
        assertEquals(View.INVISIBLE, popup.findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv).getVisibility());
        assertFalse(popup.isFinishing());
        assertTrue(events.isEmpty());
    }

    @Test
    public void popupClosesAfterItsTimeAndTellsTheListenerWhenAdsAreOff() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        new AdLauncher().showDialog(host, 1, POPUP, listener(events));
        CoinPullDialogActivity popup = Robolectric.buildActivity(CoinPullDialogActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(popup.isFinishing());
        assertEquals(List.of("close"), events);
    }

    @Test
    public void giftPopupWithoutDataOpensNothing() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        new AdLauncher().showDialog(host, 2, "", listener(events));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        // The caller still hears that nothing was shown.
        assertEquals(List.of("action:"), events);
    }

    @Test
    public void popupWithBrokenDataOpensNothingAndTellsTheListener() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        new AdLauncher().showDialog(host, 1, "", listener(events));
        new AdLauncher().showDialog(host, 2, "{", listener(events));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertEquals(List.of("action:", "action:"), events);
    }

    private static DialogAdProvider.DialogListener listener(List<String> events) {
        return new DialogAdProvider.DialogListener() {
            @Override
            public void onDialogAction(String times) {
                events.add("action:" + times);
            }

            @Override
            public void onDialogClose() {
                events.add("close");
            }
        };
    }
}
