package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ad.widget.ModuleTabBar;
import app.home.AppResources;
import config.TabDot;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The module tab bar builds one tab per module, switches on a tap, and clears a persisted dot. */
@RunWith(RobolectricTestRunner.class)
public class ModuleTabBarTest {

    static class PlainModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return new Fragment();
        }
    }

    private static IQfqModule module(String json) {
        PlainModule m = new PlainModule();
        m.setConfig(new Gson().fromJson(json, QfqModuleConfig.class));
        return m;
    }

    private ModuleTabBar newBar(Activity activity, List<IQfqModule> modules) {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        ModuleTabBar bar = new ModuleTabBar(activity);
        parent.addView(bar);
        bar.setData(modules);
        return bar;
    }

    @Test
    public void tapOnSecondTabSelectsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleTabBar bar = newBar(activity, Arrays.asList(
                module("{\"name\":\"home\",\"title\":\"首页\",\"url\":\"u1\",\"normalColor\":\"#999999\",\"selectedColor\":\"#FF5833\"}"),
                module("{\"name\":\"me\",\"title\":\"我的\",\"url\":\"u2\",\"normalColor\":\"#999999\",\"selectedColor\":\"#FF5833\"}")));
        List<Integer> selected = new ArrayList<>();
        bar.setOnTabSelectedListener(selected::add);

        assertEquals(2, bar.getChildCount());
        TextView secondTitle = bar.getChildAt(1).findViewById(AppResources.id.tv_name);
        assertEquals("我的", secondTitle.getText().toString());

        bar.getChildAt(1).findViewById(AppResources.id.content).performClick();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(1), selected);
        assertEquals(1, bar.getCurPageIndex());
        assertEquals("me", bar.getModule(1).getConfig().getName());
    }

    @Test
    public void persistedDotIsShownThenClearedWhenItsTabIsOpened() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabDot dot = new TabDot();
        dot.enabled = true;
        dot.persist = true;
        dot.url = "u2";
        dot.text = "3";
        QfqPreferencesUtil.putString(activity, "TAB_DOT_KEY_PREFIX_u2", new Gson().toJson(dot));

        ModuleTabBar bar = newBar(activity, Arrays.asList(
                module("{\"name\":\"home\",\"title\":\"首页\",\"url\":\"u1\"}"),
                module("{\"name\":\"me\",\"title\":\"我的\",\"url\":\"u2\",\"showTabDot\":true}")));
        bar.onWindowFocusChanged(true);
        TextView dotView = bar.getChildAt(1).findViewById(AppResources.id.view_dot);
        assertEquals("3", dotView.getText().toString());
        assertEquals(View.VISIBLE, dotView.getVisibility());

        bar.getChildAt(1).findViewById(AppResources.id.content).performClick();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, dotView.getVisibility());
        TabDot stored = new Gson().fromJson(QfqPreferencesUtil.getString(activity, "TAB_DOT_KEY_PREFIX_u2"), TabDot.class);
        assertNull(stored.text);
    }
}
