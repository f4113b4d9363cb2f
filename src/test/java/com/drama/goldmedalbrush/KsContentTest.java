package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.drama.feature.main.ui.ks.KsTubeActivity;
import app.module.content.feature.ui.tracking.ContentTracker;
import app.ringtone.setting.RingtoneSettingModule;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import qlib.core.kssdk.sdk.QfqKsadInitializer;
import qlib.core.kssdk.ui.tube.QfqTubePageFragment;
import registry.ModuleRegistry;
import vch.qqf.common.module.IQfqModule;

/**
 * Kuaishou content. The KS SDK itself is not started here (AdSdkManager.initKsSdk reads its
 * app id under a hidden meta-data key), so the pages are tested up to the SDK: the tab modules,
 * the tube page opened for an unlocked drama and its red packet over the SDK's episode screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class KsContentTest {

    private static View findRedPacket(View v) {
        if (v instanceof RoundRedpacketView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findRedPacket(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The agreed start (privacy stored and confirmed, SDK start), which opens MMKV. */
    @Before
    public void agreedStart() {
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void unlockedDramaOpensTubePageWithRedPacketOverEpisodeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // androidx.startup creates the KS initializer: the KS tabs are registered.
        new QfqKsadInitializer().create(app);
        for (String tab : new String[]{"QFQ_KS_CONTENT", "KS_CONTENT_TYPE_FEED", "QFQ_KS_TUBE"}) {
            assertTrue(tab, ModuleRegistry.getInstance().isRegistered(tab));
        }
        for (IQfqModule module : ModuleRegistry.getInstance().getModules()) {
            if ("QFQ_KS_TUBE".equals(module.getConfig().getName())) {
                assertTrue(module.getFragment() instanceof QfqTubePageFragment);
            }
        }

        // DramaUnlockActivity hands an unlocked KS drama back through ContentTracker.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ContentTracker.reportBack(from, 77L);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(KsTubeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(77L, intent.getLongExtra("ksContentId", 0));
        ActivityController<KsTubeActivity> tube = Robolectric.buildActivity(KsTubeActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(tube.get().isFinishing());

        // The KS SDK's episode screen gets the round red packet laid over it.
        Activity episode = Robolectric.buildActivity(BaseFragmentActivity.EpisodeDetailActivity.class).setup().get();
        assertNotNull("no red packet over the episode screen",
                findRedPacket(episode.findViewById(android.R.id.content)));

        // Once the tube page is gone, it no longer decorates episode screens.
        tube.pause().stop().destroy();
        Activity later = Robolectric.buildActivity(BaseFragmentActivity.EpisodeDetailActivity.class).setup().get();
        assertEquals(null, findRedPacket(later.findViewById(android.R.id.content)));
    }

    @Test
    public void tubePageWithoutContentIdCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KsTubeActivity.class);
        KsTubeActivity page = Robolectric.buildActivity(KsTubeActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }
}
