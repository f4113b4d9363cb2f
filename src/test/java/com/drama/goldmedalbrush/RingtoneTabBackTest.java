package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dialer.core.ui.adapter.SearchFragment;
import app.dialer.core.ui.adapter.VerifyTabFragment;
import app.drama.main.activity.DramaHomeActivity;
import backend.LocalBackend;
import common.base.ringtone.ui.ringtone.RingtoneFragment;

/**
 * The shell's ringtone tab shows the call-show home, opens its pages, takes the
 * back press while one is open, and downloads the ringtone its tab config names.
 */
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

    @Test
    public void downloadEntryFetchesTheRingtoneOfTheTabConfig() throws Exception {
        assertTrue(LocalBackend.reset());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        DramaHomeActivity shell = ShellStart.startShell();
        RingtoneFragment tab = (RingtoneFragment) ShellStart.tapTab(shell, "铃声");
        ViewGroup entries = (ViewGroup) ((ViewGroup) ((ViewGroup) tab.getView()).getChildAt(0)).getChildAt(0);
        View download = entries.getChildAt(entries.getChildCount() - 1);
        assertEquals("下载铃声", ((TextView) download).getText().toString());
        download.performClick();

        // bottom_tabs.json: the RINGTONE tab's ringUrl, served by the backend replacement (media/ring.aac)
        File saved = new File(Environment.getExternalStorageDirectory(),
                "Download/" + shell.getPackageName() + "/ring/ring.aac");
        long served = new File("stubs/backend/media/ring.aac").length();
        for (int i = 0; i < 100 && saved.length() != served; i++) {
            ShellStart.idle(100);
        }
        assertEquals(served, saved.length());
    }
}
