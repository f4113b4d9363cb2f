/*
 * Computes millisecond ranges for cycles that restart on a chosen day of each month, plus day
 * boundaries and simple date and duration text. The range methods copy a time into fresh
 * default-zone Calendars, move the date, and clamp it to the real length of short months. Only
 * then do they apply setStartOfDay and setEndOfDay, and only when asked. Without that zeroing,
 * start and end keep the time of day of the input, or of now. Each range method returns a new
 * two-element array of start and end.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Mutates the calendar in place to 00:00:00.000 of its current date, the inclusive start used
     * by every zeroed range.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Mutates in place to 23:59:59.999, the last millisecond of the date, so an end set here is
     * inclusive.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 获取日期
     *
     * @param date             日期
     * @param cycleStartOfDate 周期起始日 1-31
     * @return [开始日期，结束日期]
     */
    public static long[] getCycle(Date date, @IntRange(from = 1, to = 31) int cycleStartOfDate) {
        // Zeroed variant: the start falls at midnight and the end at the day's last millisecond.
        return getCycleRange(date, cycleStartOfDate, true);
    }

    /**
     * 获取月日 周期时间
     *
     * @param month            月 1-12
     * @param cycleStartOfDate 周期起始日 1-31
     * @return [开始日期，结束日期]
     */
    public static long[] getMonthDayCycle(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int cycleStartOfDate) {
        return getMonthDayCycleRange(month, cycleStartOfDate, true);
    }

    /**
     * 获取日期
     *
     * @param date                 日期
     * @param cycleStartOfDate     周期起始日 1-31
     * @param makesZeroTimeOfStart true: start时间时分秒毫秒为0  end: 时分秒毫秒999
     * @return [开始日期，结束日期]
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int cycleStartOfDate, boolean makesZeroTimeOfStart) {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(date);
        int todayOfDay = todayCalendar.get(Calendar.DAY_OF_MONTH);

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        Date startDateTime;
        Date endDateTime;
        // The start day has been reached this month, so the cycle runs from this month's start day
        // to the day before it next month. Example: 20 March with start 15 gives start 15 March
        // and end 15 April minus one day, which is 14 April.
        if (cycleStartOfDate <= todayOfDay) {
            todayCalendar.set(Calendar.DATE, cycleStartOfDate);
            startCalendar.setTime(todayCalendar.getTime());
            endCalendar.setTime(todayCalendar.getTime());
            // Calendar.add clamps to the shorter month, so 31 January plus one month lands on 28
            // February in a non-leap year.
            endCalendar.add(Calendar.MONTH, 1);
            //可能下个月没有这么多天数
            int actualMaximum = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // When next month is too short, its last day ends the cycle in place of the day before
            // the start day. For 31 January with start 31 the range is 31 January to 28 February.
            if (actualMaximum < cycleStartOfDate) {
                endCalendar.set(Calendar.DATE, actualMaximum);
            } else {
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // The start day is still ahead, so the cycle began last month. Since todayOfDay is at
            // least 1, this branch only runs for start days of 2 or more, and cycleStartOfDate - 1
            // never reaches 0. Example: 10 March with start 15 gives end 14 March, then start 14
            // February reset to 15 February.
            endCalendar.setTime(todayCalendar.getTime());
            int actualMaximum = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            endCalendar.set(Calendar.DATE, actualMaximum >= cycleStartOfDate ? cycleStartOfDate - 1 : actualMaximum);

            startCalendar.setTime(endCalendar.getTime());
            startCalendar.add(Calendar.MONTH, -1);
            //可能上个月没有这么多天数
            actualMaximum = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If the previous month lacks the start day, the cycle begins on the 1st of the end's
            // month.
            if (actualMaximum < cycleStartOfDate) {
                startCalendar.add(Calendar.MONTH, 1);
                startCalendar.set(Calendar.DATE, 1);
            } else {
                startCalendar.set(Calendar.DATE, cycleStartOfDate);
            }
        }

        // Without zeroing, both bounds keep the input's time of day, because both were copied from
        // todayCalendar.
        if (makesZeroTimeOfStart) {
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        startDateTime = startCalendar.getTime();
        endDateTime = endCalendar.getTime();

        return new long[]{startDateTime.getTime(), endDateTime.getTime()};
    }


    /**
     * 获取日期
     *
     * @param date                 日期
     * @param cycleStartOfDate     周期起始日 1-31
     * @param makesZeroTimeOfStart true: start时间时分秒毫秒为0  end: 时分秒毫秒999
     * @return [开始日期，结束日期]
     */
    public static long[] getPrevCycleRange(Date date, @IntRange(from = 1, to = 31) int cycleStartOfDate, boolean makesZeroTimeOfStart) {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(date);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        Date startDateTime;
        Date endDateTime;
        int todayOfDay = todayCalendar.get(Calendar.DAY_OF_MONTH);

        // Sets todayCalendar to the last day of the previous cycle, then derives the start one
        // month earlier. With start 15, both 15 March and 20 March give 15 February to 14 March,
        // while 10 March gives 15 January to 14 February.
        if (todayOfDay == cycleStartOfDate) {//今天即周期起始日，上一周期截止到昨天
            todayCalendar.add(Calendar.DATE, -1);
        } else if (todayOfDay > cycleStartOfDate) {//本月周期已开始，上一周期截止到本月起始日前一天
            // With a start day of 1, DATE 0 is resolved by the lenient Calendar to the last day of
            // the previous month.
            todayCalendar.set(Calendar.DATE, cycleStartOfDate - 1);
        } else {//本月周期未开始，上一周期截止到上月起始日前一天
            // Moving to the 1st before stepping back a month keeps add from clamping the day. The
            // real day is then set against the previous month's length.
            todayCalendar.set(Calendar.DATE, 1);
            todayCalendar.add(Calendar.MONTH, -1);
            //可能上个月没有这么多天数
            int actualMaximum = todayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            todayCalendar.set(Calendar.DATE, cycleStartOfDate <= actualMaximum ? cycleStartOfDate - 1 : actualMaximum);
        }
        endCalendar.setTime(todayCalendar.getTime());
        startCalendar.setTime(todayCalendar.getTime());
        startCalendar.add(Calendar.MONTH, -1);
        //可能上个月没有这么多天数,开始设为下个月1号
        int actualMaximum = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // When the month before the end lacks the start day, the start becomes the 1st of the
        // following month, which is the end's month.
        if (cycleStartOfDate > actualMaximum) {
            startCalendar.set(Calendar.DATE, 1);
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DATE, cycleStartOfDate);
        }
        if (makesZeroTimeOfStart) {
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        startDateTime = startCalendar.getTime();
        endDateTime = endCalendar.getTime();
        return new long[]{startDateTime.getTime(), endDateTime.getTime()};
    }


    /**
     * @param month                月 1-12
     * @param cycleStartOfDate     每月开始日
     * @param makesZeroTimeOfStart 是否时分秒毫秒归零
     * @return [开始, 结束]
     */
    public static long[] getMonthDayCycleRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int cycleStartOfDate, boolean makesZeroTimeOfStart) {
        long[] range = new long[2];

        // Uses the current year and time of day. The day is set to 1 before the month, so that on
        // 31 January a request for month 2 does not overflow 31 February into March.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, month - 1);

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(calendar.getTimeInMillis());
        // A start day beyond this month's length moves the start to the 1st of the next month. For
        // example, month 2 with start 30 starts on 1 March.
        if (cycleStartOfDate > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, cycleStartOfDate);
        }

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(calendar.getTime());
        // The end lies in the following month, so month 12 ends in January of the next year.
        endCalendar.add(Calendar.MONTH, 1);
        if (cycleStartOfDate > endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // Example: month 3 with start 15 gives 15 March to 14 April. A start day of 1 sets day
            // 0, which the lenient Calendar resolves to the last day of the given month.
            endCalendar.set(Calendar.DAY_OF_MONTH, cycleStartOfDate - 1);
        }

        if (makesZeroTimeOfStart) {
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }

        range[0] = startCalendar.getTimeInMillis();
        range[1] = endCalendar.getTimeInMillis();
        return range;
    }

    /**
     * @param date     日期
     * @param pattern 格式
     * @return 按pattern格式化的时间，date为空时返回空串
     */
    public static final String formatDate(Date date, String pattern) {
        if (date != null) {
            // A new formatter is built per call; it uses Chinese locale names and the default time
            // zone.
            final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            return format.format(date);
        }
        return "";
    }

    public static final String formatNow(String pattern) {
        // A null or empty pattern falls back to the full date-time pattern with seconds.
        if (TextUtils.isEmpty(pattern)) {
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * @param seconds 秒
     * @return 00:00 分 秒
     */
    public static String formatMinuteSecond(long seconds) {
        // Negative input clamps to 0. Minutes are not capped at 59: 125 gives 02:05, and 3700
        // gives 61:40.
        if (seconds < 0) {
            seconds = 0;
        }
        long minute = seconds / 60;
        long second = seconds % 60;
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * The range runs from midnight on the 1st of the current month to the current moment, not to
     * the month's end.
     */
    public static long[] getCurrentMonthRange() {
        long now = System.currentTimeMillis();

        Calendar start = Calendar.getInstance();
        start.set(Calendar.DATE, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);

        return new long[] {start.getTimeInMillis(), now};
    }

    /**
     * 获取当日开始时间
     *
     * @return 当日开始时间戳
     */
    public static long getTodayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当日结束时间
     *
     * @return 当日结束时间戳
     */
    public static long getTodayEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当前时间day筛选周期起始时间
     *
     * @param cycleStartOfDate 筛选周期起始时间的day, 1-31
     * @return [开始日期，结束日期]
     */
    public static long[] getCycleOfToday(@IntRange(from = 1, to = 31) int cycleStartOfDate) {
        // Returns the cycle containing the current moment, with whole-day bounds.
        return getCycle(new Date(), cycleStartOfDate);
    }

    /**
     * 获取当前时间day筛选上周期起始时间
     *
     * @param cycleStartOfDate 筛选周期起始时间的day, 1-31
     * @return [开始日期，结束日期]
     */
    public static long[] getPrevCycleOfToday(@IntRange(from = 1, to = 31) int cycleStartOfDate) {
        // Returns the cycle just before the one containing now, with whole-day bounds.
        return getPrevCycle(new Date(), cycleStartOfDate);
    }

    /**
     * 获取日期
     *
     * @param date             日期
     * @param cycleStartOfDate 周期起始日 1-31
     * @return [开始日期，结束日期]
     */
    public static long[] getPrevCycle(Date date, @IntRange(from = 1, to = 31) int cycleStartOfDate) {
        return getPrevCycleRange(date, cycleStartOfDate, true);
    }


    /**
     * 判断两个时间戳是否为同一天
     *
     * @param timeMillis1 时间戳1
     * @param timeMillis2 时间戳2
     * @return 是否为同一天
     */
    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        // Both times are formatted as yyyy-MM-dd in the default time zone and compared as text, so
        // the answer depends on the device's zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        return dateFormat.format(timeMillis1).equals(dateFormat.format(timeMillis2));
    }
}
