package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.loader.adapter.AdLoaderAdapter;
import ad.loader.adapter.ConfigLoaderAdapter;
import app.galterel.AdLoaderHolder;
import app.helpers.ErrorCallback;
import app.ringtone.setting.RingtoneSettingModule;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import app.module.content.feature.ui.drama.DramaHomeFragment2;
import initializer.DpSdkInitializer;
import registry.ModuleRegistry;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

/** The content SDK start (QfqCsjContentInitializer) and the content tab modules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class ContentSdkInitTest {

    @Test
    public void sdkStartHandsLoadersToContentAndRegistersContentTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // androidx.startup creates the initializer; the app's sign-in then announces the SDK info.
        new QfqCsjContentInitializer().create(app);
        // What LoginManager.publishSdkInfo announces once the user is signed in.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setQfqAdLoader(new AdLoaderAdapter());
        info.setQfqConfigInterfaceLoader(new ConfigLoaderAdapter());
        QfqBaseInitializer.notifySdkInitSuccess(info);

        // The drama detail page reads its config loader from here.
        assertTrue(AdLoaderHolder.getInstance().getConfigLoader() instanceof ConfigLoaderAdapter);
        assertNotNull(AdLoaderHolder.getInstance().getAdLoader());

        // Every content tab is registered and its module makes the content page.
        for (String tab : new String[]{"TT_DRAW_VIDEO_FULL_SCREEN", "TT_NOVEL_LIST", "TT_NEWS_FULL_SCREEN",
                "TT_NEWS_ONE_TAB_FULL_SCREEN", "TT_LIVE_PREVIEW", "TT_DRAW_LIVE", "TT_DRAMA_HOME"}) {
            assertTrue(tab, ModuleRegistry.getInstance().isRegistered(tab));
        }
        IQfqModule dramaHome = null;
        for (IQfqModule module : ModuleRegistry.getInstance().getModules()) {
            if ("TT_DRAMA_HOME".equals(module.getConfig().getName())) {
                dramaHome = module;
            }
        }
        assertNotNull(dramaHome);
        assertTrue(dramaHome.getFragment() instanceof DramaHomeFragment2);

        // A content page asking for the DP SDK is told it is ready (csj_content.json is read).
        List<String> results = new ArrayList<>();
        DpSdkInitializer.getInstance().register(app, new ErrorCallback() {
            @Override
            public void onShow() {
                results.add("show");
            }

            @Override
            public void onError2(int code, String message) {
                results.add("error " + code);
            }
        });
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(List.of("show"), results);
    }
}
