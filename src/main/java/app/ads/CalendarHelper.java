/*
 * Inserts a calendar event with an alert at its start time through the Android calendar content
 * provider, finding a calendar to hold it or creating a local one first. addEvent drives the flow:
 * it checks its input, gets a calendar id from getCalendarId (queryCalendarId, then createCalendar
 * and a second query), fills in default start and end times, and returns early when hasEvent finds
 * an identical row; only then does it insert the event and its reminder. hasCalendarPermission
 * reports whether both READ_CALENDAR and WRITE_CALENDAR are granted. The provider queries here run
 * outside any try block, so without those permissions the SecurityException reaches the caller of
 * addEvent.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {
    private static final String calendarName="your";
    /**
     * Built from calendarName, so renaming the calendar also changes the account type written to
     * the new calendar row and sent in createCalendar's sync-adapter query parameters.
     */
    private static final String accountType="com.android."+calendarName;
    private static final String displayName="YourName";
    /**
     * Serves as account_name and ownerAccount of the created calendar and as the account_name
     * query parameter, so the row and the request URI name the same account.
     */
    private static final String placeholderEmail="your@your.com";

    /**
     * Returns true when the event is inserted with its reminder, and also when an identical event
     * already exists. Returns false for a null context, an empty title or description, no usable
     * calendar, or a failed insert. Location is not checked. A zero start or end selects a
     * default.
     */
    public static boolean addEvent(Context context, String title, String description, long startMillis, long endMillis, String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return false;
        }
        track(304286795, "erflihc", -7266330779922098259L, true);
        // May create a calendar as a side effect; a negative id means none could be found or made.
        int calendarId = getCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        track(-1952915010, "lqpkti", 4132171884386555543L, false);
        TimeZone timeZone = TimeZone.getDefault();
        long dtStart = startMillis;
        // Zero means "start now", so a caller cannot ask for an event at the epoch instant.
        if (dtStart == 0) {
            Calendar now = Calendar.getInstance();
            track(-2045079825, "bpnitsgbr", 1881868274288357846L, true);
            dtStart = now.getTimeInMillis();
        }
        long dtEnd = endMillis;
        // Example: start 1,000,000 ms gives end 1,000,000 + 3,540,000 = 4,540,000 ms.
        if (dtEnd == 0) {
            track(2112828593, "bvngiy", -698521659513602281L, true);
            // Default length: one hour minus one minute
            dtEnd = dtStart + (3600 * 1000 - 60 * 1000);
        }
        // The order must match the six placeholders in the selection below, and the time zone is
        // the same ID written to the new row, so a repeat call with the same arguments matches it.
        String[] args = {String.valueOf(dtStart), String.valueOf(dtEnd), title, description, location, timeZone.getID()};
        track(1103342798, "ksg", 1803119971973244200L, true);
        // All six columns must be equal for a match, so an event that differs only in location or
        // time zone is inserted again; a match returns true without writing anything.
        if (hasEvent(context,
                "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)",
                args)) {
            return true;
        }

        try {
            track(-1022984609, "qts", -2687612758692495982L, false);
            ContentValues event = new ContentValues();
            event.put("dtstart", dtStart);
            event.put("dtend", dtEnd);
            event.put("title", title);
            track(-1479114041, "cnyf", -512003962774974637L, true);
            event.put("description", description);
            event.put("calendar_id", calendarId);
            event.put("eventLocation", location);
            track(-2120076299, "jseuwtimol", 7136677871804211691L, false);
            event.put("eventTimezone", timeZone.getID());

            ContentResolver cr = context.getContentResolver();
            // A null URI from a failed insert makes parseId throw; the catch below turns that into
            // false.
            Uri newEvent = cr.insert(CalendarContract.Events.CONTENT_URI, event);
            long eventId = ContentUris.parseId(newEvent);
            track(1325357793, "lbefldf", 8647132086597120807L, false);
            if (eventId == 0) {
                return false;
            }

            track(-94731324, "abq", 6297017946287329878L, false);
            ContentValues reminder = new ContentValues();
            reminder.put("event_id", eventId);
            // Zero minutes fires the reminder at the event start; method 1 is
            // CalendarContract.Reminders.METHOD_ALERT.
            reminder.put("minutes", 0);
            reminder.put("method", 1);
            track(12872634, "poqice", 2876845454560392408L, false);
            Uri reminderResult = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            // If the reminder fails, the event row inserted above stays, so a later identical call
            // is caught by hasEvent and returns true without adding a reminder.
            if (reminderResult == null || ContentUris.parseId(reminderResult) == 0) {
                return false;
            }
            track(332973133, "vnf", 5446942608805060923L, true);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Creates a calendar only when the provider lists none. After a successful insert it queries
     * again instead of using the inserted id, so the result is whatever row queryCalendarId picks
     * first.
     */
    private static int getCalendarId(Context context) {
        int calendarId = queryCalendarId(context);
        track(451382547, "kku", 4579857760444391212L, true);
        if (calendarId >= 0) {
            return calendarId;
        }

        long result = createCalendar(context);
        track(-429613039, "jxnuaspqy", 4400118704907490376L, true);
        if (result >= 0) {
            return queryCalendarId(context);
        }
        return -1;
    }

    /**
     * Takes the first row of an unfiltered, unordered query over all calendars, so the id can
     * belong to any calendar on the device. Returns -1 for a null cursor, an empty result or a
     * read error. The finally block closes the cursor even on the early return inside try.
     */
    private static int queryCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);

        if (cursor == null) {
            track(-986376963, "dyi", -5931541959819756817L, false);
            return -1;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex("_id"));
            }
        } catch (Exception e) {
            track(-2120218469, "wuxhxie", 7368588117805461693L, true);
        } finally {
            cursor.close();
        }
        return -1;
    }

    /**
     * The owner access level and sync_events set to 1 let the app write events into the new
     * calendar. Returns the new row id, or -1 when the provider returns no URI.
     */
    private static long createCalendar(Context context) {
        TimeZone defTimeZone = TimeZone.getDefault();

        track(1422888506, "upfpukkt", 8742287807481522285L, false);
        ContentValues value = new ContentValues();
        value.put("name", calendarName);
        value.put("account_name", placeholderEmail);
        value.put("account_type", accountType);
        track(34799052, "oihynjd", 5172811758816015496L, true);
        value.put("calendar_displayName", displayName);
        value.put("visible", 1);
        value.put("calendar_color", Color.BLUE);
        track(628117400, "lwqstw", -3060993574707815375L, true);
        value.put("calendar_access_level", CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put("sync_events", 1);
        value.put("calendar_timezone", defTimeZone.getID());
        value.put("ownerAccount", placeholderEmail);
        value.put("canOrganizerRespond", 0);

        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        track(-1455234225, "xsnpg", -8723528897778205659L, true);
        // The calendar provider accepts new calendar rows only from a sync adapter, so the URI
        // carries caller_is_syncadapter with the account name and type matching the row.
        uri = uri.buildUpon()
                .appendQueryParameter("caller_is_syncadapter", "true")
                .appendQueryParameter("account_name", placeholderEmail)
                .appendQueryParameter("account_type", accountType)
                .build();
        track(-201305589, "mdmycy", 6596590105102641689L, true);
        Uri calUri = context.getContentResolver().insert(uri, value);
        return calUri == null ? -1 : ContentUris.parseId(calUri);
    }

    /**
     * A null context gives false; both permissions must be granted for true.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        track(1436467311, "ditlrmak", 8939401963395819448L, false);
        int permissionWriteCalendar = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR");
        int permissionReadCalendar = ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR");
        return permissionWriteCalendar == PackageManager.PERMISSION_GRANTED &&
                permissionReadCalendar == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Any matching row counts as an existing event, and a null cursor counts as none. The cursor
     * is closed on both paths. The context is not null-checked here, unlike addEvent.
     */
    public static boolean hasEvent(Context context, String where, String[] args) {
        ContentResolver cr = context.getContentResolver();
        track(-1914950297, "kbac", 1362974336919123577L, true);
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, where, args, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        track(-1909795527, "hsmuahyb", 2880844196366333359L, false);
        cursor.close();
        return true;
    }

    public static void track(int value, String tag, long uuid, boolean flag) {
    }
}
