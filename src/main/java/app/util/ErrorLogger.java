package app.util;

import android.util.Log;

/**
 * Logs a caught exception with its stack trace (used by app.message.Letter and LetterCodec).
 */
public class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
