package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.home.AppResources.id;
import app.splash.PrivacyActivity;

/** The privacy page - agree (remembered), reject (second page), exit. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PrivacyActivity.resetPrivacyState(context);
    }

    private static PrivacyActivity openPage() {
        return Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    private static void tickIfShown(CheckBox box) {
        if (box.getVisibility() == View.VISIBLE) {
            box.setChecked(true);
        }
    }

    @Test
    public void agreeIsRememberedAndThePageIsNotShownAgain() {
        PrivacyActivity page = openPage();
        tickIfShown(page.findViewById(id.cb_privacy));
        page.findViewById(id.tv_positive).performClick();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(PrivacyActivity.hasShownPrivacy(context));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PrivacyActivity.launchIfNotAgreed(host));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void rejectShowsTheSecondPage() {
        PrivacyActivity page = openPage();
        page.findViewById(id.tv_negative).performClick();

        assertFalse(page.isFinishing());
        assertEquals(View.GONE, page.findViewById(id.ll_content_1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(id.ll_content_2).getVisibility());
        assertFalse(PrivacyActivity.hasShownPrivacy(context));
    }

    @Test
    public void exitCancelsAndStoresNothing() {
        PrivacyActivity page = openPage();
        page.findViewById(id.tv_negative).performClick();
        page.findViewById(id.tv_exit_app).performClick();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertFalse(PrivacyActivity.hasShownPrivacy(context));
    }

    @Test
    public void notAgreedStartsThePageForItsResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(PrivacyActivity.launchIfNotAgreed(host));

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, started.requestCode);
    }

    @Test
    public void backDoesNotLeaveThePage() {
        PrivacyActivity page = openPage();
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
    }
}
