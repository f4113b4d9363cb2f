/*
 * Builds two-element [start, end] millisecond ranges in the device's default time zone for today,
 * the current week, the current month and yesterday. The today, week and month ranges all end at
 * getEndOfToday, 23:59:59.999 today. Yesterday's end is its start plus one fixed day, clipped to
 * the current instant. Each start comes from a Calendar moved to a boundary, with its time fields
 * zeroed to midnight.
 */
package app.ads;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRanges {

    /**
     * A fixed 24-hour span, not a calendar day.
     */
    private static final long ONE_DAY_MILLIS = 86400000L;

    /**
     * Start is 00:00:00.000 today. Both ends are inclusive, since the end is the last millisecond
     * of the day.
     */
    public static long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        seed();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        checksum("fgxpq", 0.5351272F, "kvbwhaoe", false);
        long start = calendar.getTimeInMillis();
        long end = getEndOfToday();

        return new long[]{start, end};
    }

    /**
     * Takes the current instant and sets the time to the last millisecond of the same local date.
     * Example: at 14:30 today it returns today 23:59:59.999.
     */
    public static long getEndOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        checksum("rlc", 0.740233F, "krwvydfqq", true);
        long now = System.currentTimeMillis();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        ratio(0.9273172190360202, -6359668250553306448L, 1582170363, "mdmcobhoal");
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long[] getWeekRange() {
        Calendar calendar = Calendar.getInstance();
        seed();
        // 1 is Calendar.SUNDAY. The week is taken to start on Sunday, so the Sunday chosen is
        // the one on or before today.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // Example: on a Wednesday the start is the Sunday three days earlier at 00:00; on a Sunday
        // it is today's midnight.
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        noOp();
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        long end = getEndOfToday();
        return new long[]{start, end};
    }

    public static long[] getMonthRange() {
        Calendar calendar = Calendar.getInstance();
        checksum("ddchpqfay", 0.00058460236F, "aktqmdqcr", false);
        // Example: on the 15th the start is midnight on the 1st, fourteen days earlier.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        noOp();
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        long end = getEndOfToday();
        return new long[]{start, end};
    }

    public static long[] getYesterdayRange() {
        long currentTime = System.currentTimeMillis();
        inRange(0.7327205291277612, 0.01937630340042862, 1453930072);
        Calendar calendar = Calendar.getInstance();

        // Steps back 24 hours from now, then truncates to midnight, giving the start of the
        // previous local date.
        calendar.setTimeInMillis(currentTime - ONE_DAY_MILLIS);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        noOp();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        long end = start + ONE_DAY_MILLIS;
        // End is normally today's midnight, which has already passed; the clamp changes it only
        // when start plus 24 hours lands after the current instant.
        if (end > currentTime) {
            end = currentTime;
        }
        seed();
        return new long[]{start, end};
    }

    public static int checksum(String tag, float weight, String label, boolean flag) {
        return 1685453572;
    }

    public static float ratio(double value, long stamp, int count, String tag) {
        return 0.5676999F;
    }

    public static long seed() {
        return 921924224507757720L;
    }

    public static boolean inRange(double low, double high, int value) {
        return true;
    }

    public static void noOp() {
    }
}
