package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import common.base.ringtone.ui.ringtone.RingtoneFragment;

/** Job S7 rule: the ringtone tab takes the back press while one of its pages is open. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTabBackTest {

    @Test
    public void backClosesAnOpenRingtonePageFirstThenGoesOn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RingtoneFragment tab = new RingtoneFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        assertTrue(tab.handleBackPress()); // nothing open: the shell handles back

        tab.openPage(new Fragment());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tab.getChildFragmentManager().getBackStackEntryCount());
        assertFalse(tab.handleBackPress()); // the page is closed, the press is used up
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tab.getChildFragmentManager().getBackStackEntryCount());
    }
}
