package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.main.ui.usersetting.UserSettingActivity;
import app.home.component.R;
import app.home.component.debug.DebugActivity;

/** The debug page, reached by seven quick taps on the settings logo, stays shut for a wrong password. */
@RunWith(RobolectricTestRunner.class)
public class DebugGateTest {

    @Test
    public void sevenLogoTapsOpenDebugPageWhichAWrongPasswordKeepsClosed() {
        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View logo = page.findViewById(app.core.main.AppResources.id.iv_logo);
        for (int i = 0; i < 7; i++) {
            logo.performClick();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(DebugActivity.class.getName(), intent.getComponent().getClassName());

        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((EditText) debug.findViewById(R.id.edit_pwd)).setText("123456");
        debug.findViewById(R.id.btn_positive).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, debug.findViewById(R.id.edit_pwd).getVisibility());
        assertEquals(View.VISIBLE, debug.findViewById(R.id.btn_positive).getVisibility());
        assertEquals("", ((TextView) debug.findViewById(R.id.tv_app_info)).getText().toString());
    }
}
