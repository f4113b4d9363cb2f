package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ringtone.setting.RingtoneSettingModule;
import cn.app_dialer.library.R;
import dialer.app.page.permission.PermissionActivity;
import event.NotificationRightEvent;

/** The call-show permission wizard lists what is missing, asks, and closes when all is granted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class CallShowPermissionTest {

    private static final String[] RUNTIME = {
            "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
            "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_CONTACTS",
            "android.permission.READ_CALL_LOG"};

    private final List<NotificationRightEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(NotificationRightEvent event) {
        events.add(event);
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The agreed start (initialises MMKV, which the page's feed ad reads).
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        EventBus.getDefault().register(this);
        // No notification listener yet (also refreshes the support library's cached list).
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    private PermissionActivity open() {
        Intent launch = new Intent(app, PermissionActivity.class);
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return page;
    }

    @Test
    public void missingPermissionsAreListedAndTheMediaOnesAskedFirst() {
        PermissionActivity page = open();
        assertFalse(page.isFinishing());
        LinearLayout rows = page.findViewById(R.id.ll_permission);
        for (String tag : new String[]{"ll_auth_in_call", "ll_auth_ring", "ll_auth_lock", "ll_auth_start"}) {
            View row = rows.findViewWithTag(tag);
            assertEquals(tag, "手动设置", ((TextView) row.findViewById(R.id.more_tv)).getText().toString());
        }
        // The daily run asks for the media permissions first (its queue starts after 300 ms).
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        String[] asked = shadowOf(page).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains("android.permission.READ_MEDIA_VIDEO"));
    }

    @Test
    public void grantingTheLastPermissionClosesTheWizard() {
        PermissionActivity page = open();
        shadowOf(app).grantPermissions(RUNTIME);
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/x.Listener");

        int[] granted = new int[RUNTIME.length]; // all PERMISSION_GRANTED (0)
        page.onRequestPermissionsResult(0, RUNTIME, granted);
        assertEquals(PackageManager.PERMISSION_GRANTED, granted[0]);
        assertTrue(page.isFinishing());
        assertEquals(1, events.size());
    }
}
