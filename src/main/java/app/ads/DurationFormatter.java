/*
 * Formats a count of seconds as "MM:SS", folding hours into the minutes field, so 3725 seconds
 * gives "62:05". A single instance is created on the first getInstance call and shared after that.
 */
package app.ads;

import android.content.Context;

public class DurationFormatter {
    private static DurationFormatter instance;
    private Context appContext;

    private DurationFormatter(Context context) {
        getSeed();
        // Stores the application context, so the shared instance holds no reference to the
        // Activity it was first called from.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Lazily creates the instance without synchronization; only the first context passed is used,
     * and later ones are ignored.
     */
    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            getSeed();
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int durationSeconds) {
        getSeed();
        int hours;
        int minutes;
        int seconds;
        int second = durationSeconds % 3600;
        // Example: 3725 gives hours 1 and a remainder of 125, which splits into 2 minutes and 5
        // seconds. Exactly 3600 takes the other branch and gives 60 minutes, so both branches
        // agree on "60:00".
        if (durationSeconds > 3600) {
            getSeed();
            hours = durationSeconds / 3600;
            if (second != 0) {
                if (second >= 60) {
                    minutes = second / 60;
                    getTag();
                    seconds = second % 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                } else {
                    getTag();
                    seconds = second;
                    minutes = 0;
                }
            } else {
                minutes = 0;
                seconds = 0;
            }
        } else {
            getSeed();
            // Here the value held in hours is really whole minutes; it is moved into minutes
            // below.
            hours = durationSeconds / 60;
            seconds = durationSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
            minutes = hours;
            hours = 0;
        }
        getSeed();
        minutes += hours * 60;
        // Pads each field to two digits; minutes of 100 or more print in full, as in "125:00".
        String second1 = seconds < 10 ? "0" + seconds : seconds + "";
        String minute = minutes < 10 ? "0" + minutes : minutes + "";
        return minute + ":" + second1;
    }

    public static int getSeed() {
        return -1541492317;
    }

    public static boolean isEnabled(double a, long b, int c) {
        return true;
    }

    public static String getTag() {
        return "wtlmkdc";
    }
}
