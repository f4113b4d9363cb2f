package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialer.core.ui.adapter.SearchFragment;
import app.dialer.core.ui.adapter.VerifyTabFragment;
import app.drama.main.activity.DramaHomeActivity;
import common.base.ringtone.ui.ringtone.RingtoneFragment;

/** Jobs D1 and S7: the shell's ringtone tab shows the call-show home, opens its pages, and takes the back press while one is open. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTabBackTest {

    @Test
    public void backClosesAnOpenRingtonePageFirstThenGoesOn() throws Exception {
        DramaHomeActivity shell = ShellStart.startShell();
        RingtoneFragment tab = (RingtoneFragment) ShellStart.tapTab(shell, "铃声");
        assertTrue(tab.getChildFragmentManager().getFragments().get(0) instanceof VerifyTabFragment);
        assertTrue(ShellStart.openRingtoneEntry(shell, "搜索") instanceof SearchFragment);
        assertEquals(1, tab.getChildFragmentManager().getBackStackEntryCount());

        ShadowToast.reset();
        shell.onBackPressed(); // the page is closed, the press is used up
        ShellStart.idle(300);
        assertEquals(0, tab.getChildFragmentManager().getBackStackEntryCount());
        assertFalse(tab.getChildFragmentManager().getFragments().get(0).isHidden()); // the call-show home again
        assertNull(ShadowToast.getTextOfLatestToast());
        shell.onBackPressed(); // nothing open: the shell's own double-back warning
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
    }
}
