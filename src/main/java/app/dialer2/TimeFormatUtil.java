package app.dialer2;

import java.util.Locale;

/**
 * Formats a duration in seconds as "mm:ss".
 */
public final class TimeFormatUtil {

    private TimeFormatUtil() {
    }

    public static String format(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
