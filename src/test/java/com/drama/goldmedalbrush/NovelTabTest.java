package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import app.ringtone.setting.RingtoneSettingModule;
import cn.braretro.content.R;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import cn.braretro.content.ui.noval.NovelListFragment;
import image.NovelManager;
import registry.ModuleRegistry;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

/** The novel tab (TT_NOVEL_LIST -> NovelListFragment -> image.NovelManager -> novel SDK). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class NovelTabTest {

    private static NovelListFragment openNovelTab() {
        IQfqModule novel = null;
        for (IQfqModule module : ModuleRegistry.getInstance().getModules()) {
            if ("TT_NOVEL_LIST".equals(module.getConfig().getName())) {
                novel = module;
            }
        }
        assertNotNull("TT_NOVEL_LIST not registered", novel);
        Fragment page = novel.getFragment();
        assertTrue(page instanceof NovelListFragment);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return (NovelListFragment) page;
    }

    @Test
    public void novelTabShowsTheNovelChannelOnceSignedIn() {
        Application app = RuntimeEnvironment.getApplication();
        // androidx.startup creates the content initializer, which registers the content tabs.
        new QfqCsjContentInitializer().create(app);

        // Before the sign-in announced the SDK info, the novel SDK cannot start: nothing is shown,
        // and the failure is not remembered.
        NovelListFragment early = openNovelTab();
        assertNull(early.getChildFragmentManager().findFragmentById(R.id.novel_frame));
        assertNull(NovelManager.getInstance().isInitialized());

        // What LoginManager.publishSdkInfo announces once the user is signed in.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppName("app");
        info.setQfqAdLoader(new AdLoaderAdapter());
        info.setQfqConfigInterfaceLoader(new ConfigLoaderAdapter());
        QfqBaseInitializer.notifySdkInitSuccess(info);

        // The tab's page is shown again (its view is made anew, as when the pager brings it back).
        early.getParentFragmentManager().beginTransaction().detach(early).commitNow();
        early.getParentFragmentManager().beginTransaction().attach(early).commitNow();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        NovelListFragment page = early;
        assertEquals(Boolean.TRUE, NovelManager.getInstance().isInitialized());
        Fragment channel = page.getChildFragmentManager().findFragmentById(R.id.novel_frame);
        assertNotNull("novel SDK page not attached", channel);
        assertTrue(channel.isAdded());
    }
}
