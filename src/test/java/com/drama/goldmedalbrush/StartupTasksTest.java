package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import app.drama.main.activity.DramaHomeActivity;

/** DramaHomeActivity's calendar reminders start-up task. */
@RunWith(RobolectricTestRunner.class)
public class StartupTasksTest {

    private static final String[] CALENDAR = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    /** What the start does before the shell's tasks: privacy agreed, then the splash's SDK start. */
    @Before
    public void agreedStart() {
        Application app = RuntimeEnvironment.getApplication();
        AdTestEnv.agreedStart(app);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        MMKV.defaultMMKV().encode("insert_register_calenar7", false); // no reminders written yet
    }

    /** The device's calendar list as the host has it: one calendar, id 1. */
    private static final class OneCalendar extends BaseCursor {
        @Override public int getCount() { return 1; }
        @Override public boolean moveToFirst() { return true; }
        @Override public int getColumnIndex(String column) { return 0; }
        @Override public int getInt(int column) { return 1; }
        @Override public void close() { }
    }

    private static long eventsWritten(ShadowContentResolver resolver) {
        return resolver.getInsertStatements().stream()
                .filter(s -> CalendarContract.Events.CONTENT_URI.equals(s.getUri())).count();
    }

    @Test
    public void grantedCalendarPermissionWritesTheRemindersOnce() {
        DramaHomeActivity a = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        ShadowContentResolver resolver = shadowOf(a.getContentResolver());
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, new OneCalendar());
        shadowOf(a.getApplication()).grantPermissions(CALENDAR);
        a.onRequestPermissionsResult(16, CALENDAR, GRANTED);
        assertTrue(MMKV.defaultMMKV().decodeBool("insert_register_calenar7"));
        assertEquals(7, eventsWritten(resolver)); // one a day for a week

        a.onRequestPermissionsResult(16, CALENDAR, GRANTED); // a second grant writes none
        assertEquals(7, eventsWritten(resolver));
    }

    @Test
    public void deniedCalendarPermissionLeavesTheRemindersToALaterStart() {
        DramaHomeActivity a = Robolectric.buildActivity(DramaHomeActivity.class).setup().get();
        shadowOf(a.getApplication()).denyPermissions(CALENDAR);
        a.onRequestPermissionsResult(16, CALENDAR,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(MMKV.defaultMMKV().decodeBool("insert_register_calenar7"));
    }
}
