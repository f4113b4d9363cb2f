package com.drama.goldmedalbrush;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ad.loader.adapter.AdLoaderAdapter;
import ad.loader.adapter.ConfigLoaderAdapter;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import app.ringtone.setting.RingtoneSettingModule;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.R;

/** The DP content pages (cn/braretro/content/ui) embed the DP widget into their frame. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class DpContentPagesTest {

    /** The content start as the app runs it: androidx.startup creates the initializer, the sign-in announces the SDK info. */
    static void contentStart() {
        Application app = RuntimeEnvironment.getApplication();
        new QfqCsjContentInitializer().create(app);
        // What LoginManager.publishSdkInfo announces once the user is signed in.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setQfqAdLoader(new AdLoaderAdapter());
        info.setQfqConfigInterfaceLoader(new ConfigLoaderAdapter());
        QfqBaseInitializer.notifySdkInitSuccess(info);
    }

    private static TTBaseFragment open(Class<? extends FragmentActivity> page) throws Exception {
        contentStart();
        FragmentActivity activity = Robolectric.buildActivity(page).setup().get();
        // The page asks the DP SDK (csj_content.json) and builds its widget on onShow.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.csj_content_fragment);
        assertTrue(f instanceof TTBaseFragment);
        return (TTBaseFragment) f;
    }

    @Test
    public void drawVideoPageShowsTheDrawWidgetWithClose() throws Exception {
        TTBaseFragment page = open(DrawVideoFullScreenActivity.class);
        assertNotNull("no DP widget", page.widget);
        Fragment draw = page.getChildFragmentManager().findFragmentById(R.id.draw_frame);
        assertSame(page.widget.getFragment(), draw);
        assertTrue(draw.isAdded());
        // Hosted by its own activity, the close button is on.
        assertTrue(page.showClose());
    }

    @Test
    public void livePreviewWaitsForLiveRegistrationThenShows() throws Exception {
        TTBaseFragment page = open(LivePreviewActivity.class);
        assertTrue(page.isLiveRegisterNeeded());
        assertNotNull("live registration did not lead to the widget", page.widget);
        assertSame(page.widget.getFragment(), page.getChildFragmentManager().findFragmentById(R.id.draw_frame));
    }
}
